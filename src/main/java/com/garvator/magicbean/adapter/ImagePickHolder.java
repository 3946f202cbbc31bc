/*
 * Draws one picker cell and toggles its selection. Position 0 is a take-photo tile with no
 * checkbox. Other cells load a thumbnail from the item's subtitle path, or from its key when the
 * subtitle is empty. Selection is the static ChooseImgsActivity.checked collection shared by every
 * cell, capped at nine entries. Each accepted toggle notifies the adapter's check listener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CheckableItem;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class ImagePickHolder extends ItemClickView<CheckableItem> {

    final ImagePickAdapter adapter;

    @ViewInject(R.id.choose_imgs_thumb)
    private ImageView thumb;
    @ViewInject(R.id.check_box)
    private ImageView checkBox;

    public ImagePickHolder(ImagePickAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sub_choose_imgs_item;
    }

    @Override
    protected void bindData(CheckableItem item) {
        ViewGroup.LayoutParams lp = thumb.getLayoutParams();
        // Same sizing as the grid: screen width divided by 3.
        lp.height = DensityUtil.getScreenWidth(context) / 3;
        thumb.setLayoutParams(lp);
        if (position == 0) {
            // Cancelling the pending load keeps a reused view from receiving an old image after
            // the icon is set.
            ImageLoader.getInstance().cancelDisplayTask(thumb);
            checkBox.setVisibility(View.GONE);//隐藏checkbox
            thumb.setImageResource(R.mipmap.icon_take_photo_icon);
        } else {
            checkBox.setVisibility(View.VISIBLE);//显示checkbox
            // subtitle wins when non-empty; null or "" falls back to key.
            String des = item.subtitle;
            if(TextUtils.isEmpty(des)){
                des = item.key;
            }
            ImageDisplay.display(thumb,"file://" + des);
        }
        // Selected state is recomputed on every bind, position 0 included, because cell views are
        // reused.
        if (ChooseImgsActivity.checked.contains(adapter.list.get(position))) {//检查是否选中
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        }
    }

    @Event(R.id.check_box)
    private void onClick(View v) {

        // Item is looked up by the holder's current position at click time.
        CheckableItem item = adapter.list.get(position);
        if (ChooseImgsActivity.checked.contains(item)) {
            checkBox.setSelected(false);
            ChooseImgsActivity.checked.remove(item);
        } else//没有选中
        {
            // With 9 already checked, a tenth tap shows the picture_limit toast and returns before
            // the listener is notified.
            if (ChooseImgsActivity.checked.size() < 9) {
                checkBox.setSelected(true);
                ChooseImgsActivity.checked.add(item);
            }else{
                ToastUtil.show(context,R.string.picture_limit);
                return ;
            }
        }
        if(adapter.checkListener!=null){
            adapter.checkListener.onCheckChanged();
        }
    }
}
