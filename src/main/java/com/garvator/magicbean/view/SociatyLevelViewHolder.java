/*
 * Shows one UnionMember row from item_sociaty_level, with an icon and the member name. The whole
 * row view is clickable through SociatyLevelItemClickListener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.UnionMember;

import org.xutils.view.annotation.ViewInject;

class SociatyLevelViewHolder extends ItemClickView<UnionMember> {

   @ViewInject(R.id.avatar)
   private ImageView icon;

   @ViewInject(value = R.id.title)
   private TextView title;

   final SociatyLevelAdapter owner;

   public SociatyLevelViewHolder(SociatyLevelAdapter owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   protected void onInitListener() {
      super.onInitListener();
      // The listener sits on the row's root view rather than on a child, so a tap anywhere in the
      // row counts.
      view.setOnClickListener(new SociatyLevelItemClickListener(this));
   }

   @Override
   protected int getLayoutId() {
      return R.layout.item_sociaty_level;
   }

   @Override
   protected void bindData(UnionMember entity) {
      // setImageResource treats getMemberLevel as a drawable resource id, so that value must be
      // one.
      icon.setImageResource(entity.getMemberLevel());
      title.setText(entity.getMemberName());
   }
}
