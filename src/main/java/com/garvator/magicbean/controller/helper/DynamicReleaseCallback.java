/*
 * Request callback for publishing a dynamic: on success it edits the current user's cached dynamic
 * page and broadcasts DYNAMIC_UPDATE; errors and progress are ignored.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Intent;

import com.garvator.magicbean.common.listener.RequestCallback;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.UserPrefs;

class DynamicReleaseCallback implements RequestCallback {
    final DynamicReleaseService releaseService;
    private CommentItem dynamicEntity;

    @Override
    public void onSuccess(Object o) {
        updateDynamicCache((CommentItem) o);
    }

    public DynamicReleaseCallback(DynamicReleaseService service, CommentItem dynamicEntity) {
        this.releaseService = service;
        this.dynamicEntity = dynamicEntity;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onProgress(long current, long count) {
    }

    /**
     * 更新缓存
     */
    public void updateDynamicCache(CommentItem entity) {
        Class<CommentPage> pageClass = CommentPage.class;
        // The cache entry is keyed by the logged-in user's uid as a string and stored as JSON in
        // UserPrefs.
        String cacheKey = String.valueOf(UserManager.getInstance().getUserEntity().getUid());
        CommentPage page = (CommentPage) JsonUtil.fromJson(pageClass, UserPrefs.getString2(cacheKey, ""));
        if (page != null && page.getItems() != null) {
            // Removes the dynamicEntity captured in the constructor, matched by its equals;
            // nothing is removed when the cache has no page or no item list.
            page.getItems().remove(dynamicEntity);
        }
        UserPrefs.saveString(cacheKey, JsonUtil.toJson(page).toString());
        // The broadcast is sent after the save, so receivers that read the cache see the updated
        // page.
        releaseService.sendBroadcast(new Intent("DYNAMIC_UPDATE"));
    }

}
