/*
 * Shows either a picked photo with a remove button or an empty add slot, depending on whether the
 * item's key is empty. Tapping the add slot starts ChooseImgsActivity for a result. Tapping remove
 * edits both the adapter's list and ChooseImgsActivity.checked, then refreshes the adapter.
 */
package com.garvator.magicbean.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.image.ImageDisplay;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class ImageChooserViewHolder extends ItemClickView<CheckableItem>{

    final ImageChooserAdapter adapter;
    @ViewInject(R.id.add_photo_iv_add)private ImageView addIcon;
    @ViewInject(R.id.add_photo_itv_cancel)private ImageView removeIcon;

    public ImageChooserViewHolder(ImageChooserAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_photo_gv_item;
    }

    @Override
    protected void bindData(CheckableItem item) {
        if(TextUtils.isEmpty(item.getKey())){
            addIcon.setImageResource(R.drawable.add_photo_icon_selector);
            removeIcon.setVisibility(View.GONE);
        }else{
            ImageDisplay.display(addIcon, "file://"+item.getKey());
            removeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Event(value = {R.id.add_photo_iv_add,R.id.add_photo_itv_cancel})
    private void onClick(View view){
        final int pos=this.position;
        switch (view.getId()) {
            case R.id.add_photo_iv_add://选择照片
                // Only the empty add slot starts the chooser, with request code 4; tapping a shown
                // photo does nothing.
                if (TextUtils.isEmpty(adapter.list.get(pos).getKey()))
                {
                    Intent intent = new Intent(context, ChooseImgsActivity.class);
                    ((Activity)context).startActivityForResult(intent, 4);
                }
                break;
            case R.id.add_photo_itv_cancel://移除照片
                ChooseImgsActivity.checked.remove(adapter.list.get(pos));
                // remove(int) drops the entry by index, so pos must still match the list as it was
                // last bound.
                adapter.list.remove(pos);
                CheckableItem checkable=new CheckableItem();
                // A fresh CheckableItem is appended as the add slot unless the list already
                // contains one equal to it, so the outcome depends on CheckableItem.equals.
                if(!adapter.list.contains(checkable)){
                    adapter.list.add(checkable);
                }

                // The listener fires only when a single entry remains after the removal.
                if(adapter.list.size()==1){
                    if(adapter.checkListener!=null){
                        adapter.checkListener.onCheckChanged();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
