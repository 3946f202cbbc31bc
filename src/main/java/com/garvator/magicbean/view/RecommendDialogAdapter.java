package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UserInfo2;

/**
 * Recommended users of RecommendDialogView, in the same checkable rows as the new dialog (the row
 * holder does not use its owner).
 */
class RecommendDialogAdapter extends BaseAdapter<UserInfo2> {

    final RecommendDialogView dialogView;

    RecommendDialogAdapter(RecommendDialogView dialogView, Context context) {
        super(context);
        this.dialogView = dialogView;
    }

    @Override
    protected RecyclerItemHolder<UserInfo2> getViewHolder(int viewType) {
        return new RecommendDialogItemHolder(null, context);
    }
}
