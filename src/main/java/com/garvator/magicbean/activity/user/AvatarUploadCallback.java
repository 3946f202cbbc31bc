/*
 * Handles the result of uploading a new avatar file for the edit-profile activity. Both outcomes
 * hide the loader and delete the local file at path. On success, the old cached avatar is evicted
 * and the returned URL is shown and stored on the logged-in user. A USER_UPDATE broadcast then
 * lets other screens refresh.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.ImageOptions2;

import java.io.File;

class AvatarUploadCallback implements ResultCallback {
    final EditInfoActivity activity;
    /**
     * Local compressed file that was uploaded; it is deleted once the request ends, whether it
     * succeeded or failed.
     */
    final String path;

    AvatarUploadCallback(EditInfoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(Object data) {
        handleUploadResult((String) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.closeLoader();
        new File(path).delete();
        activity.onToastError(error);
    }

    public void handleUploadResult(String result) {
        activity.closeLoader();
        new File(path).delete();
        activity.showToast("头像上传成功");
        // The cache key is the head-picture URL plus the user id; removing it from memory and disk
        // keeps the old picture from being shown again.
        String uri = UserUrls.headpicWithId + activity.userEntity.getId();
        MemoryCacheUtils.removeFromCache(uri, ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(uri, ImageLoader.getInstance().getDiskCache());
        ImageLoader.getInstance().displayImage(result, activity.header,
            ImageOptions2.getInstance().getPlaceholderOptions());
        UserManager.getInstance().getUserEntity().setIcon(result);
        UserManager.getInstance().login(UserManager.getInstance().getUserEntity());
        activity.sendBroadcast(new Intent("USER_UPDATE"));
    }
}
