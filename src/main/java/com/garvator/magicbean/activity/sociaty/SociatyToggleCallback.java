/*
 * Flips a gift's take status after the toggle request succeeds. On success the GameGiftStatus held
 * here switches between "0" and "1", a toast for the new state is shown, the list adapter redraws
 * and the loader closes. The field named activity is a ProvideGiftItemClickListener, whose own
 * activity field holds the screen.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftStatus;

/**
 * 切换状态成功回调
 */
class SociatyToggleCallback implements ResultCallback<Boolean>{
    final  ProvideGiftItemClickListener activity;
    final  GameGiftStatus entity;

    SociatyToggleCallback(ProvideGiftItemClickListener activity, GameGiftStatus entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Boolean result) {
        toggleStatus(result);
    }

    @Override
    public void onError(Throwable err) {
        activity.activity.onToastError(err);
        activity.activity.closeLoader();
    }

    public void toggleStatus(Boolean result) {
        // "0" becomes "1", and any other value, such as "1" or "2", becomes "0". A null take
        // throws here.
        entity.setTake(entity.getTake().equals("0")?"1":"0");
        switch (entity.getTake()){
            case "0":
                activity.activity.showToast("");
                break;
            case "1":
                activity.activity.showToast("");
                break;
        }
        // The entity was changed in place, so notifyDataSetChanged makes the list rebind its rows
        // to show the new state.
        activity.activity.adapter.notifyDataSetChanged();
        activity.activity.closeLoader();
    }
}
