/*
 * Fills MobileVideoDetailActivity when a video article arrives. It closes the loader, stores the
 * article as entity and reveals the scroll view. It then loads the top image with the large image
 * options and sets the title, time, label tips and description. On error it closes the loader and
 * shows a toast.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.VideoArticle;
import com.garvator.magicbean.util.ImageOptions2;

class VideoDetailCallback implements ResultCallback{

    final MobileVideoDetailActivity activity;

    VideoDetailCallback(MobileVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleVideoDetail((VideoArticle) data);
    }

    public void handleVideoDetail(VideoArticle article){
        // The loader is closed first on both the success and error paths, so it does not stay
        // visible after a reply.
        activity.closeLoader();
        // entity is replaced on every success, so a later reply overwrites an earlier one.
        activity.entity = article;
        activity.scrollView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(article.getTopImage(),activity.titleBg,ImageOptions2.getInstance().getLargeOptions());
        activity.title.setText(article.getTitle());
        activity.time.setText(article.getTime());
        // Label taps are reported to a VideoDetailTipClickListener that holds this callback as its
        // owner.
        activity.tips.initViews(article.getLabel(), new VideoDetailTipClickListener(this));
        activity.content.setText(article.getDesc());
    }

    @Override
    public void onError(Throwable throwable) {
        activity.closeLoader();
        activity.onToastError(throwable);
    }
}
