/*
 * Tab view for one news entry that fills two text views from the entry's colon-separated tab info.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.e.NewsEntity;

import org.xutils.view.annotation.ViewInject;

/**
 * 首页中的tab
 */
public class NewsBottomItemView extends BaseDataFrameLayout<NewsEntity> {

    public NewsBottomItemView(Context context) {
        super(context);
    }

    @ViewInject(R.id.img_row_news_tab_first_attention)
    protected TextView up;
    @ViewInject(R.id.img_row_news_tab_second_name)
    protected TextView bottom;

    @Override
    public void update(NewsEntity data) {
        // Expects at least one colon: "12:Hot" puts "Hot" in up and "12" in bottom. With no colon
        // the array has one element and strings[1] throws.
        String[] strings = data.getTabInfo().split(":");
        up.setText(strings[1]);
        bottom.setText(strings[0]);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_news_bottom_item_view;
    }
}
