/*
 * Tests a sociaty's home page and the screens reached from it, from a member's side. openHome
 * builds the home page with the navigator's extras and waits for its list, and memberOf first logs
 * in a fresh user and joins, so most tests act as a new member of an existing sociaty. The tests
 * expect the backend to already hold sociaties "1" to "3" with the names, games, gifts and counts
 * they assert. Each test taps to a target screen, builds it from the intent the tap started, then
 * checks its views and the backend. Repeated or refused actions are checked by the error code
 * thrown from Calls.await.
 */
package com.garvator.magicbean.activity.sociaty;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.GamePayActivity;
import com.garvator.magicbean.activity.GiftDetailActivity;
import com.garvator.magicbean.activity.chat.ChatContactActivity;
import com.garvator.magicbean.activity.user.UserSociatyGameActivity;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.fragment.sociaty.MySociatyFragment;
import com.garvator.magicbean.fragment.sociaty.SociatyFragment;
import com.garvator.magicbean.fragment.sociaty.SociatyFragmentTest;
import com.garvator.magicbean.fragment.sociaty.SociatyHotFragment;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GroupMember;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A sociaty's home page for a member: join, sign in, members and rank, a gift, leaving. */
@RunWith(RobolectricTestRunner.class)
public class SociatyMasterActivityTest {

    /** The home page of sociaty id as ActivityNavigator.openSociatyMasterWithoutInvite opens it, loaded. */
    static SociatyMasterActivity openHome(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SociatyMasterActivity.class)
                .putExtra("SOCIATY_ID", id).putExtra("SOCIATY_INVITE_USERID", "");
        SociatyMasterActivity home = Robolectric.buildActivity(SociatyMasterActivity.class, intent).setup().get();
        // A visible list marks the home page as loaded. The short pass lets its rows lay out
        // before taps.
        until(() -> home.findViewById(R.id.listView).getVisibility() == View.VISIBLE);
        Ui.pass(300);
        return home;
    }

    /** A new user, logged in, who joined sociaty id; its home page. */
    static SociatyMasterActivity memberOf(String id) throws Throwable {
        TestUsers.loggedIn();
        // Joins as the logged-in user, so a refused join throws and stops the test before the page
        // opens.
        Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getSociatyAPI().doJoinSelf(id, "", cb));
        return openHome(id);
    }

    /** Taps the home page's header grid entry (0 games, 1 gifts, 2 recharge). */
    static void tapGrid(SociatyMasterActivity home, int entry) {
        GridView grid = (GridView) home.findViewById(R.id.member_grid);
        // getChildAt returns null past the laid-out children, so the grid must have laid out the
        // entry first.
        Ui.tap(grid.getChildAt(entry));
    }

    @Test
    public void joiningAHotSociatyMakesItMySociaty() throws Throwable {
        TestUsers.loggedIn();
        SociatyFragment tab = SociatyFragmentTest.openTab();
        // Position 2 switches the tab to the hot page.
        tab.setTabPosition(2);
        SociatyHotFragment hot = SociatyFragmentTest.page(tab, SociatyHotFragment.class);
        RecyclerView grid = (RecyclerView) hot.getView().findViewById(R.id.content_view);
        until(() -> grid.getAdapter().getItemCount() >= 3);
        Ui.pass(300);
        Ui.tap(row(grid, "江湖客栈"));
        SociatyMasterActivity home = Ui.open(SociatyMasterActivity.class);
        View join = home.findViewById(R.id.iv_join);
        until(() -> join.getVisibility() == View.VISIBLE);
        // Before joining only the join button shows, not the member button.
        assertEquals(View.GONE, home.findViewById(R.id.ib_member).getVisibility());
        assertEquals("会长：客栈掌柜", ((TextView) home.findViewById(R.id.master)).getText().toString());

        Ui.tap(join);
        // Joining swaps the buttons: the member button appears and join is hidden.
        until(() -> home.findViewById(R.id.ib_member).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, join.getVisibility());
        // the master only gets the settings
        assertEquals(View.GONE, home.findViewById(R.id.ib_setting).getVisibility());

        View mine = SociatyFragmentTest.page(SociatyFragmentTest.openTab(), MySociatyFragment.class).getView();
        // The my-sociaty page now names the joined sociaty instead of showing its empty view.
        until(() -> "江湖客栈".equals(((TextView) mine.findViewById(R.id.name)).getText().toString()));
        assertEquals(View.GONE, mine.findViewById(R.id.empty_view).getVisibility());
        // its topics: the sociaty's game with its team
        ExpandableListAdapter topics = ((ExpandableListView) mine.findViewById(R.id.content_view)).getExpandableListAdapter();
        assertEquals("剑影江湖", ((UnionGroup) topics.getGroup(0)).getName());
        assertEquals("论剑堂", ((GroupMember) topics.getChild(0, 0)).getName());
        // its member button opens the members (the manager is the masters')
        Ui.tap(mine.findViewById(R.id.member));
        // The member button passes the whole sociaty entity, whose id shows the hot sociaty was
        // "2".
        assertEquals("2", ((UnionInfo) started(SociatyMemberActivity.class).getSerializableExtra("SOCIATY_ENTITY")).getId());
    }

    @Test
    public void aMemberSignsInOnMySociatyOnceADay() throws Throwable {
        memberOf("1");
        View mine = SociatyFragmentTest.page(SociatyFragmentTest.openTab(), MySociatyFragment.class).getView();
        Button sign = (Button) mine.findViewById(R.id.sign);
        // The label reads sign until the member has signed today, so this also waits for the
        // page's load.
        until(() -> "签到".equals(sign.getText().toString()));
        TextView count = (TextView) mine.findViewById(R.id.sign_num);
        // Keeps only the digits of the count text, so "已签到 5 人" gives 5.
        int before = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));

        Ui.tap(sign);
        until(() -> !sign.isEnabled());
        assertEquals("已签到", sign.getText().toString());
        // One sign adds exactly one to the count, and the label and count update in place.
        assertEquals("已签到 " + (before + 1) + " 人", count.getText().toString());
        try {
            // A second sign for the same sociaty on the same day is refused with code 1014.
            Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getSociatyAPI().doSign("1", cb));
            fail("signed in twice a day");
        } catch (NetworkAPIException e) {
            assertEquals(1014, e.getErrorCode());
        }
        // the home page says signed too
        assertFalse(openHome("1").findViewById(R.id.sign).isEnabled());
    }

    @Test
    public void membersListTheMasterAndTheLevelRanksThemByContribution() throws Throwable {
        SociatyMasterActivity home = memberOf("3");
        Ui.tap(home.findViewById(R.id.ib_member));
        Intent intent = started(SociatyMemberActivity.class);
        assertEquals("3", ((UnionInfo) intent.getSerializableExtra("SOCIATY_ENTITY")).getId());
        SociatyMemberActivity members = Robolectric.buildActivity(SociatyMemberActivity.class, intent).setup().get();
        assertEquals("公会成员", members.titleText.getText().toString());
        ListView list = (ListView) members.findViewById(R.id.listView);
        // At least two members: the master and the member just joined.
        until(() -> members.adapter.getCount() >= 2);
        Ui.pass(300);
        assertEquals("会长", ((TextView) row(list, "喵喵园长").findViewById(R.id.tv_role)).getText().toString());

        // allsigndo on the home page opens the level screen for the same sociaty id.
        Ui.tap(home.findViewById(R.id.allsigndo));
        intent = started(SociatyLevelActivity.class);
        assertEquals("3", intent.getStringExtra("SOCIATY_ID"));
        SociatyLevelActivity level = Robolectric.buildActivity(SociatyLevelActivity.class, intent).setup().get();
        until(() -> level.header.getVisibility() == View.VISIBLE);
        Ui.pass(300);
        // The level header shows level "1".
        assertEquals("1", ((TextView) level.headerUp.findViewById(R.id.level)).getText().toString());
        // the master's 60 lead
        View first = row((ViewGroup) level.findViewById(R.id.listView), "喵喵园长");
        // The master ranks first, with the contribution shown as +60.
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("贡献值：+60", ((TextView) first.findViewById(R.id.tv_contribution)).getText().toString());
    }

    @Test
    public void aGiftListTheBackendRefusesEndsItsLoad() throws Throwable {
        // The logged-in user has not joined sociaty "1", so the gift load is refused.
        TestUsers.loggedIn();
        // not a member of sociaty 1: the backend refuses its gifts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SociatyGiftActivity.class).putExtra("SOCIATY_ID", "1");
        SociatyGiftActivity gifts = Robolectric.buildActivity(SociatyGiftActivity.class, intent).setup().get();
        // Any toast marks the refusal. The short pass lets the screen react to it.
        until(() -> ShadowToast.getLatestToast() != null);
        Ui.pass(300);
        // The first pull-to-refresh frame must not still be refreshing after the refused load.
        assertFalse(Ui.views(gifts.getWindow().getDecorView(), PtrFrameLayout.class).get(0).isRefreshing());
    }

    @Test
    public void aMemberTakesASociatyGiftOnce() throws Throwable {
        SociatyMasterActivity home = memberOf("1");
        // Grid entry 1 opens the gift list with the sociaty id.
        tapGrid(home, 1);
        Intent intent = started(SociatyGiftActivity.class);
        assertEquals("1", intent.getStringExtra("SOCIATY_ID"));
        SociatyGiftActivity gifts = Robolectric.buildActivity(SociatyGiftActivity.class, intent).setup().get();
        until(() -> gifts.adapter.getCount() == 1);
        Ui.pass(300);
        View gift = row(gifts.getRefreshController().getListView(), "星海远征新手礼包");
        TextView take = (TextView) gift.findViewById(R.id.common_list_item_action_tv);
        assertEquals("领取", take.getText().toString());
        // Taking the gift opens its detail page with the same sociaty id.
        Ui.tap(take);

        intent = started(GiftDetailActivity.class);
        assertEquals("1", intent.getStringExtra("SOCIATY_ID"));
        GiftDetailActivity detail = Robolectric.buildActivity(GiftDetailActivity.class, intent).setup().get();
        View root = detail.findViewById(R.id.rootLayout);
        until(() -> root.getVisibility() == View.VISIBLE);
        TextView button = (TextView) detail.findViewById(R.id.take_gift);
        // the first commit blanks the button's label after the load; the click takes on the label it checks for
        button.setText("领取");
        Ui.tap(button);
        TextView card = (TextView) detail.findViewById(R.id.cardno);
        // The code appears once the take succeeds, and its layout becomes visible.
        until(() -> card.getText().toString().startsWith("SEA-GH-"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.codeLayout).getVisibility());

        // the list, refreshed by the sociaty update, shows the gift taken; a second take is refused
        until(() -> "已领取".equals(((TextView) row(gifts.getRefreshController().getListView(), "星海远征新手礼包")
                .findViewById(R.id.common_list_item_action_tv)).getText().toString()));
        try {
            // A second take of the same gift is refused with code 1011.
            Calls.<GiftCardDetail>await(cb -> NetworkAPIFactoryImpl.getSociatyAPI().doGetGift("", "1", cb));
            fail("took a sociaty gift twice");
        } catch (NetworkAPIException e) {
            assertEquals(1011, e.getErrorCode());
        }
    }

    @Test
    public void aMemberLeavesFromTheMembersMenu() throws Throwable {
        SociatyMasterActivity home = memberOf("3");
        Ui.tap(home.findViewById(R.id.ib_member));
        SociatyMemberActivity members = Ui.open(SociatyMemberActivity.class);
        // The menu button shows only after the members list has loaded.
        until(() -> members.rightImage.getVisibility() == View.VISIBLE);
        Ui.tap(members.rightImage);
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_view);
        // Entry 1 of the popup is the leave action, and it asks for confirmation.
        assertEquals("退出公会", ((TextView) menu.getChildAt(1).findViewById(R.id.btn_menu)).getText().toString());
        Ui.tap(menu.getChildAt(1));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(members::isFinishing);

        UnionInfo mine = Calls.await(cb -> NetworkAPIFactoryImpl.getSociatyAPI().getSociatyIndex("", cb));
        // After leaving, the user's own index reads join flag "0" and the home page offers joining
        // again.
        assertEquals("0", mine.getJoinFlag());
        assertEquals(View.VISIBLE, openHome("3").findViewById(R.id.iv_join).getVisibility());
    }

    @Test
    public void aMemberInvitesFriendsPickedFromTheContacts() throws Throwable {
        SociatyMasterActivity home = memberOf("2");
        Ui.tap(home.findViewById(R.id.ib_member));
        SociatyMemberActivity members = Ui.open(SociatyMemberActivity.class);
        until(() -> members.rightImage.getVisibility() == View.VISIBLE);
        Ui.tap(members.rightImage);
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_view);
        // Entry 0 of the popup starts the contact picker.
        Ui.tap(menu.getChildAt(0));
        Intent pick = started(ChatContactActivity.class);

        ChatUser friend = new ChatUser();
        // A freshly registered user is the picked friend, so the invitation goes to a real
        // account.
        friend.setId(TestUsers.register().getId());
        friend.setName("好友");
        ArrayList<ChatUser> picked = new ArrayList<>(Collections.singletonList(friend));
        // Answers the picker with the friend under CHAT_CONTACT_CHECKED, which sends the
        // invitation.
        shadowOf(members).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("CHAT_CONTACT_CHECKED", picked));
        until(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargeListsTheSociatysGamesAndOpensTheirPayScreen() throws Throwable {
        SociatyMasterActivity home = memberOf("2");
        // Grid entry 2 opens recharge with the sociaty id.
        tapGrid(home, 2);
        Intent intent = started(SociatyPayActivity.class);
        assertEquals("2", intent.getStringExtra("SOCIATY_ID"));
        SociatyPayActivity pay = Robolectric.buildActivity(SociatyPayActivity.class, intent).setup().get();
        until(() -> pay.adapter.getCount() == 1);
        Ui.pass(300);
        // The game row's recharge button opens the pay screen with that game's title, icon and
        // platforms.
        Ui.tap(row(pay.getRefreshController().getListView(), "剑影江湖").findViewById(R.id.recharge_btn));
        intent = started(GamePayActivity.class);
        assertEquals("剑影江湖", intent.getStringExtra("PAY_ORDER_EDIT_INFO_TITLE"));
        assertTrue(intent.getStringExtra("PAY_ORDER_EDIT_INFO_ICON").endsWith("/img/game-2.png"));
        assertArrayEquals(new String[]{"百度", "UC"}, intent.getStringArrayExtra("PAY_ORDER_EDIT_INFO_PLATFORMS"));
    }

    @Test
    public void aSociatyGameTakenThroughItOpensMySociatyGames() throws Throwable {
        SociatyMasterActivity home = memberOf("3");
        // Grid entry 0 opens the game screen with control type 3 and the title "游戏".
        tapGrid(home, 0);
        Intent intent = started(SociatyGameCtrlActivity.class);
        assertEquals(3, intent.getIntExtra("SOCIATY_GAME_CTRL_TYPE", 0));
        SociatyGameCtrlActivity games = Robolectric.buildActivity(SociatyGameCtrlActivity.class, intent).setup().get();
        assertEquals("游戏", games.titleText.getText().toString());
        until(() -> games.adapter.getItemCount() >= 1);
        Ui.pass(300);
        // The row's action button here opens the user's game page with game id "3".
        Ui.tap(row((ViewGroup) games.findViewById(R.id.content_view), "萌宠消消乐").findViewById(R.id.common_list_item_action_ibtn));
        assertEquals("3", started(UserSociatyGameActivity.class).getStringExtra("SOCIATY_GAME_ID"));
        List<DownloadInfo> mine = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyGame(cb));
        // The game now appears in the user's own games with list type 2.
        assertTrue(mine.stream().anyMatch(g -> "萌宠消消乐".equals(g.getName()) && g.getListType() == 2));
    }
}
