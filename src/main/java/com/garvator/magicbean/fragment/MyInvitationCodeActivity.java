/*
 * Invitation screen that loads the user's invite URL, then shows it as a QR code and offers save,
 * share and per-game code actions. initData shows a loader and requests the URL with two empty
 * arguments, and InviteUrlCallback receives the result. qr loads the user's avatar through
 * ImageLoader and builds a code for entity's URL. hasQRCode gates saving, and entity gates sharing
 * and the game code page, so taps before loading finishes do nothing. onActivityResult passes
 * every request code except 7 on to ShareManager.
 */
package com.garvator.magicbean.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.activity.BaseControllerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.InviteInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.util.BitmapUtils;
import com.garvator.magicbean.util.QrCodeLogoListener;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MyInvitationCodeActivity extends BaseControllerActivity {

    @ViewInject(R.id.rootLayout)
    View rootLayout;

    @ViewInject(R.id.incentive)
    TextView incentive;

    @ViewInject(R.id.qrcode)
    ImageView qrcode;

    @ViewInject(R.id.time)
    TextView time;

    @ViewInject(R.id.gameQRCode)
    private TextView gameQRCode;

    InviteInfo entity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_qrcode;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的邀请码");
        // Html.fromHtml renders the text underlined.
        gameQRCode.setText(Html.fromHtml("<u>我要生成单个游戏的邀请码</u>"));
        EventTracker.trackEventWithArgs(context, "进入邀请有奖", true, EventTracker.DEFAULT_EVENT_TYPE);
    }

    @Override
    protected void initData() {
        super.initData();
        // closeLoader is called in onRestart, for example when the user comes back from a screen
        // this activity opened.
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().getMyInviteUrl("", "", new InviteUrlCallback(this));
    }

    @Event({R.id.qrcode_save,R.id.incentive_share,R.id.gameQRCode,R.id.incentive})
    private void click(View view){
        switch (view.getId()){
            case R.id.qrcode_save:
                //保存邀请码为图片
                if (hasQRCode) {
                    if(qrcode.getDrawable() instanceof BitmapDrawable){
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) qrcode.getDrawable();
                        BitmapUtils.saveImageToGallery(context, bitmapDrawable.getBitmap());
                    }
                }
                break;
            case R.id.incentive_share:
                EventTracker.trackEvent(context, "直接分享给好友按钮-点击");
                // The invite URL is read from entity, so the tap does nothing until entity is set.
                if (entity != null) {
                    ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildWebShare(context, entity.getInviteUrl())).show2(this);
                }
                break;
            case R.id.gameQRCode:
                // Same guard as sharing: the game code page needs the loaded invite URL.
                if (entity != null) {
                    ActivityNavigator.openQRCodeGame(context,entity.getInviteUrl());
                }
                break;
            case R.id.incentive:
                // Opens a fixed web page and does not depend on entity being loaded.
                ActivityNavigator.openWeb(context,"http://www.rebate.example/appin/rebate2.html","星尘");
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        closeLoader();
    }

    /**
     * Starts false, so the save action is ignored until this is set to true.
     */
    boolean hasQRCode = false;

    /**
     * entity must already be set, because its invite URL is read immediately. Call this only after
     * the URL response has filled entity.
     */
    final void qr() {
        // 154 dp is converted to pixels, e.g. 462 px at density 3.0. The code is made once the
        // avatar has loaded.
        ImageLoader.getInstance().loadImage(UserManager.getInstance().getUserEntity().getAvatar(),
                new QrCodeLogoListener(entity.getInviteUrl(), DensityUtil.dip2px(154.0F, context), Color.BLACK, new QrCodeCallback(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 7 stops here and is not forwarded; every other code goes to
            // ShareManager.
            case 7: {
                break;
            }
            default:
                ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

}
