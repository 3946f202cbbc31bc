/*
 * Settings screen with about, feedback, version check, app sharing, image cache clearing, a push
 * toggle and logout. A SettingUserUpdateListener is added to the UserManager singleton in
 * initListener and removed in onDestroy before the super call. The push checkbox starts from the
 * saved preference and gets a touch listener and a checked-change listener, both bound to this
 * activity. Logout is confirmed in a two-button dialog whose listener does the work, and share
 * results come back through onActivityResult.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.util.UserPrefs;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Description:设置
 */
public class SettingActivity extends BaseActivity {

    @ViewInject(R.id.togglePush)
    private CheckBox check;
    @ViewInject(R.id.logout)
    Button logout;

    public static final String URL = "";

    /**
     * Kept in a field so onDestroy removes the same instance that was added.
     */
    private SettingUserUpdateListener userUpdateListener;


    @Override
    protected int getContentView() {
        return R.layout.view_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        // This reads the login state only when the view is set up, not on later changes.
        logout.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        // Defaults to unchecked when the preference was never saved.
        check.setChecked(UserPrefs.getBoolean2("PUSH_SIGH", false));
    }

    @Override
    protected void initListener() {
        super.initListener();
        userUpdateListener = new SettingUserUpdateListener(this);
        UserManager.getInstance().addUserUpdateListener(userUpdateListener);
        check.setOnTouchListener(new SettingTouchListener(this));
        check.setOnCheckedChangeListener(new PushCheckedListener(this));
    }

    @Override
    protected void onDestroy() {
        UserManager.getInstance().removeUserUpdateListener(userUpdateListener);
        super.onDestroy();
    }

    @Event(value = {R.id.layoutAbout, R.id.logout, R.id.layoutFeedback, R.id.check_version, R.id.layoutShare, R.id.clean_cache_video,R.id.layoutPush})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutAbout:
                next(AboutActivity.class);
                break;
            case R.id.layoutFeedback:
                next(FeedbackActivity.class);
                break;
            case R.id.check_version:
                // The result is handled by UpdateCheckCallback, which receives this activity.
                NetworkAPIFactoryImpl.getUserAPI().checkVersion(new UpdateCheckCallback(this));
                break;
            case R.id.layoutShare:
                ShareContentBuilder builder = ShareContentBuilder.getInstance();
                ShareHelper.getInstance().setShareInfo(builder.buildDefaultShare(context)).show2(this);
                break;
            case R.id.clean_cache_video:
                // Both the memory and the disk cache of the image loader are cleared, so every
                // cached image is dropped.
                ImageLoader.getInstance().clearMemoryCache();
                ImageLoader.getInstance().clearDiskCache();
                showToast("清理缓存成功");
                break;
            case R.id.logout:
                NormalDialogImpl normalDialogImpl = DialogFactoryImpl.getInstance().getNormalDialogImpl();
                // The listener is set before the dialog is built and shown, so the confirm button
                // is wired before the user can press it.
                normalDialogImpl.setOnTwoButtonClickListener(new LogoutDialogListener(this));
                normalDialogImpl.init("", "确认退出登录？", "", "");
                normalDialogImpl.showTwoDialog(this, false, 0.5f);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Dismisses any loader still showing when the user returns to this screen.
        closeLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ShareManager, with no filter on the request code.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
