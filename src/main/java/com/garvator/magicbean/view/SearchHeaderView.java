/*
 * Header for search results. update puts a fixed message followed by the keyword into the content
 * text, and getHeaderRootView hands the root view to callers.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 搜索的header
 */
public class SearchHeaderView extends BaseDataFrameLayout<String> {

    @ViewInject(R.id.tag)
    protected TextView tag;

    @ViewInject(R.id.content)
    protected TextView content;

    @ViewInject(R.id.rootView)
    protected View rootView;

    public SearchHeaderView(Context context) {
        super(context);
    }


    @Override
    public void update(String keyword) {
        // String concatenation turns a null keyword into the text "null" after the prefix.
        content.setText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7684" + keyword);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_search_header;
    }


    public View getHeaderRootView() {
        return rootView;
    }

}
