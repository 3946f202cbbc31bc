package com.garvator.magicbean.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.garvator.magicbean.Calls;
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
import java.util.function.BooleanSupplier;

/** The profile: edited field by field with a new avatar, saved and read back; a phone bound from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInfoActivityTest {

    /** The device's pictures: one album with one picture (the media store the chooser reads). */
    public static class OnePicture extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{7L, path, "camera", "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void until(BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Ui.pass(100);
        }
        assertTrue("not within 15 s", done.getAsBoolean());
    }


    private static void tapRow(Activity screen, int id) throws InterruptedException {
        Ui.tap(screen.findViewById(id).findViewById(R.id.root_layout));
        Ui.pass(100);
    }

    @Test
    public void editAndSaveTheProfileWithANewAvatar() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 90));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OnePicture.path = picture.getPath();
        Robolectric.setupContentProvider(OnePicture.class, MediaStore.AUTHORITY);

        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        main.next(EditInfoActivity.class);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> edit.findViewById(R.id.rootView).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(user.getId()), edit.douhao.getText().toString());

        edit.nickname.getContentText().setText("新名字");
        ((EditText) edit.findViewById(R.id.sign)).setText("爱玩游戏");
        tapRow(edit, R.id.sex);
        ListView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        sexes.performItemClick(null, 2, 2);
        tapRow(edit, R.id.birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.year)).setCurrentItem(1995 - WheelMain.getSTART_YEAR());
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.month)).setCurrentItem(5);
        ((com.garvator.magicbean.view.dateselect.WheelView) date.findViewById(R.id.day)).setCurrentItem(14);
        date.findViewById(R.id.btn_pos).performClick();
        tapRow(edit, R.id.address);
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelView) city.findViewById(R.id.wheelcity_country)).setCurrentItem(2);
        city.findViewById(R.id.btn_pos).performClick();
        String region = edit.address.getContentTextView().getText().toString();
        assertTrue(region, region.length() > 1);

        // the avatar: the chooser's grid (the camera tile, then the picture), its preview, confirm
        Ui.tap(edit.findViewById(R.id.headerLayout));
        Intent choose = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChooseUploadImgsActivity chooser = Robolectric.buildActivity(ChooseUploadImgsActivity.class, choose).setup().get();
        GridView grid = chooser.findViewById(R.id.gv_images);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Ui.tap(chooser.findViewById(R.id.title_right_btn));
        assertTrue(chooser.isFinishing());
        shadowOf(edit).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        until(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        Ui.tap(edit.rightText);
        until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        UserInfo3 saved = Calls.await(NetworkAPIFactoryImpl.getUserAPI()::getInfo);
        assertEquals("新名字", saved.getNickname());
        assertEquals("爱玩游戏", saved.getUserSign());
        assertEquals("2", saved.getSexCode());
        assertEquals("1995-06-15", saved.getBirthday());
        assertEquals(region, saved.getRegion());
        HttpURLConnection avatar = (HttpURLConnection) new URL(saved.getIcon()).openConnection();
        assertEquals("image/jpeg", avatar.getContentType());
        assertTrue(avatar.getContentLength() > 0);
    }

    @Test
    public void aUserWithoutAPhoneBindsOneFromTheProfile() throws Throwable {
        StandInBackend.start();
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
        assertEquals(mobile, Calls.<UserInfo3>await(NetworkAPIFactoryImpl.getUserAPI()::getInfo).getMobile());
    }
}
