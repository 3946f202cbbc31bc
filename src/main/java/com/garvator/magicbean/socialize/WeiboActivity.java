/*
 * Host activity for Weibo sharing. On creation it gets a platform from ShareManager and shares the
 * content held by ShareHelper. Weibo client replies arrive through onNewIntent and are handled in
 * onResponse, while activity results are passed to ShareManager; onResponse and onActivityResult
 * both finish the activity.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.share.ShareContent;

public class WeiboActivity extends Activity implements IWeiboHandler.Response {
    SocialPlatform platform;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            platform = ShareManager.getInstance().createHandler(2, this);
            ShareContent shareContent = ShareHelper.getInstance().getShareInfo();
            if (shareContent != null) {
                platform.share(shareContent, new WeiboShareCallback(this));
            }
        } catch (Exception e) {
            // Any failure while creating the platform or sharing closes the activity at once.
            finish();
        }
    }

    /**
     * Replies from the Weibo client arrive here; the platform is cast to WeiboPlatform, so
     * ShareManager must have returned one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((WeiboPlatform) platform).getShareApi().handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // finish() only schedules the close, so the report and toast below still run.
        finish();
        // Only codes 0 and 2 are acted on; any other code closes the activity silently.
        switch (baseResp.errCode) {
            case 0:
                NetworkAPIFactoryImpl.getUserAPI().doShareInfo("4", null);
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, baseResp.errMsg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
            finish();
        } catch (Exception e) {
            finish();
        }
    }
}
