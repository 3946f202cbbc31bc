/*
 * Renders the guild member list once the request succeeds. It shows the header image, seeds each
 * member's pinyin from the name, and hands the list to searchHelper before loading it into the
 * refresh controller. Errors are toasted and passed to loadError.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;

import java.util.List;

class SociatyMemberListCallback implements ResultCallback {
    final SociatyMemberRefreshListener parent;

    SociatyMemberListCallback(SociatyMemberRefreshListener sociatyMemberRefreshListener) {
        this.parent = sociatyMemberRefreshListener;
    }

    @Override
    public void onSuccess(Object obj) {
        showMembers((List<CheckableUser>) obj);
    }

    @Override
    public void onError(Throwable ex) {
        parent.activity.onToastError(ex);
        parent.activity.getRefreshController().loadError(ex);
    }

    public void showMembers(List<CheckableUser> result) {
        parent.activity.showRightImage(R.drawable.md_member);
        // The search bar is shown only when members exist. A null or empty result skips both the
        // search bar and the pinyin step.
        if (result != null && result.size() > 0) {
            parent.activity.search_view.setVisibility(View.VISIBLE);
            for (CheckableUser checkableUser : result) {
                // The pinyin is seeded from the display name so that searchHelper can process the
                // members in the next step.
                checkableUser.setPinyin(checkableUser.getName());
            }
        }
        // The controller receives searchHelper's output rather than the raw result, and this call
        // also runs for a null or empty result.
        parent.activity.getRefreshController().loadSuccess(parent.activity.searchHelper.getDealContactDatas(result));
    }
};
