/*
 * Shows one gift pack's details and lets a logged-in user claim it, then copy its code. The
 * intent's GIFT_ID selects the gift, and a non-empty SOCIATY_ID switches both the detail load and
 * the claim from the gift and user APIs to the Sociaty API. Loading reports to
 * giftInfoOnAPIListener and claiming to giftDetailOnAPIListener. The root and code rows start
 * invisible, and setSuccessStatus reveals the code row and then reloads the detail. The take_gift
 * button does both jobs, claiming or copying, and its current label picks which one.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@Deprecated
public class GiftDetailActivity extends BaseActivity {
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.time)
    private TextView time;
    @ViewInject(R.id.surplus)
    private TextView surplus;
    @ViewInject(R.id.progressBar)
    private ProgressBar progressBar;
    @ViewInject(R.id.cardno_tv)
    TextView cardno_tv;
    @ViewInject(R.id.cardno)
    TextView cardno;
    @ViewInject(R.id.codeLayout)
    View codeLayout;
    @ViewInject(R.id.take_gift)
    TextView takeGift;
    @ViewInject(R.id.condition)
    private TextView condition;
    @ViewInject(R.id.comment)
    private TextView comment;
    @ViewInject(R.id.icon)
    private ImageView icon;
    @ViewInject(R.id.content)
    private TextView content;
    @ViewInject(R.id.game)
    private TextView game;
    @ViewInject(R.id.platform)
    private TextView platform;
    @ViewInject(R.id.useMethod)
    private TextView useMethod;
    @ViewInject(R.id.rootLayout)
    View rootLayout;
    /**
     * Detail shown on screen. takeGift and setSuccessStatus read its id and card number, so it
     * must be set before the button is used.
     */
    GiftCardDetail entity;
    /**
     * Read from the SOCIATY_ID extra. Null or empty means the plain gift flow.
     */
    private String sociatyId;

    @Override
    protected int getContentView() {
        return R.layout.gift_detail_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Of the views hidden here, setSuccessStatus is the only method in this class that makes
        // one visible again, and only the code row.
        rootLayout.setVisibility(View.INVISIBLE);
        setTitle("礼包详情");
        showRightImage(R.drawable.ic_share_n);
        rightImage.setBackgroundDrawable(null);
        codeLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rightImage.setOnClickListener(new GiftDetailShareClickListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        // A missing GIFT_ID falls back to 0, and that value is still sent to the API.
        int id = getIntent().getIntExtra("GIFT_ID", 0);
        sociatyId=getIntent().getStringExtra("SOCIATY_ID");
        // TextUtils.isEmpty is true for both null and "", so a missing extra selects the gift API.
        if(!TextUtils.isEmpty(sociatyId)){
            NetworkAPIFactoryImpl.getSociatyAPI().getGiftInfo(id, giftInfoOnAPIListener);
        }else {
            NetworkAPIFactoryImpl.getGiftAPI().getDetail(id, giftInfoOnAPIListener);
        }
    }
    /**
     * Instance field initializers run before onCreate, so both callbacks exist before initData or
     * takeGift uses them. This one receives the claim result.
     */
    private ResultCallback<GiftCardDetail> giftDetailOnAPIListener = new GiftDetailCallback(this);
    /**
     * Receives the detail load from either API.
     */
    private ResultCallback<GiftCardDetail> giftInfoOnAPIListener = new GiftDetailLoadCallback(this);
    /**
     * Fills each detail view from entity in order. An exception stops the remaining views from
     * being filled and is only logged.
     */
    final void setData(GiftCardDetail entity) {
        try {
            ImageLoader.getInstance().displayImage(entity.getIconUrl(), icon, ImageOptions2.getInstance().getLoadingOptions());
            // getSurplus is parsed as an integer percentage, e.g. "40" sets the bar to 40 and the
            // label to "40%". A non-numeric value throws NumberFormatException here, before any
            // text below is set.
            progressBar.setProgress(Integer.valueOf(entity.getSurplus()));
            name.setText(entity.getName());
            surplus.setText(entity.getSurplus()+"%");
            content.setText(entity.getContent());
            condition.setText(entity.getCondition());
            comment.setText(entity.getComment());
            time.setText(entity.getTime());
            game.setText(entity.getGame());
            platform.setText(entity.getPlatform());
            useMethod.setText(entity.getUseMethod());
            cardno.setText(entity.getCardno());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hides the loader on returning, e.g. from the login screen opened by the claim button.
        closeLoader();
    }

    @Event(R.id.take_gift)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_gift:
                // While the label reads 领取, a tap claims the gift or asks for login first. Once
                // setSuccessStatus changes the label to 复制, a tap copies the card number instead.
                if (takeGift.getText().toString().trim().equals("领取")) {
                    if (UserManager.getInstance().isLoggedIn()) {
                        takeGift();
                    } else {
                        ActivityNavigator.openLogin(this);
                    }
                } else {
                    ClipboardHelper.copyText(context, cardno.getText().toString().trim(), "已复制礼包码");
                }
                break;
        }
    }

    private void takeGift() {
        showLoader();
        if(!TextUtils.isEmpty(sociatyId)){
            NetworkAPIFactoryImpl.getSociatyAPI().doGetGift("", entity.getId(), giftDetailOnAPIListener);
        }else {
            // The user API takes the id as a string, plus a fixed "1" argument.
            NetworkAPIFactoryImpl.getUserAPI().takeUserGift(String.valueOf(entity.getId()), "1", giftDetailOnAPIListener);
        }
    }


    /**
     * Runs after a successful claim. It broadcasts ACTION_UPDATE, shows the code row with entity's
     * card number, and switches the button to copy mode. It then reloads through initData, which
     * shows the loader again.
     */
    public void setSuccessStatus() {
        showToast("领取成功");
        context.sendBroadcast(new Intent("ACTION_UPDATE"));
        cardno.setText(entity.getCardno());
        codeLayout.setVisibility(View.VISIBLE);
        takeGift.setText("复制");
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the base class and then to ShareManager.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
