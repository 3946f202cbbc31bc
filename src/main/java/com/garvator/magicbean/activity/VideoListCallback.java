/*
 * Delivers one page of the video list to MobileGameVideoActivity's refresh controller, reaching
 * the activity through the VideoListRefreshListener that issued the request. Failures are toasted
 * and reported to the controller.
 */
package com.garvator.magicbean.activity;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.NewsItem;

class VideoListCallback implements ResultCallback{

    final VideoListRefreshListener parent;

    VideoListCallback(VideoListRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so element types are only checked later, when items are read as
        // NewsItem.
        handleVideoList((List<NewsItem>)data);
    }

    public void handleVideoList(List<NewsItem> list){
        parent.activity.getRefreshController().onLoadSuccess(list);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().onLoadError(throwable);
    }
}
