/*
 * Shows a paged list of games for guild recharge. initListener registers a page listener that
 * leads to doRefresh, plus a row listener on the adapter. doRefresh asks the guild API for that
 * page, using an empty first argument and the SOCIATY_ID extra. SociatyPayListCallback handles the
 * reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class SociatyPayActivity extends BaseRefreshAbsListControllerActivity<GameDetail2> {

    /**
     * Created when the activity object is constructed and passed this in both parameters.
     * createAdapter hands back this same instance.
     */
    SociatyPayAdapter adapter = new SociatyPayAdapter(this, this);

    @Override
    protected BaseListAdapter2<GameDetail2> createAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("公会充值");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new SociatyPayRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new SociatyPayItemListener(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_pay;
    }

    final void doRefresh(int page) {
        // The intent extra is read on every call, and the page number is sent as a decimal string,
        // e.g. 2 becomes "2".
        NetworkAPIFactoryImpl.getSociatyAPI().getRechargeGameList("", this.getIntent().getStringExtra("SOCIATY_ID"), String.valueOf(page), new SociatyPayListCallback(this));
    }
}
