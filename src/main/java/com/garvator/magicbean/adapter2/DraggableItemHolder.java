/*
 * Binds a GameDetail2 into a draggable game row for DraggableListAdapter, and makes its single
 * action icon behave according to the adapter's dragMode. In mode 1 the icon is a drag handle:
 * DragTouchListener hands the holder to the adapter's dragStartListener on press, and btnClick
 * ignores the click. In modes 0, 2 and 3 the icon shows download, play or close. A click is then
 * dispatched with the mode itself as the event code.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;
import com.garvator.magicbean.view.helper.ItemTouchHelperViewHolder;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 可拖动条目控件
 */
class DraggableItemHolder extends RecyclerItemHolder<GameDetail2> implements ItemTouchHelperViewHolder {

    @ViewInject(R.id.common_list_item_avatar_iv)
    protected RoundImageView avatar;
    @ViewInject(R.id.common_list_item_name_tv)
    protected TextView nameText;
    @ViewInject(R.id.common_list_item_size_tv)
    protected TextView infoText;
    @ViewInject(R.id.common_list_item_remark_tv)
    protected TextView countText;
    @ViewInject(R.id.common_list_item_action_ibtn)
    protected ImageView iconView;
    final DraggableListAdapter owner;

    public DraggableItemHolder(DraggableListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_drag_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The touch listener and the @Event click handler share the same view. The listener
        // returns false, so both run on one tap.
        iconView.setOnTouchListener(new DragTouchListener(this));
    }

    // In drag mode (1) the button only starts a drag
    @Event(R.id.common_list_item_action_ibtn)
    private void btnClick(View view) {
        if (owner.dragMode != 1) {
            // The mode doubles as the event code. For example, a click in mode 2 arrives as code
            // 2.
            dispatchEvent(view, owner.dragMode);
        }
    }

    @Override
    protected void bindData(GameDetail2 draggableItem) {
        ImageLoader.getInstance().displayImage(draggableItem.getIcon(), avatar, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(draggableItem.getName());
        infoText.setText("大小：" + draggableItem.getSize());
        countText.setText(draggableItem.getRemark());
        // The icon is chosen at bind time, while btnClick reads dragMode at click time. After
        // setDragMode, rows need rebinding for their icons to match. Modes outside 0 to 3 keep the
        // previous icon.
        switch (owner.dragMode) {
            case 0:
                iconView.setImageResource(R.drawable.ic_download_blue);
                break;
            case 1:
                iconView.setImageResource(R.drawable.ic_drag_handle);
                break;
            case 2:
                iconView.setImageResource(R.drawable.ic_play_arrow);
                break;
            case 3:
                iconView.setImageResource(R.drawable.ic_close_gray);
                break;
        }
    }

    /**
     * Both callbacks are empty, so a picked-up or released row gets no visual change from this
     * holder.
     */
    @Override
    public void onItemSelected() {
    }

    @Override
    public void onItemClear() {
    }
}
