/*
 * Answers a paged refresh of MobileGameVideoActivity by requesting that page of the video list.
 * The reply goes through a new VideoListCallback for each request.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class VideoListRefreshListener implements PageRefreshListener{

    final MobileGameVideoActivity activity;

    VideoListRefreshListener(MobileGameVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int pageIndex) {
        NetworkAPIFactoryImpl.getNewGameAPI().getVideoList(pageIndex, new VideoListCallback(this));
    }
}
