/*
 * Receives payment results from the payment SDK, rebroadcasts them as PayEvent objects on the
 * default EventBus, then closes itself. onCreate and onNewIntent both pass the delivered intent to
 * the SDK, which calls back onReq or onResp on this activity. Only onResp acts, mapping the error
 * code to an event.
 */
package com.garvator.magicbean.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.garvator.magicbean.R;
import com.garvator.magicbean.pay.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so onNewIntent can reuse it for later intents.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

   @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
       // setIntent keeps getIntent in line with the latest delivery; a reused activity would
       // otherwise still report its first intent.
       setIntent(intent);
        wxApi.handleIntent(intent, this);
   }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// The code is logged before mapping, so codes that post no event still leave a trace.
		Log.d("WXPay", "onPayFinish, errCode = " + resp.errCode);

		handlePayResult(resp.errCode);
	}

	/**
	 * Success posts an event with no message. Each listed failure code posts a failure event
	 * carrying its string resource text, and any other code posts nothing. finish runs in every
	 * case, so the activity does not stay open after a result.
	 */
	private void handlePayResult(int errorCode) {
		switch (errorCode) {
		case BaseResp.ErrCode.ERR_OK:
			EventBus.getDefault().post(new PayEvent(true));
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
            EventBus.getDefault().post(new PayEvent(false, getText(R.string.pay_cancle).toString()));
			break;
		case BaseResp.ErrCode.ERR_SENT_FAILED:
			EventBus.getDefault().post(new PayEvent(false, getText(R.string.pay_send_failed).toString()));
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			EventBus.getDefault().post(new PayEvent(false, getText(R.string.pay_not_support).toString()));
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			EventBus.getDefault().post(new PayEvent(false, getText(R.string.pay_error).toString()));
			break;
		default:
			break;
		}

		finish();
	}
}
