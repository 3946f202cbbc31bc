package com.garvator.magicbean.socialize.dialog;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.SettingActivity;
import com.garvator.magicbean.socialize.WeiboActivity;
import com.garvator.magicbean.view.LoaderLayout;
import com.garvator.magicbean.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share sheet from the settings, and shares on the WeChat, QQ and Weibo stand-ins, which cancel. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {


    private static long wechatListeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(WXEntryActivity.class.getSimpleName())).count();
    }

    /** The settings' share row opens the sheet. */
    private static Dialog openSheet(SettingActivity setting) throws InterruptedException {
        Ui.tap(setting.findViewById(R.id.layoutShare));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void theShareSheetOpensAndEachShareReportsTheStandInsCancel() throws Exception {
        StandInBackend.start();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        main.next(SettingActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = setting.getWindow().getDecorView();

        Dialog sheet = openSheet(setting);
        // a guest shares the app's own line
        assertEquals(setting.getString(R.string.share_default), ShareHelper.getInstance().getShareInfo().getContent());
        assertTrue(sheet.findViewById(R.id.weibo_image).isShown());
        Ui.tap(sheet.findViewById(R.id.qq_image));
        assertFalse(sheet.isShowing());
        Ui.pass(300);
        assertFalse(Ui.views(root, LoaderLayout.class).stream().anyMatch(View::isShown));

        Ui.tap(openSheet(setting).findViewById(R.id.weibo_image));
        assertEquals("请先安装微博", ShadowToast.getTextOfLatestToast());

        // WeChat shares after loading the share's picture, which the backend serves
        Ui.tap(openSheet(setting).findViewById(R.id.wechat_session_image));
        until(() -> "微信分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Ui.views(root, LoaderLayout.class).stream().anyMatch(View::isShown));
        // without WeChat no answer can come back, so the platform no longer listens for one
        assertEquals(0, wechatListeners());
        // the entry screen hands on what WeChat answers, then closes
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        BaseResp cancelled = new BaseResp() { };
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        Ui.pass(300);
        assertTrue(entry.isFinishing());

        // the Weibo share screen shares the pending content and reports the stand-in's cancel
        WeiboActivity weibo = Robolectric.buildActivity(WeiboActivity.class, new Intent(setting, WeiboActivity.class)).setup().get();
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertFalse(weibo.isFinishing());
    }
}
