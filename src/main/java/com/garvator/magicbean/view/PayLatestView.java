/*
 * Builds a horizontally scrolling row of recently played games inside a pull-to-refresh screen.
 * Each update throws away the old items and creates one PayItemLatestView per GameItem. Icons are
 * sized so four fit across the screen with fixed gaps. When a PtrFrameLayout has been handed in,
 * touch dispatch turns on its horizontal-move disabling during a drag and turns it off when the
 * finger lifts or the gesture is cancelled.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.GameItem;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 最新浏览的游戏
 */
public class PayLatestView extends BaseDataFrameLayout<List<GameItem>> {

    @ViewInject(R.id.layout)
    protected LinearLayout layout;

    @ViewInject(R.id.hScrollView)
    protected HorizontalScrollView hScrollView;

    private PtrFrameLayout refreshFrameLayout;

    public PayLatestView(Context context) {
        super(context);
    }

    public PayLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_latest;
    }


    @Override
    public void update(List<GameItem> data) {
        // A null list leaves the current items in place, while an empty list clears the row.
        if (data != null) {
            layout.removeAllViews();
            for (int index = 0; index < data.size(); index++) {
                addPayItemView(index, data.get(index));
            }
            // Rebuilt content starts at the left edge instead of at the old scroll offset.
            hScrollView.scrollTo(0, 0);
        }
    }

    private void addPayItemView(int index, GameItem item) {
        PayItemLatestView itemView = new PayItemLatestView(context);
        View layoutView = itemView.findViewById(R.id.layout);
        ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
        TextView nameView = (TextView) itemView.findViewById(R.id.name);
        // Name text is forced to 12sp and the item's inner padding removed, so every item in this
        // row gets the same compact look.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        layoutView.setPadding(0, 0, 0, 0);

        itemView.update(item);
        // The listener holds this item's index and GameItem, so a click can be tied to that
        // position.
        itemView.setOnChildViewClickListener(new LatestItemClickListener(this, index, item));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        // When the new item carries no params, a MATCH_PARENT pair is created before it is added.
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        int padding = DensityUtil.dp2px(24, context);

        updateViewSize(iconView, nameView, padding);

        // The 24dp gap goes only on the left of the second and later items, so the first sits
        // flush with the row start.
        if (index > 0) {
            params.setMargins(padding, 0, 0, 0);
        }
        layout.addView(itemView, params);
    }

    private void updateViewSize(ImageView iconView, TextView nameView, int padding) {
        int margin = DensityUtil.dp2px(16, context);
        // Fits four icons and three 24dp gaps into the screen width minus 16dp on each side. For
        // example, a 1080px screen with 16dp as 48px and 24dp as 72px gives (1080 - 96 - 216) / 4
        // = 192px per icon.
        int width = (DensityUtil.getScreenWidth(context) - margin * 2 - padding * 3) / 4;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(width, width);
        } else {
            params.width = width;
            params.height = width;
        }
        iconView.setLayoutParams(params);
        // Capping the name at the icon width keeps a long game name from widening its column.
        nameView.setMaxWidth(width);
    }


    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        this.refreshFrameLayout = refreshFrameLayout;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a frame the event goes straight to super.
        if (refreshFrameLayout != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Any move sets the flag, and it is cleared again on up or cancel, so the next
                    // gesture starts with it off.
                    refreshFrameLayout.disableWhenHorizontalMove(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    refreshFrameLayout.disableWhenHorizontalMove(false);
                    break;

            }
        }
        // super is always called so the horizontal scroll view and the items still receive every
        // event.
        return super.dispatchTouchEvent(ev);
    }


}
