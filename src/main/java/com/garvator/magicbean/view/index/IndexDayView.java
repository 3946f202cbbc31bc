/*
 * update fills the row from one MonthRankEntity and keeps it, and a tap on the size area passes
 * that entity to the base class's onChildViewClick. The icon loads through ImageLoader with the
 * loading options; name, type and size are set as text and the two marks as visibility.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.banner.MonthRankEntity;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * A game of the daily picks: icon, name, type and size, and the gift and PK marks; a tap is
 * reported as code 0 with the game.
 */
public class IndexDayView extends BaseDataFrameLayout<MonthRankEntity> {

    @ViewInject(R.id.gameIcon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.type)
    private TextView type;
    @ViewInject(R.id.size)
    private TextView size;
    @ViewInject(R.id.gift)
    private View gift;
    @ViewInject(R.id.pk)
    private View pk;

    /**
     * Null until the first update, so taps before then are ignored.
     */
    private MonthRankEntity entity;

    public IndexDayView(Context context) {
        super(context);
    }

    public IndexDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_day;
    }

    /** hasGift and isVersusGame show their marks when "1". */
    @Override
    public void update(MonthRankEntity entity) {
        this.entity = entity;
        ImageLoader.getInstance().displayImage(entity.getIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
        name.setText(entity.getName());
        type.setText(entity.getType());
        size.setText(entity.getSize());
        // equals is called on the literal, so a null flag hides the mark; any value other than
        // "1", such as "0", hides it too.
        gift.setVisibility("1".equals(entity.getHasGift()) ? VISIBLE : GONE);
        pk.setVisibility("1".equals(entity.getIsVersusGame()) ? VISIBLE : GONE);
    }

    @Event(R.id.sizeLayout)
    private void click(View view) {
        if (entity != null) {
            onChildViewClick(view, 0, entity);
        }
    }
}
