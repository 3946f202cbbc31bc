/*
 * Loads a group's current info into the edit screen. It keeps the entity in commonEntity, shows
 * its icon, name and intro, then closes the loader; an error is toasted and also closes the
 * loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.util.ImageOptions2;

class EditInfoLoadCallback implements ResultCallback {
    final SociatyEditInfoActivity activity;

    EditInfoLoadCallback(SociatyEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        bindEditInfo((GroupBase) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void bindEditInfo(GroupBase result) {
        // commonEntity keeps the name as loaded, which the save callback later compares against
        // the edited text to detect a rename.
        activity.commonEntity = result;
        ImageLoader.getInstance().displayImage(result.getIcon(), activity.upload, ImageOptions2.getInstance().getThumbOptions());
        activity.editName.setEditContent(result.getName());
        // Places the cursor at the end of the loaded name.
        activity.editName.setEditSelection(result.getName().length());
        activity.editContent.setText(result.getIntro());
        activity.closeLoader();
    }
}
