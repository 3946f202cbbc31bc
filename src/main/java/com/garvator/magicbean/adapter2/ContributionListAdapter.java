/*
 * Lists DegreeTag entries; whenever BaseListAdapter needs a new row view, getViewHolder returns a
 * ContributionItemHolder built with this adapter and its context.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.DegreeTag;

public class ContributionListAdapter extends BaseListAdapter<DegreeTag> {

    public ContributionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<DegreeTag> getViewHolder(int viewType) {
        return new ContributionItemHolder(this, context);
    }
}
