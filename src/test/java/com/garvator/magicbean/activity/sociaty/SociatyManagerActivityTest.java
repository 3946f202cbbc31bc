/*
 * Drives the sociaty manager and the screens it opens under Robolectric, from the master's side.
 * Most tests log in, build a sociaty through the sociaty API, and reach the manager from the home
 * page's setting button. Each then works the screen a menu entry starts and checks the outcome by
 * calling the API again. The static helpers share this path: mySociaty and member set up data,
 * openManager, open and shown walk the UI to a row or screen, and pickLogo, touch and menu supply
 * picker results, touches and popup picks. Calls.await acts as the logged-in user and
 * ChatServer.as as another user, so each side can be checked. Waits through until and Ui.pass keep
 * each step after the asynchronous load it depends on.
 */
package com.garvator.magicbean.activity.sociaty;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.ChooseUploadImgsActivity;
import com.garvator.magicbean.activity.ReleaseMessageActivity;
import com.garvator.magicbean.activity.ReleaseNoticeActivity;
import com.garvator.magicbean.activity.ReleaseNoticeEditActivity;
import com.garvator.magicbean.activity.chat.ChatContactActivity;
import com.garvator.magicbean.activity.user.MobileBandActivity;
import com.garvator.magicbean.fragment.sociaty.MySociatyFragment;
import com.garvator.magicbean.fragment.sociaty.SociatyFragmentTest;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.model.GameGift;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupList;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UnionMessage;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.networkapi.SociatyAPI;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.share.BandInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A sociaty for its master: create and edit it, teams and their admins, vice masters, removing members, notices, mass messages, games, gifts, disbanding. */
@RunWith(RobolectricTestRunner.class)
public class SociatyManagerActivityTest {

    static SociatyAPI api() {
        return NetworkAPIFactoryImpl.getSociatyAPI();
    }

    /** A sociaty made by the logged-in user (as SociatyCreateActivity makes it), with game gameId added; its id. */
    static String mySociaty(String gameId) throws Throwable {
        // The uptime suffix keeps sociaty names made by different tests apart. A failed call
        // surfaces as an exception from Calls.await, since the tests below catch
        // NetworkAPIException from it.
        GroupBase made = Calls.await(cb -> api().doSociatyCreateSave("公会" + SystemClock.uptimeMillis(), "简介", "", cb));
        // The boolean result is dropped, so only a thrown failure stops the setup. The game gives
        // the manager's game, gift and team screens one entry to work with.
        Calls.<Boolean>await(cb -> api().doGameInfoSave("", gameId, made.getId(), "主玩", "", "1", cb));
        return made.getId();
    }

    /** A new user who joined sociaty id. */
    static UserInfo3 member(String id) throws Throwable {
        // The join goes through ChatServer.as, so it runs as the new user while the logged-in
        // master stays logged in for the rest of the test.
        UserInfo3 user = TestUsers.register();
        ChatServer.<Boolean>as(user, cb -> api().doJoinSelf(id, "", cb));
        return user;
    }

    /** The manager of sociaty id, opened from the setting button of its home page. */
    static SociatyManagerActivity openManager(String id) {
        SociatyMasterActivity home = SociatyMasterActivityTest.openHome(id);
        Ui.tap(home.findViewById(R.id.ib_setting));
        SociatyManagerActivity manager = Ui.open(SociatyManagerActivity.class);
        // Waits for the expandable adapter to hold its five groups, then gives layout a moment so
        // the menu rows exist before anything taps them.
        until(() -> manager.adapter.getGroupCount() == 5);
        Ui.pass(300);
        return manager;
    }

    /** The row of a list that holds this text, scrolled to. */
    static View shown(AbsListView list, String text) {
        // Each attempt looks for the row first and scrolls only after a miss, moving three
        // positions further each time. The last AssertionError is rethrown once the position
        // reaches the count. For a list of 7 this tries at 0, 3 and 6, then at 9 (9 >= 7) gives
        // up.
        for (int position = 0; ; position += 3) {
            try {
                return row(list, text);
            } catch (AssertionError e) {
                if (position >= list.getCount()) {
                    throw e;
                }
                list.setSelection(position);
                Ui.pass(200);
            }
        }
    }

    /** The screen that an entry of the manager's menu opens, built. */
    static <T extends Activity> T open(SociatyManagerActivity manager, String entry, Class<T> screen) {
        Ui.tap(shown(manager.contentView, entry));
        // The tap only starts an intent. The screen is built here from that started intent, so it
        // gets the same extras the manager put in.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** A picture picked through the upload picker that the screen opens from its logo. */
    static void pickLogo(BaseSociatyCreateActivity form) throws Exception {
        // Tapping the logo must start the upload picker first, since started() reads that intent
        // back and the result below answers it.
        Ui.tap(form.upload);
        Intent picker = started(ChooseUploadImgsActivity.class);
        File png = File.createTempFile("logo", ".png");
        // Writes the inline base64 bytes to a temp .png file so the form has a real file to
        // upload.
        Files.write(png.toPath(), Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        // Answers the picker request with RESULT_OK and the file's path under CHOOSE_IMGS_RES, as
        // the picker itself would.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("CHOOSE_IMGS_RES", png.getPath()));
    }

    static void touch(View view) {
        // Sends a lone ACTION_DOWN at (0, 0) with zero times straight to the view, with no up
        // event. The tests use it on the checkboxes they drive by touch rather than by Ui.tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Picks an entry of the popup menu shown last. */
    static void menu(int entry) {
        // Reads the most recent popup from the application's shadow. Its entries are the children
        // of show_view counted from 0, so entry must be below their count.
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_view);
        Ui.tap(items.getChildAt(entry));
    }

    static UnionInfo index(String id) throws Throwable {
        // Reads the index as the logged-in user. The tests pass "" to read the user's own sociaty
        // and an id to read that sociaty.
        return Calls.await(cb -> api().getSociatyIndex(id, cb));
    }

    /** Lets the screen's loads end (a reload that lands after a move would undo it): none of its pull-to-refresh frames refreshing, for half a second. */
    private static void settle(Activity screen) {
        // Runs two rounds so that a reload starting during the first pause is also waited out.
        for (int i = 0; i < 2; i++) {
            // Searches the whole decor view, so every pull-to-refresh frame on the screen must be
            // idle, not just the first.
            until(() -> Ui.views(screen.getWindow().getDecorView(), PtrFrameLayout.class).stream().noneMatch(PtrFrameLayout::isRefreshing));
            // The condition never holds, so this only spends the half second.
            Ui.until(() -> false, 500);
        }
    }

    @Test
    public void aSociatyCreatedFromTheEmptyPageIsEditedFromItsManager() throws Throwable {
        // The freshly logged-in user has no sociaty yet, which is why the my-sociaty page shows
        // its empty view with the create button.
        TestUsers.loggedIn();
        View page = SociatyFragmentTest.page(SociatyFragmentTest.openTab(), MySociatyFragment.class).getView();
        until(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        Ui.tap(page.findViewById(R.id.create));
        SociatyCreateActivity create = Ui.open(SociatyCreateActivity.class);
        assertEquals("创建公会", create.titleText.getText().toString());
        create.editName.setEditContent("星火公会");
        pickLogo(create);
        create.editContent.setText("一起玩");
        Ui.tap(create.commit);
        // made: the master picks friends to invite next
        started(ChatContactActivity.class);
        // With "" the index is the user's own sociaty, so this reads back the one just made
        // without knowing its id.
        UnionInfo mine = index("");
        assertEquals("星火公会", mine.getName());
        // The creator reads identity "1". Other tests below see "2", "3" or "4" for members after
        // a change.
        assertEquals("1", mine.getUserIdentity());
        // The icon path shows the picked logo was uploaded along with the sociaty.
        assertTrue(mine.getIcon().contains("/files/union-"));

        SociatyEditInfoActivity edit = open(openManager(mine.getId()), "公会基本信息编辑", SociatyEditInfoActivity.class);
        // The edit form loads the current values asynchronously, so the name is changed only after
        // it shows the old one.
        until(() -> "星火公会".equals(edit.editName.getEditContent()));
        assertEquals("一起玩", edit.editContent.getText().toString());
        edit.editName.setEditContent("燎原公会");
        Ui.tap(edit.commit);
        // The screen finishes once the save is done, so the server read after it sees the new
        // name.
        until(edit::isFinishing);
        assertEquals("燎原公会", index(mine.getId()).getName());
    }

    @Test
    public void aUserWithoutAPhoneIsAskedToBindOneBeforeCreating() throws Throwable {
        TestUsers.loggedIn();
        BandInfo band = new BandInfo();
        // Uptime plus nanoTime makes the open id unique, so the binding always makes a new
        // account.
        band.setOpenId("qq-" + SystemClock.uptimeMillis() + System.nanoTime());
        band.setPlatform("qq");
        band.setNickname("无手机");
        // Replaces the session with the account the QQ binding returns. That account has no phone
        // number, unlike the one TestUsers.loggedIn set up.
        UserManager.getInstance().login(Calls.<UserInfo3>await(cb -> NetworkAPIFactoryImpl.getUserAPI().userBand(band, cb)));
        SociatyCreateActivity create = Robolectric.buildActivity(SociatyCreateActivity.class).setup().get();
        create.editName.setEditContent("无名公会");
        pickLogo(create);
        create.editContent.setText("简介");
        Ui.tap(create.commit);
        // The commit routes to phone binding instead of creating.
        started(MobileBandActivity.class);
        // Join flag "0" for the user's own index shows that no sociaty was made.
        assertEquals("0", index("").getJoinFlag());
    }

    @Test
    public void aTeamIsCreatedForAGameAndAMemberInvitedIntoIt() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        UserInfo3 member = member(id);
        SociatyCreateTeamActivity team = open(openManager(id), "创建小组", SociatyCreateTeamActivity.class);
        // Waits for the screen's ITEMS field to be set before filling in the form.
        until(() -> team.ITEMS != null);
        team.editName.setEditContent("夜猫队");
        team.editZone.setEditContent("三区");
        pickLogo(team);
        Ui.tap(team.bind);
        // Tapping bind opens a dialog with a game list; the first row is picked after layout.
        ListView games = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        Ui.pass(300);
        Ui.tapItem(games, games.getChildAt(0), 0);
        Ui.tap(team.commit);

        // Committing the team leads to the invite list for that team, whose entity carries the
        // name just typed.
        SociatyInviteTeamListActivity invite = Ui.open(SociatyInviteTeamListActivity.class);
        assertEquals("夜猫队", invite.commonEntity.getName());
        // the members outside the team: the new member (its maker is in it)
        until(() -> invite.adapter.getCount() == 1);
        Ui.pass(300);
        // The member is picked by its check icon, and the right text then sends the invitation.
        Ui.tap(row(invite.getRefreshController().getListView(), member.getNickname()).findViewById(R.id.iv_check));
        Ui.tap(invite.rightText);
        until(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two users are in the team: its maker and the invited member.
        List<CheckableUser> in = Calls.await(cb -> api().getGroupUserList(invite.commonEntity.getId(), 1, cb));
        assertEquals(2, in.size());
        // The new team is the first group under the index's first topic, so the sociaty page lists
        // it.
        assertEquals("夜猫队", index(id).getTopics().get(0).getUnionGroups().get(0).getName());
    }

    @Test
    public void theMasterAppointsAViceMasterAndDismissesHim() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("2");
        UserInfo3 member = member(id);
        SociatyAppiontRemoveActivity roles = open(openManager(id), "任免副会长", SociatyAppiontRemoveActivity.class);
        assertEquals("任免副会长", roles.titleText.getText().toString());
        // Two rows: the master and the one member.
        until(() -> roles.adapter.getCount() == 2);
        Ui.pass(300);
        CheckBox check = (CheckBox) row(roles.getRefreshController().getListView(), member.getNickname()).findViewById(R.id.common_list_item_selected_cb);
        // Before the appointment the member's notice save is refused with code 1012, which sets a
        // baseline for the later success.
        try {
            ChatServer.<Boolean>as(member, cb -> api().doSaveNoticeInfo(id, "成员的公告", cb));
            fail("a member changed the sociaty");
        } catch (NetworkAPIException e) {
            assertEquals(1012, e.getErrorCode());
        }
        // The checkbox toggles the appointment. The toast confirms the server call, and the box
        // stays checked.
        touch(check);
        until(() -> "副会长任职成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(check.isChecked());
        // The member's own index, read as the member, now reports identity "2".
        assertEquals("2", ChatServer.<UnionInfo>as(member, cb -> api().getSociatyIndex("", cb)).getUserIdentity());
        // a vice master changes it
        ChatServer.<Boolean>as(member, cb -> api().doSaveNoticeInfo(id, "副会长的公告", cb));
        assertEquals("副会长的公告", index(id).getNotice());
        // Touching the same box again dismisses the member, whose identity then reads "4".
        touch(check);
        until(() -> "副会长免职成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", ChatServer.<UnionInfo>as(member, cb -> api().getSociatyIndex("", cb)).getUserIdentity());
    }

    @Test
    public void aTeamGetsItsAdminFromTheTeamsList() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        UserInfo3 member = member(id);
        // The team is made and the member added through the API, so only the admin screen is
        // driven through the UI.
        GroupBase team = Calls.await(cb -> api().doGroupInfoSave(id, "", "甲队", "", "1", "一区", "", cb));
        Calls.<GroupBase>await(cb -> api().doGroupAddUser(team.getId(), String.valueOf(member.getId()), cb));
        SociatyAddGroupActivity teams = open(openManager(id), "任免小组管理员", SociatyAddGroupActivity.class);
        until(() -> teams.adapter.getGroupCount() == 1);
        Ui.pass(300);
        // Tapping the team opens the same appoint screen as for vice masters, with the team-admin
        // title.
        Ui.tap(row(teams.contentView, "甲队"));
        SociatyAppiontRemoveActivity admins = Ui.open(SociatyAppiontRemoveActivity.class);
        assertEquals("任免小组管理员", admins.titleText.getText().toString());
        until(() -> admins.adapter.getCount() == 2);
        Ui.pass(300);
        touch(row(admins.getRefreshController().getListView(), member.getNickname()).findViewById(R.id.common_list_item_selected_cb));
        until(() -> "小组管理员任职成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the appointment the member reads identity "3".
        assertEquals("3", ChatServer.<UnionInfo>as(member, cb -> api().getSociatyIndex("", cb)).getUserIdentity());
    }

    @Test
    public void teamsAreSortedAndRemoved() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        for (String name : new String[]{"甲队", "乙队"}) {
            Calls.<GroupBase>await(cb -> api().doGroupInfoSave(id, "", name, "", "1", "一区", "", cb));
        }
        SociatyManagerActivity manager = openManager(id);
        SociatyTeamManagerActivity sort = open(manager, "管理小组展示排序", SociatyTeamManagerActivity.class);
        // Three items hold the two teams.
        until(() -> sort.adapter.getItemCount() == 3);
        // A reload landing after the move would restore the old order, so the screen is left to
        // settle first.
        settle(sort);
        // Moves the item at position 2 to position 1. Going back then saves the new order.
        sort.adapter.onItemMove(2, 1);
        sort.onBackPressed();
        until(sort::isFinishing);
        // Polls the server until the first game's first team is the one moved up, since the save
        // finishes after the screen closes.
        Ui.until(() -> "乙队".equals(Calls.<List<GroupList>>get(cb -> api().getGroupList(id, 1, cb)).get(0).getGroups().get(0).getName()));

        SociatyTeamManagerActivity remove = open(manager, "删除现有小组", SociatyTeamManagerActivity.class);
        until(() -> remove.adapter.getItemCount() == 3);
        Ui.pass(300);
        // In the delete mode the drag handle of a row acts as its delete button and opens a
        // confirm dialog.
        Ui.tap(row((ViewGroup) remove.findViewById(R.id.contentView), "甲队").findViewById(R.id.iv_drag));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<GroupList> games = Calls.await(cb -> api().getGroupList(id, 1, cb));
        // One of the two teams is left.
        assertEquals(1, games.get(0).getGroups().size());
    }

    @Test
    public void aMemberRemovedForGoodCannotJoinAgain() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        UserInfo3 member = member(id);
        SociatyRemoveMemberActivity remove = open(openManager(id), "移除公会会员", SociatyRemoveMemberActivity.class);
        // Two rows: the master and the member.
        until(() -> remove.adapter.getCount() == 2);
        Ui.pass(300);
        // The row's action button opens a dialog of removal choices.
        Ui.tap(row(remove.getRefreshController().getListView(), member.getNickname()).findViewById(R.id.common_list_item_action_ibtn));
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        Ui.pass(300);
        // Picks the second choice, index 1.
        Ui.tapItem(choices, choices.getChildAt(1), 1);
        until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list drops the removed member at once.
        assertEquals(1, remove.adapter.getCount());
        try {
            // Rejoining is refused with code 1016, which separates this removal from a plain one.
            ChatServer.<Boolean>as(member, cb -> api().doJoinSelf(id, "", cb));
            fail("joined again");
        } catch (NetworkAPIException e) {
            assertEquals(1016, e.getErrorCode());
        }
    }

    @Test
    public void aNoticeIsPublishedEditedAndDeleted() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        SociatyNoticeManagerActivity notices = open(openManager(id), "公告管理", SociatyNoticeManagerActivity.class);
        // The publish button shows only once the screen has loaded.
        until(() -> notices.rightText.getVisibility() == View.VISIBLE);
        Ui.tap(notices.rightText);
        ReleaseNoticeActivity publish = Ui.open(ReleaseNoticeActivity.class);
        ((TextView) publish.findViewById(R.id.activity_release_edit)).setText("周六团战");
        Ui.tap(publish.findViewById(R.id.activity_release_commit));
        // Publishing returns to the list with one notice, and the sociaty's notice becomes that
        // text.
        until(() -> notices.adapter.getItemCount() == 1);
        assertEquals("周六团战", index(id).getNotice());

        Ui.pass(300);
        ViewGroup list = (ViewGroup) notices.findViewById(R.id.contentView);
        Ui.tap(row(list, "周六团战").findViewById(R.id.btn_more));
        // Entry 0 of the row's popup menu opens the editor prefilled with the notice.
        menu(0);
        ReleaseNoticeEditActivity edit = Ui.open(ReleaseNoticeEditActivity.class);
        TextView text = (TextView) edit.findViewById(R.id.activity_release_edit);
        assertEquals("周六团战", text.getText().toString());
        text.setText("周日团战");
        Ui.tap(edit.findViewById(R.id.activity_release_commit));
        // Saving an edit adds a second notice rather than replacing the first. The old text is
        // still in the list and is deleted next.
        until(() -> notices.adapter.getItemCount() == 2);
        assertEquals("周日团战", index(id).getNotice());

        Ui.pass(300);
        Ui.tap(row(list, "周六团战").findViewById(R.id.btn_more));
        // Entry 1 of the popup deletes the old notice, leaving only the edited one on the server
        // too.
        menu(1);
        until(() -> notices.adapter.getItemCount() == 1);
        List<UnionMessage> left = Calls.await(cb -> api().getNoticeList(id, 1, cb));
        assertEquals(1, left.size());
        assertEquals("周日团战", left.get(0).getContent());
    }

    @Test
    public void aMassMessageReachesTheMembersOfTheTeamsPicked() throws Throwable {
        // The chat server is started, bound and logged into so that the mass message is delivered
        // to a device.
        ChatServer.start();
        ChatServer.bindChatService();
        ChatServer.logIn();
        String id = mySociaty("3");
        UserInfo3 member = member(id);
        // The team is for game 3, the game this sociaty was made with, and holds the member.
        GroupBase team = Calls.await(cb -> api().doGroupInfoSave(id, "", "喵队", "", "3", "一区", "", cb));
        Calls.<GroupBase>await(cb -> api().doGroupAddUser(team.getId(), String.valueOf(member.getId()), cb));
        // Connects as the member so the message can be awaited on the receiving side.
        ChatServer.Device phone = new ChatServer.Device(member);

        SociatyMassActivity mass = open(openManager(id), "消息群发", SociatyMassActivity.class);
        until(() -> mass.checkLayout.getVisibility() == View.VISIBLE);
        Ui.pass(300);
        // Tapping the team row picks it, and the right text goes on to the composer.
        Ui.tap(row(mass.contentView, "喵队"));
        Ui.tap(mass.rightText);
        ReleaseMessageActivity compose = Ui.open(ReleaseMessageActivity.class);
        ((TextView) compose.findViewById(R.id.edit)).setText("今晚八点集合");
        Ui.tap(compose.rightText);
        // The message arrives in the team's chat group session, not as a direct message.
        assertEquals(team.getChatGroupId(), phone.awaitMessage("今晚八点集合").getSessionid());
        // Closes the member's connection so it does not outlive the test.
        phone.close();
    }

    @Test
    public void gamesAreAddedSortedAndRemoved() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("2");
        SociatyManagerActivity manager = openManager(id);
        SociatyAddGameActivity add = open(manager, "添加游戏", SociatyAddGameActivity.class);
        // At least five games must load before the list is scrolled to the wanted one.
        until(() -> add.adapter.getCount() >= 5);
        Ui.pass(300);
        Ui.tap(shown(add.getRefreshController().getListView(), "星海远征"));
        SociatyAddGameCreateActivity entry = Ui.open(SociatyAddGameCreateActivity.class);
        // The entry screen comes prefilled with the picked game's name. The remark and check box
        // are filled before submitting.
        assertEquals("星海远征", ((TextView) entry.findViewById(R.id.name)).getText().toString());
        ((TextView) entry.findViewById(R.id.edit1)).setText("新开服");
        ((CheckBox) entry.findViewById(R.id.check)).setChecked(true);
        Ui.tap(entry.rightText);
        until(entry::isFinishing);

        SociatyGameCtrlActivity games = open(manager, "游戏编辑/排序/删除", SociatyGameCtrlActivity.class);
        // Two games: the one the sociaty was made with, then the new one at index 1 with its
        // remark.
        until(() -> games.adapter.getItemCount() == 2);
        assertEquals("星海远征", games.adapter.getItem(1).getName());
        assertEquals("新开服", games.adapter.getItem(1).getRemark());
        Ui.pass(300);
        // In this screen's edit state the row's action button opens the game editor, which loads
        // the remark asynchronously.
        Ui.tap(row((ViewGroup) games.findViewById(R.id.content_view), "星海远征").findViewById(R.id.common_list_item_action_ibtn));
        SociatyAddGameEditActivity edit = Ui.open(SociatyAddGameEditActivity.class);
        TextView remark = (TextView) edit.findViewById(R.id.edit1);
        until(() -> "新开服".equals(remark.getText().toString()));
        remark.setText("周末开黑");
        Ui.tap(edit.rightText);
        // Saving the editor updates the remark in the list.
        until(() -> "周末开黑".equals(games.adapter.getItem(1).getRemark()));
        Ui.tap(games.rightImage);
        // Entry 1 of the menu enters sort mode, and entry 2 leaves it.
        menu(1);
        // Settles before the move, since a late reload would undo it.
        settle(games);
        games.adapter.onItemMove(1, 0);
        Ui.tap(games.rightImage);
        menu(2);
        // leaving the sort mode saves the order
        Ui.until(() -> "星海远征".equals(Calls.<List<GameDetail2>>get(cb -> api().getGameAllList(id, cb)).get(0).getName()));

        Ui.pass(300);
        // Deletes the other game through its action button and the confirm dialog.
        Ui.tap(row((ViewGroup) games.findViewById(R.id.content_view), "剑影江湖").findViewById(R.id.common_list_item_action_ibtn));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<GameDetail2> sorted = Calls.await(cb -> api().getGameAllList(id, cb));
        // The server keeps one game, the one moved to the front.
        assertEquals(1, sorted.size());
        assertEquals("星海远征", sorted.get(0).getName());
    }

    @Test
    public void aGiftAppliedForIsHandedOutAndAMemberTakesACode() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("3");
        UserInfo3 member = member(id);
        SociatyManagerActivity manager = openManager(id);
        ApplyGiftListActivity apply = open(manager, "申请公会礼包", ApplyGiftListActivity.class);
        // One game of the sociaty can apply for gifts.
        until(() -> apply.adapter.getCount() == 1);
        Ui.pass(300);
        Ui.tap(row(apply.getRefreshController().getListView(), "萌宠消消乐").findViewById(R.id.container));
        Intent intent = started(ApplyGameGiftListActivity.class);
        // The game id passed on is "3", the game this sociaty was made with.
        assertEquals("3", intent.getStringExtra("SOCIATY_GAME_ID"));
        // Built from the started intent so the gift list loads for that game.
        ApplyGameGiftListActivity gifts = Robolectric.buildActivity(ApplyGameGiftListActivity.class, intent).setup().get();
        until(() -> gifts.adapter.getCount() == 1);
        Ui.pass(300);
        TextView action = (TextView) row(gifts.getRefreshController().getListView(), "萌宠消消乐体力礼包").findViewById(R.id.common_list_item_action_tv);
        assertEquals("申请", action.getText().toString());
        Ui.tap(action);
        // The label turns from apply to applied once the application is accepted.
        until(() -> "已申请".equals(action.getText().toString()));

        ProvideGiftActivity provide = open(manager, "发放公会礼包", ProvideGiftActivity.class);
        until(() -> provide.adapter.getCount() == 1);
        Ui.pass(300);
        CheckBox handOut = (CheckBox) row(provide.getRefreshController().getListView(), "萌宠消消乐体力礼包").findViewById(R.id.checkBox);
        // The applied gift starts unhanded out. A touch hands it out, and the box is checked after
        // the server answers.
        assertFalse(handOut.isChecked());
        touch(handOut);
        until(handOut::isChecked);

        // The member, reading as itself, now sees one gift pool.
        List<GameGift> pools = ChatServer.as(member, cb -> api().getSociatyGiftList(id, cb));
        assertEquals(1, pools.size());
        GiftCardDetail card = ChatServer.as(member, cb -> api().doGetGift(id, pools.get(0).getId(), cb));
        // The member takes a code from that pool, and its number starts with PET-.
        assertTrue(card.getCardno().startsWith("PET-"));
    }

    @Test
    public void theMasterDisbandsTheSociatyFromTheManagersFooter() throws Throwable {
        TestUsers.loggedIn();
        String id = mySociaty("1");
        SociatyManagerActivity manager = openManager(id);
        // Scrolls to the last entry so the footer is laid out as the last visible child.
        manager.contentView.setSelection(manager.contentView.getCount() - 1);
        Ui.pass(300);
        // The disband footer is the last child. Tapping it opens a confirm dialog, and confirming
        // finishes the manager.
        Ui.tap(manager.contentView.getChildAt(manager.contentView.getChildCount() - 1));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(manager::isFinishing);
        // The master's own index shows no sociaty, and the disbanded sociaty's join flag reads
        // "3".
        assertEquals("0", index("").getJoinFlag());
        assertEquals("3", index(id).getJoinFlag());
    }
}
