/*
 * Lists the user's booked games in GameAdapter, with an empty view for when there are none. Page
 * loads and item child clicks go to listeners that hold this fragment.
 */
package com.garvator.magicbean.fragment;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GameAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.view.BookHeaderView;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import org.xutils.view.annotation.ViewInject;

/**
 * 用户预约列表
 */
public class UserBookFragment extends BaseRefreshFragment<TestGameInfo>{
    @ViewInject(R.id.lv_content)
    ListView contentView;

    /**
     * Set in createAdapter and used in initListener for the click listener.
     */
    GameAdapter adapter;

    BookHeaderView bookHeaderView;

    @Override
    protected BaseListAdapter2 createAdapter() {
        adapter=new GameAdapter(context);
        return adapter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initView() {
        super.initView();
        bookHeaderView =new BookHeaderView(context);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Shown by the refresh controller when a load returns no items.
        getRefreshController().setEmptyView(EmptyViewEntityUtil.getInstance().getNewGameBookEmptyList());
        // The listener holds this fragment and loads each requested page.
        setOnRefreshPageListener(new UserBookRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new UserBookItemClickListener(this));
    }


}
