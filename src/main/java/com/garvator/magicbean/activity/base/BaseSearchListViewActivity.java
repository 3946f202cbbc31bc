package com.garvator.magicbean.activity.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.controller.helper.SearchCommonEntityHelper;
import com.garvator.magicbean.model.GroupBase;

import org.xutils.view.annotation.ViewInject;

/**
 * A titled list screen with a search box above it. The subclass's callbacks pass the loaded rows
 * through searchHelper.getDealContactDatas (sorted by first pinyin letter) and show search_view
 * when there are rows; typing in the box then filters those rows by name.
 */
public abstract class BaseSearchListViewActivity<T extends GroupBase> extends BaseRefreshAbsListControllerActivity<T>
        implements TextWatcher {

    @ViewInject(R.id.search_view)
    public View search_view;

    @ViewInject(R.id.search)
    public EditText search;

    /**
     * Set by the subclass's createAdapter.
     */
    public BaseListAdapter<T> adapter;

    public SearchCommonEntityHelper<T> searchHelper;

    @Override
    protected int getContentView() {
        return R.layout.base_search_list_view_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        searchHelper = new SearchCommonEntityHelper<T>(this);
        search_view.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        search.addTextChangedListener(this);
        search.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.setList(searchHelper.filterData(s.toString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
