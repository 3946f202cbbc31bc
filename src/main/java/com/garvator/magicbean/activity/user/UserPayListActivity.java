/*
 * Lists preset top-up amounts under a header that shows the user's current balance from the
 * "USER_STOCK" extra, with an inflated footer below. Child clicks on amount rows go to
 * UserPayListItemClickListener.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.CoinAdapter;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.PayHeaderView;

import java.util.Arrays;

import org.xutils.view.annotation.ViewInject;

/**
 * 用户充值列表
 */
public class UserPayListActivity extends BaseActivity {

    @ViewInject(R.id.listView)
    private ListView listView;
    private PayHeaderView headerView;

    private CoinAdapter adapter;
    /**
     * Six fixed amounts plus a final 自选金额 (custom amount) entry, all handed to the adapter as
     * plain strings.
     */
    static final String MONEY[] = new String[]{"10", "30", "50", "100", "300", "500", "自选金额"};

    @Override
    protected int getContentView() {
        return 2130968603;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("充值");
        // The header is built here rather than injected, so initData depends on initView having
        // run before it.
        headerView = new PayHeaderView(context);
        View footView = View.inflate(context, 2130968844, null);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footView);
        adapter = new CoinAdapter(context);
        adapter.setList(Arrays.asList(MONEY));
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new UserPayListItemClickListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        headerView.setTitle(getString(2131230943));
        headerView.setContent(getString(2131230940));
        headerView.setMoney(getIntent().getStringExtra("USER_STOCK"));
    }
}
