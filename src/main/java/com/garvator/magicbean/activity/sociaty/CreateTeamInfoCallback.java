/*
 * Fills the create-team form from a loaded GameZone: the icon, name and zone fields, plus two
 * index-aligned arrays of game names and ids that the game picker dialog reads later. The loader
 * is closed on both success and error.
 */
package com.garvator.magicbean.activity.sociaty;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameZone;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.util.ImageOptions2;

import java.util.List;

class CreateTeamInfoCallback implements ResultCallback {
    final SociatyCreateTeamActivity activity;

    CreateTeamInfoCallback(SociatyCreateTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        bindTeamInfo((GameZone) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void bindTeamInfo(GameZone result) {
        ImageLoader.getInstance().displayImage(result.getIcon(), activity.upload, ImageOptions2.getInstance().getThumbOptions());
        activity.editName.setEditContent(result.getName());
        activity.editZone.setEditContent(result.getZone());
        List<GroupBase> list = result.getGames();
        // When the game list is null or empty, the arrays are left untouched, so ITEMS and ITEMIDS
        // keep whatever they held before.
        if (list != null && list.size() > 0) {
            activity.ITEMS = new String[list.size()];
            activity.ITEMIDS = new String[list.size()];
            // Entry i in both arrays comes from the same game; for example, games A (id "7") and B
            // (id "9") give ITEMS {A, B} and ITEMIDS {"7", "9"}.
            for (int i = 0; i < list.size(); i++) {
                activity.ITEMS[i] = list.get(i).getName();
                activity.ITEMIDS[i] = list.get(i).getId();
            }
        }
        activity.closeLoader();
    }
}
