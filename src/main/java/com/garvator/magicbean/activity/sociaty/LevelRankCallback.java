/*
 * Shows the guild ranking once it loads. It reveals the two headers and the footer, gives the
 * DegreeInfo to both headers, numbers each degree entry and hands the list to the refresh
 * controller. Errors are toasted and reported to the controller.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.DegreeInfo;
import com.garvator.magicbean.model.DegreeTag;

class LevelRankCallback implements ResultCallback {
    final LevelRefreshListener parent;

    LevelRankCallback(LevelRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        onRankLoaded((DegreeInfo) data);
    }

    @Override
    public void onError(Throwable error) {
        parent.activity.onToastError(error);
        parent.activity.getRefreshController().onLoadError(error);
    }

    public void onRankLoaded(DegreeInfo result) {
        parent.activity.headerUp.setVisibility(View.VISIBLE);
        parent.activity.header.setVisibility(View.VISIBLE);
        parent.activity.footer.setVisibility(View.VISIBLE);
        parent.activity.headerUp.update(result);
        parent.activity.header.update(result);
        // Tags are 1-based rank strings, so entries 0, 1 and 2 get "1", "2" and "3". Every entry
        // must be a DegreeTag, or the cast throws ClassCastException.
        for (int i = 0; i < result.getDegrees().size(); i++) {
            ((DegreeTag) result.getDegrees().get(i)).setTag((i + 1) + "");
        }
        parent.activity.getRefreshController().onLoadSuccess(result.getDegrees());
    }
}
