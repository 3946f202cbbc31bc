/*
 * update fills the views from one WorkInfo and keeps it, and the @Event handler reads that kept
 * entity when the picture is tapped. Both pictures load through ImageLoader, the background with
 * the large options and the icon with the loading options.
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
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.banner.WorkInfo;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * A game open for reservation: its picture, icon, title, reservation count, days left and note; a
 * tap opens its reservation page.
 */
public class IndexBookView extends BaseDataFrameLayout<WorkInfo> {

    @ViewInject(R.id.backLayout)
    private ImageView background;
    @ViewInject(R.id.gameIcon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.books)
    private TextView books;
    @ViewInject(R.id.remainDays)
    private TextView remainDays;
    @ViewInject(R.id.remark)
    private TextView remark;

    /**
     * Null until the first update; the tap handler checks it.
     */
    private WorkInfo entity;

    public IndexBookView(Context context) {
        super(context);
    }

    public IndexBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_book;
    }

    @Override
    public void update(WorkInfo entity) {
        this.entity = entity;
        ImageLoader.getInstance().displayImage(entity.getBackgroundImg(), background, ImageOptions2.getInstance().getLargeOptions());
        ImageLoader.getInstance().displayImage(entity.getIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
        name.setText(entity.getWorkTitle());
        // Counts are joined as text; for example, 120 bookings give "120人已预约" and 3 days give
        // "剩余3天".
        books.setText(entity.getBooks() + "人已预约");
        remainDays.setText("剩余" + entity.getRemainDays() + "天");
        remark.setText(entity.getRemark());
    }

    @Event(R.id.backLayout)
    private void click(View view) {
        if (entity != null) {
            // The page is opened with the gameId and the name, not the workTitle shown in the row.
            ActivityNavigator.openBigBookGame(context, entity.getGameId(), entity.getName());
        }
    }
}
