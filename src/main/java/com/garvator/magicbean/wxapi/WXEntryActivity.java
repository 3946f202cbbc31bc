package com.garvator.magicbean.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to a sign-in or a share and broadcasts it (action: this class's simple
 * name) to WechatPlatform. TAG_RESPONSE_CODE carries the sign-in's auth code, "TAG_SHARE" for a
 * share done, or "TAG_CANCEL" for anything that did not succeed. The activity then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String code;
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            code = "TAG_CANCEL";
        } else if (resp instanceof SendAuth.Resp) {
            code = ((SendAuth.Resp) resp).code;
        } else {
            code = "TAG_SHARE";
        }
        Intent result = new Intent(WXEntryActivity.class.getSimpleName());
        result.putExtra("TAG_RESPONSE_CODE", code);
        sendBroadcast(result);
        finish();
    }
}
