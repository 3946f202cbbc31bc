/*
 * Search bar made of a ClearEditText and a cancel label. setContent sets the field's hint, not its
 * text, and a click anywhere on the bar goes to SearchViewClickListener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 搜索视图
 */
public class SearchView extends BaseFrameLayout {

    @ViewInject(R.id.search)
    private ClearEditText search;

    @ViewInject(R.id.cancel)
    private TextView cancel;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor hides the cancel label. Views built with the one-argument
        // constructor keep the visibility set by the layout.
        cancel.setVisibility(INVISIBLE);

    }

    @Override
    protected int layoutId() {
        return R.layout.view_search;
    }


    /**
     * 设置搜索框的内容
     *
     * @param content
     */
    public void setContent(String content) {
        search.setHint(content);
    }

    /**
     * 设置搜索框的内容
     *
     * @param contentResId
     */
    public void setContent(int contentResId) {
        search.setHint(contentResId);
    }
    @Override
    protected void initListener() {
        super.initListener();
        setOnClickListener(new SearchViewClickListener(this));
    }

}
