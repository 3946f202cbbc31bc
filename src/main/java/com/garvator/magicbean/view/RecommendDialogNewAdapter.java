/*
 * Each request yields a RecommendDialogItemHolder with this adapter as its owner, and viewType is
 * not consulted. The owning dialog is kept as a field.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UserInfo2;

/**
 * Recommended users of RecommendDialogViewNew, one checkable row holder each.
 */
class RecommendDialogNewAdapter extends BaseAdapter<UserInfo2> {

    final RecommendDialogViewNew dialogView;

    RecommendDialogNewAdapter(RecommendDialogViewNew dialogView, Context context) {
        super(context);
        this.dialogView = dialogView;
    }

    @Override
    protected RecyclerItemHolder<UserInfo2> getViewHolder(int viewType) {
        // A new holder is made per call. This adapter passes itself as owner, where
        // RecommendDialogAdapter passes null.
        return new RecommendDialogItemHolder(this, context);
    }
}
