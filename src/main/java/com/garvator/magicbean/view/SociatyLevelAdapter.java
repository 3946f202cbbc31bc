/*
 * Supplies the master header view with UnionMember rows. Every row, whatever its view type, is a
 * new SociatyLevelViewHolder that gets this adapter and the context.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.UnionMember;

class SociatyLevelAdapter extends BaseListAdapter<UnionMember> {

   final SociatyMasterHeaderView owner;

   public SociatyLevelAdapter(SociatyMasterHeaderView owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   protected ItemClickView<UnionMember> getViewHolder(int TYPE) {
      return new SociatyLevelViewHolder(this, context);
   }
}
