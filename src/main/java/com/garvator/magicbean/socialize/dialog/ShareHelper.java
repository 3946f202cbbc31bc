/*
 * Drives the share sheet: showWithTitle inflates a panel with four platform buttons, wires them to
 * this helper and builds a bottom-anchored, screen-wide dialog. A click records a shareType code,
 * shows the loader and dispatches with a platform number ShareManager understands; Weibo and
 * WeChat first load the share image through ShareImageListener, while QQ shares at once. The
 * shareInfo, activity and shareType fields carry state between the click, the image callback and
 * ShareListenerImpl, so setShareInfo must be called before a button is tapped.
 */
package com.garvator.magicbean.socialize.dialog;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sina.weibo.sdk.WeiboAppManager;
import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.socialize.ShareCallback;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.share.ShareContent;
import com.garvator.magicbean.util.ImageOptions2;

public class ShareHelper implements View.OnClickListener {
    private ShareContent shareInfo;
    /**
     * shareType codes: 1 WeChat friend button, 2 WeChat session button, 3 QQ, 4 Weibo; read later
     * by sendShareMessage and by the share report in ShareListenerImpl.
     */
    String shareType = "1";
    /**
     * Set by showWithTitle and used by every later step for loaders, toasts and the platform
     * handler.
     */
    Activity activity;
    private ShareDialog dialog;

    public static ShareHelper getInstance() {
        return ShareHelperHolder.instance;
    }

    /**
     * Same as showWithTitle with an empty title, which keeps the layout's own title text.
     */
    public void show2(Activity activity) {
        showWithTitle(activity, "");

    }

    public void showWithTitle(Activity activity, String title) {
        this.activity = activity;
        View view = View.inflate(activity, 2130968835, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.text_share);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        view.findViewById(R.id.weibo_image).setOnClickListener(this);
        view.findViewById(R.id.wechat_friend_image).setOnClickListener(this);
        view.findViewById(R.id.qq_image).setOnClickListener(this);
        view.findViewById(R.id.wechat_session_image).setOnClickListener(this);
        // The built dialog is kept in the dialog field so onClick can dismiss it.
        dialog = ShareDialog.createContentBuilder(activity).setView(view).toBuilder().setTitleRes(2131361982)
                .setGravity(Gravity.BOTTOM).setAnimationRes(2131558755).setFormat(PixelFormat.TRANSLUCENT)
                .setWidth(DensityUtil.getScreenWidth(activity)).setPositiveListener(null).build().create();
    }

    @Override
    public void onClick(View v) {
        // dialog is null only if showWithTitle never ran.
        if (dialog != null) {
            dialog.dismiss();
        }
        showLoader3();
        switch (v.getId()) {
            case R.id.weibo_image:
                // Weibo is used only when WeiboAppManager reports app info that is legal;
                // otherwise the loader is closed, a toast is shown and shareType keeps its old
                // value.
                if (WeiboAppManager.getInstance(activity).getWeiboInfo() != null && WeiboAppManager.getInstance(activity).getWeiboInfo().isLegal()) {
                    shareType = "4";
                    if (shareInfo != null) {
                        dispatchShare(2, shareInfo, false, 0);
                    }
                } else {
                    hideLoader();
                    ToastUtil.show(activity, "请先安装微博");
                }
                break;
            case R.id.wechat_friend_image:
                shareType = "1";
                if (shareInfo != null) {
                    // Both WeChat buttons use platform 1 with isWechat true; position is 0 for the
                    // friend button and 1 for the session button, and doShare stores it with
                    // setCount.
                    dispatchShare(1, shareInfo, true, 0);
                }
                break;
            case R.id.wechat_session_image:
                shareType = "2";
                if (shareInfo != null) {
                    dispatchShare(1, shareInfo, true, 1);
                }
                break;

            case R.id.qq_image:
                shareType = "3";
                if (shareInfo != null) {
                    // QQ passes platform 0, which dispatchShare shares without loading an image.
                    dispatchShare(0, shareInfo, false, 0);
                }
                break;
        }
    }

    // socializePlatform: 0 = QQ, 1 = WeChat, 2 = Weibo
    private void dispatchShare(int socializePlatform, ShareContent shareInfo, boolean isWechat, int position) {
        showLoader3();
        // Example: QQ (0) goes straight to doShare; WeChat (1) or Weibo (2) with an image URL
        // loads the bitmap first and continues in ShareImageListener; with an empty URL the loader
        // is hidden and nothing is shared. Any other platform number does nothing.
        if (socializePlatform == 0) {
            doShare(socializePlatform, isWechat, position);
        } else if (socializePlatform == 2 || socializePlatform == 1) {
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                ImageLoader.getInstance().loadImage(shareInfo.getImageUrl(), ImageOptions2.getInstance().getRgbOptions(), new ShareImageListener(this, shareInfo, socializePlatform, isWechat, position));
            } else {
                hideLoader();
            }
        }
    }


    /**
     * Hides the loader, stores position on shareInfo for WeChat only, then asks ShareManager for a
     * new handler of this platform, which also becomes the one receiving onActivityResult.
     */
    final void doShare(int socializePlatform, boolean isWechat, int position) {
        hideLoader();
        if (isWechat) {
            shareInfo.setCount(position);
        }
        ShareManager.getInstance().createHandler(socializePlatform, activity).share(shareInfo, shareListener);
    }


    /**
     * One listener per helper; it calls back into hideLoader, sendShareMessage and shareType.
     */
    private ShareCallback shareListener = new ShareListenerImpl(this);


    private void showLoader3() {
        // Loader calls are skipped for activities that are not BaseActivity, including a null
        // activity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
    }


    final void hideLoader() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).closeLoader();
        }
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    public ShareHelper setShareInfo(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    }

    public ShareContent getShareInfo() {
        return shareInfo;
    }

    /**
     * Maps shareType to a place label and logs an analytics event only for content types 6, 7, 13
     * and 14; an unmatched shareType leaves place empty.
     */
    final void sendShareMessage() {
        if (shareInfo != null) {
            String place = "";
            switch (shareType) {
                case "1":
                    place = "微信好友";
                    break;
                case "2":
                    place = "微信朋友圈";
                    break;
                case "3":
                    place = "QQ好友";
                    break;
                case "4":
                    place = "微博";
                    break;
            }
            switch (shareInfo.getType()) {
                case "6":
                case "7":
                    EventTracker.trackEventWithArgs(activity, "完成新游分享", true, shareInfo.getId(), shareInfo.getTitle(), place, shareInfo.getTag());
                    break;
                case "13":
                    EventTracker.trackEventWithArgs(activity, "完成二维码分享", true, "全部游戏", place, "我的邀请码");
                    break;
                case "14":
                    // Type 14 expects getData() to hold a String; any other object throws
                    // ClassCastException here.
                    String gamename = (String) shareInfo.getData();
                    EventTracker.trackEventWithArgs(activity, "完成二维码分享", true, "单个游戏 - " + gamename, place, "游戏邀请码");
                    break;
            }

        }

    }


}
