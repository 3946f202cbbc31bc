/*
 * Finishes a Weibo or WeChat share once the image loader delivers the share image: the bitmap
 * becomes the share content's thumbnail, then the flow branches by the platform number captured at
 * dispatch.
 */
package com.garvator.magicbean.socialize.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.garvator.magicbean.socialize.WeiboActivity;
import com.garvator.magicbean.socialize.share.ShareContent;

class ShareImageListener extends SimpleImageLoadingListener {
    final ShareHelper owner;
    final ShareContent shareInfo;
    final int shareType;
    final boolean autoShare;
    final int position;

    ShareImageListener(ShareHelper owner, ShareContent shareInfo, int shareType, boolean autoShare, int position) {
        this.owner = owner;
        this.shareInfo = shareInfo;
        this.shareType = shareType;
        this.autoShare = autoShare;
        this.position = position;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);

        // The thumbnail is set before either branch, so Weibo and WeChat both see the loaded
        // bitmap.
        shareInfo.setThumbnail(loadedImage);
        // 2 = Weibo, shared through its own activity
        if (shareType == 2) {
            // Weibo skips ShareManager here: the loader is hidden and WeiboActivity is started
            // from the helper's activity.
            owner.hideLoader();
            owner.activity.startActivity(new Intent(owner.activity, WeiboActivity.class));
        } else {
            // Other platforms continue in ShareHelper.doShare with the flags captured at dispatch
            // time.
            owner.doShare(shareType, autoShare, position);
        }
    }
}
