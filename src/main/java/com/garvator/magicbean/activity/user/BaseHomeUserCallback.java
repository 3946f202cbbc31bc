/*
 * Callback that receives a home page's user profile, evicts that user's cached head picture, then
 * shows the nickname and header. Image eviction runs before the header update, so the header loads
 * the picture again rather than from cache.
 */
package com.garvator.magicbean.activity.user;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.model.UserInfo3;

class BaseHomeUserCallback implements ResultCallback {

    final BaseHomeActivity activity;

    BaseHomeUserCallback(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        showHomeUser((UserInfo3) o);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }

    /**
     * The head picture URL is the shared headpic prefix plus the user id, for example prefix + 42.
     */
    public void showHomeUser(UserInfo3 user) {
        // Eviction is wrapped so that a cache failure is printed and still lets the title and
        // header update run.
        try {
            String headPicUrl = UserUrls.headpicWithId + user.getId();
            // The entry is removed from both the memory cache and the disk cache of Universal
            // Image Loader; clearing only one would let the other serve the old picture.
            MemoryCache memoryCache = ImageLoader.getInstance().getMemoryCache();
            MemoryCacheUtils.removeFromCache(headPicUrl, memoryCache);
            DiskCache diskCache = ImageLoader.getInstance().getDiskCache();
            DiskCacheUtils.removeFromCache(headPicUrl, diskCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets the title field and then refreshes the header view from the same user object.
        activity.titleText = user.getNickname();
        activity.headerView.update(user);
    }
}
