/*
 * Binds one PraiseItem into a square avatar cell. An item whose id is -1 shows a fixed add icon
 * instead of a loaded image, and a tap reports through onItemEvent whether the tapped item is that
 * -1 entry.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class AvatarViewHolder extends ItemClickView<PraiseItem>{

    final AvatarAdapter adapter;
    @ViewInject(R.id.dynamic_detail_likelist_gv_item)private RoundImageView avatarView;

    public AvatarViewHolder(AvatarAdapter adapter,Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_like_list_item_layout;
    }

    @Override
    protected void bindData(PraiseItem item) {
        // The cell size comes from DensityUtil.dip2px for 32 and is used for both width and
        // height, so each cell is square whatever the layout file sets.
        int size= DensityUtil.dip2px(32f,context);
        getView().setLayoutParams(new AbsListView.LayoutParams(size, size));
        if(item.getId()==-1){
            avatarView.setImageResource(R.drawable.icon_add_like);
        }else{
            ImageDisplay.display(avatarView, item.getIcon());
        }
    }

    @Event(value = R.id.dynamic_detail_likelist_gv_item)
    private void onClick(View view) {
        // The position is read when the click happens, so the adapter lookup uses whichever item
        // this holder was last bound to.
        int position=this.position;
        onItemEvent(view, 10001,adapter.getItem(position).getId()==-1);
    }
}
