/*
 * Caches a page of feed items as JSON in UserPrefs, keyed by the logged-in user's id, so each
 * user's data is stored separately. Reading returns null when nothing is stored, and saving
 * overwrites the previous entry.
 */
package com.garvator.magicbean.controller.helper;

import android.text.TextUtils;

import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.UserPrefs;

public class DynamicLocalDataHelper {

    public CommentPage getLocalDynamicEntities() {
        String localDynamicEntities = UserPrefs.getString2(String.valueOf(UserManager.getInstance().getUserEntity().getId()), "");
        if (!TextUtils.isEmpty(localDynamicEntities)) {
            return (CommentPage) JsonUtil.fromJson(CommentPage.class, localDynamicEntities);
        }
        return null;
    }

    public String getLocalDynamicIds(CommentPage localDynamicEntities) {
        String ids = "";
        // Joins item ids with commas in list order. For example, ids a, b, c give "a,b,c", and an
        // empty item list gives an empty string.
        for (int index = 0; index < localDynamicEntities.getItems().size(); index++) {
            CommentItem commentEntity = localDynamicEntities.getItems().get(index);
            if (index == 0) {
                ids = commentEntity.getId();
            } else {
                ids = ids + "," + commentEntity.getId();
            }
        }
        return ids;
    }

    public void updateLocalDynamicEntities(CommentPage entity){
        UserPrefs.saveString(String.valueOf(UserManager.getInstance().getUserEntity().getId()),
                JsonUtil.toJson(entity).toString());
    }
}
