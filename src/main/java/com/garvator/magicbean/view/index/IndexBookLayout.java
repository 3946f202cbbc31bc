/*
 * Builds a vertical column of a spacer, a title with the reservation icon and the inflated list
 * layout, then on each update fills the list with one IndexBookView per WorkInfo. The spacer,
 * title and list share one visibility, so the whole block collapses together.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.model.banner.WorkInfo;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 新首页 预约: a titled list of the games open for reservation, hidden while there are none.
 */
public class IndexBookLayout extends BaseDataLinearLayout<List<WorkInfo>> {

    @ViewInject(R.id.linearLayout)
    private LinearLayout bookLayout;
    private IndexSpaceView indexSpaceView;
    private IndexTitleView2 indexTitleView2;

    public IndexBookLayout(Context context) {
        super(context);
    }

    public IndexBookLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The spacer and title are added before super.init runs, so they come ahead of anything it
        // adds.
        setOrientation(LinearLayout.VERTICAL);
        indexSpaceView = new IndexSpaceView(context);
        addView(indexSpaceView);
        indexTitleView2 = new IndexTitleView2(context);
        indexTitleView2.updateTitleView("精品预约", R.mipmap.icon_newgame_book);
        addView(indexTitleView2);
        super.init(context, attrs);
    }

    @Override
    public void update(List<WorkInfo> books) {
        // Old rows are removed on every call, so repeated updates replace the list rather than
        // append to it.
        bookLayout.removeAllViews();
        // null and an empty list both give GONE; for example, three games give VISIBLE and three
        // rows in list order.
        int visibility = books == null || books.size() == 0 ? View.GONE : View.VISIBLE;
        bookLayout.setVisibility(visibility);
        indexSpaceView.setVisibility(visibility);
        indexTitleView2.setVisibility(visibility);
        if (books != null) {
            for (WorkInfo book : books) {
                IndexBookView bookView = new IndexBookView(getContext());
                bookView.update(book);
                bookLayout.addView(bookView);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_book_list;
    }
}
