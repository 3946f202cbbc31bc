/*
 * Fills the game-edit screen from a loaded GameDownload. On success it stores the entity on the
 * activity, shows the icon, name, remark, download URL and download flag, makes the right-hand
 * text visible and closes the loader. On error it shows the error and closes the loader. It writes
 * straight into the activity's package-visible fields, so those views must be bound before a
 * result arrives.
 */
package com.garvator.magicbean.activity.sociaty;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDownload;
import com.garvator.magicbean.util.ImageOptions2;

class EditEntityCallback implements ResultCallback<GameDownload>{
    final SociatyAddGameEditActivity activity;

    EditEntityCallback(SociatyAddGameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GameDownload result) {
        fillEntity(result);
    }

    @Override
    public void onError(Throwable err) {
        activity.onToastError(err);
        activity.closeLoader();
    }

    public void fillEntity(GameDownload result) {
        activity.mEntity = result;
        ImageLoader.getInstance().displayImage(result.getIcon(), activity.icon, ImageOptions2.getInstance().getAvatarOptions());
        activity.name.setText(result.getName());
        String remark = result.getRemark();
        activity.edit1.setText(remark);
        // The cursor is moved to the end of the remark only for non-empty text, so setSelection
        // never gets a length from a null string.
        if(!TextUtils.isEmpty(remark)) {
            activity.edit1.setSelection(remark.length());
        }
        activity.edit2.setText(result.getDownloadUrl());
        // Only "0" and "1" change the checkbox, and any other flag leaves it as it was. A null
        // flag throws NullPointerException in a string switch.
        switch (result.getDownloadFlag()){
            case "0"://0 false
                activity.check.setChecked(false);
                break;
            case "1"://1 true
                activity.check.setChecked(true);
                break;
        }
        // The right-hand text becomes visible only here, after mEntity has been set.
        activity.rightText.setVisibility(View.VISIBLE);
        activity.closeLoader();
    }
}
