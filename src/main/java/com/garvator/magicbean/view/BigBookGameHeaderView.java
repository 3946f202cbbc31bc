/*
 * Header view inflated from view_bigbook_game_header, with its child views marked for xUtils
 * injection. update fills the title, icon, end time and total bookings from a WorkInfo. The
 * getters hand the banner area, icon, title and info layout to the screen that holds the header.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.WorkInfo;

import org.xutils.view.annotation.ViewInject;

/**
 * Header of the big-title booking page: banner space, the work's icon and title, and its end time
 * and booking count.
 */
public class BigBookGameHeaderView extends BaseFrameLayout {

    @ViewInject(R.id.bigbook_banner_layout)
    private View bannerLayout;

    @ViewInject(R.id.bigbook_title_icon)
    private ImageView titleIcon;

    @ViewInject(R.id.bigbook_title)
    private TextView title;

    @ViewInject(R.id.bigbook_info_layout)
    private View infoLayout;

    @ViewInject(R.id.bigbook_end_time)
    private TextView endTime;

    @ViewInject(R.id.bigbook_total_books)
    private TextView totalBooks;

    public BigBookGameHeaderView(Context context) {
        super(context);
    }

    public BigBookGameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_bigbook_game_header;
    }

    /**
     * entity must not be null; calling update again refills the same views.
     */
    public void update(WorkInfo entity) {
        title.setText(entity.getWorkTitle());
        ImageDisplay.display(titleIcon, entity.getWorkImage());
        endTime.setText(entity.getEndTime());
        totalBooks.setText(entity.getTotalBooks());
    }

    /**
     * The getters return the injected views themselves, so callers change the header's views in
     * place.
     */
    public View getBannerLayout() {
        return bannerLayout;
    }

    public ImageView getTitleIcon() {
        return titleIcon;
    }

    public TextView getTitle() {
        return title;
    }

    public View getInfoLayout() {
        return infoLayout;
    }
}
