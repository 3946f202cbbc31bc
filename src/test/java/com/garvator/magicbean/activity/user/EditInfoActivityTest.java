/*
 * Exercises the profile editor with native graphics. Each test reaches EditInfoActivity through
 * the intent that MainFragmentActivity1.next records, then waits for rootView to turn visible
 * before touching any field. The first test edits every field through its dialog, picks an avatar
 * by building ChooseUploadImgsActivity and passing its result back to the editor, saves, and reads
 * the profile back from the backend. The second stores a region that is a single province and
 * checks where the picker starts. The third logs in through a third-party bind and adds a phone
 * number through MobileBandActivity, using the code the backend reports.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.MediaPictures;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.ChooseUploadImgsActivity;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.share.BandInfo;
import com.garvator.magicbean.view.city.WheelView;
import com.garvator.magicbean.view.dateselect.WheelMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The profile: edited field by field with a new avatar, saved and read back; a phone bound from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInfoActivityTest {

    /**
     * Taps root_layout inside the row with the given id, then pauses 100 so that the dialog or
     * launch the tap causes is in place before the caller reads ShadowDialog or the next started
     * activity.
     */
    private static void tapRow(Activity screen, int id) throws InterruptedException {
        Ui.tap(screen.findViewById(id).findViewById(R.id.root_layout));
        Ui.pass(100);
    }

    @Test
    public void editAndSaveTheProfileWithANewAvatar() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // A 120 by 120 solid-colour PNG is written to the cache directory. Its path goes to
        // MediaPictures, which is registered under the MediaStore authority so the image chooser
        // sees this one picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 90));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaPictures.path = picture.getPath();
        Robolectric.setupContentProvider(MediaPictures.class, MediaStore.AUTHORITY);

        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        main.next(EditInfoActivity.class);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> edit.findViewById(R.id.rootView).getVisibility() == View.VISIBLE);
        // douhao is expected to show the user's numeric id as plain text.
        assertEquals(String.valueOf(user.getId()), edit.douhao.getText().toString());

        edit.nickname.getContentText().setText("新名字");
        ((EditText) edit.findViewById(R.id.sign)).setText("爱玩游戏");
        tapRow(edit, R.id.sex);
        ListView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        // Picks index 2 of the sex list in the latest dialog; the saved profile is later expected
        // to carry sex code "2".
        Ui.tapItem(sexes, null, 2);
        tapRow(edit, R.id.birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.year)).setCurrentItem(1995 - WheelMain.getSTART_YEAR());
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.month)).setCurrentItem(5);
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.day)).setCurrentItem(14);
        Ui.tap(date.findViewById(R.id.btn_pos));
        tapRow(edit, R.id.address);
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelView) city.findViewById(R.id.wheelcity_country)).setCurrentItem(2);
        Ui.tap(city.findViewById(R.id.btn_pos));
        String region = edit.address.getContentTextView().getText().toString();
        assertTrue(region, region.length() > 1);

        // the avatar: the chooser's grid (the camera tile, then the picture), its preview, confirm
        Ui.tap(edit.findViewById(R.id.headerLayout));
        // The header tap starts the chooser for a result. That intent is built into a live
        // activity here, and the same intent is handed back with the chooser's result code and
        // result intent so that the editor's result handling runs.
        Intent choose = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChooseUploadImgsActivity chooser = Robolectric.buildActivity(ChooseUploadImgsActivity.class, choose).setup().get();
        GridView grid = chooser.findViewById(R.id.gv_images);
        // Two tiles only, because the content provider above offers a single picture; index 1 is
        // that picture.
        assertEquals(2, grid.getAdapter().getCount());
        Ui.tapItem(grid, null, 1);
        // The title button confirms the choice and must finish the chooser, or there would be no
        // result code and intent to pass back.
        Ui.tap(chooser.findViewById(R.id.title_right_btn));
        assertTrue(chooser.isFinishing());
        shadowOf(edit).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The upload completes asynchronously, and the wait keys on the toast that marks it done.
        until(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // rightText saves the profile. The editor finishing, with the save-success toast, marks
        // that the save call returned.
        Ui.tap(edit.rightText);
        until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Read from the backend rather than from the screen, so every value asserted below has to
        // have been stored by the save.
        UserInfo3 saved = Calls.await(NetworkAPIFactoryImpl.getUserAPI()::getInfo);
        assertEquals("新名字", saved.getNickname());
        assertEquals("爱玩游戏", saved.getUserSign());
        assertEquals("2", saved.getSexCode());
        assertEquals("1995-06-15", saved.getBirthday());
        assertEquals(region, saved.getRegion());
        // The avatar URL is fetched directly. Although a PNG was written above, the stored image
        // must come back as image/jpeg with a length above zero.
        HttpURLConnection avatar = (HttpURLConnection) new URL(saved.getIcon()).openConnection();
        assertEquals("image/jpeg", avatar.getContentType());
        assertTrue(avatar.getContentLength() > 0);
    }

    @Test
    public void aRegionOfOnlyAProvinceOpensTheRegionPicker() throws Throwable {
        TestUsers.loggedIn();
        UserInfo3 info = Calls.await(NetworkAPIFactoryImpl.getUserAPI()::getInfo);
        // The single-province region is saved on the backend before the editor is opened, so the
        // editor loads it on start.
        info.setRegion("北京");
        Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getUserAPI().doInfoSave(info, cb));

        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        main.next(EditInfoActivity.class);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> edit.findViewById(R.id.rootView).getVisibility() == View.VISIBLE);
        assertEquals("北京", edit.address.getContentTextView().getText().toString());
        tapRow(edit, R.id.address);
        Dialog city = ShadowDialog.getLatestDialog();
        assertTrue(city.isShowing());
        // For this region the picker is expected to open with its country wheel at index 1.
        assertEquals(1, ((WheelView) city.findViewById(R.id.wheelcity_country)).getCurrentItem());
    }

    @Test
    public void aUserWithoutAPhoneBindsOneFromTheProfile() throws Throwable {
        StandInBackend.start();
        // A third-party identity with a fresh open id and platform "4" is bound through userBand.
        // The user that comes back becomes the session user.
        BandInfo qq = new BandInfo();
        qq.setOpenId("qq-" + TestUsers.newMobile());
        qq.setPlatform("4");
        qq.setNickname("企鹅玩家");
        UserInfo3 user = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().userBand(qq, cb));
        UserManager.getInstance().login(user);

        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        main.next(EditInfoActivity.class);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> edit.findViewById(R.id.rootView).getVisibility() == View.VISIBLE);
        // The telphone row starts MobileBandActivity, which is built here from that intent.
        tapRow(edit, R.id.telphone);
        MobileBandActivity band = Robolectric.buildActivity(MobileBandActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        String mobile = TestUsers.newMobile();
        ((EditText) band.findViewById(R.id.phoneNumber)).setText(mobile);
        Ui.tap(band.findViewById(R.id.codeButton));
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) band.findViewById(R.id.code)).setText(StandInBackend.lastCode(mobile));
        Ui.tap(band.findViewById(R.id.okButton));
        until(band::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Read back from the backend to show that the number was stored on the profile.
        assertEquals(mobile, Calls.<UserInfo3>await(NetworkAPIFactoryImpl.getUserAPI()::getInfo).getMobile());
    }
}
