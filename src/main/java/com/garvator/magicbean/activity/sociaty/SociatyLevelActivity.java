/*
 * Shows the guild level page as a list of DegreeTag rows framed by two header views and a rules
 * footer. initView creates the three views hidden and attaches them to the ListView. initListener
 * adds a load-more listener, a refresh listener and a footer click listener for the rules, each
 * given this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.ContributionListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.DegreeTag;
import com.garvator.magicbean.view.SociatyLevelFooterView;
import com.garvator.magicbean.view.SociatyLevelHeaderView;
import com.garvator.magicbean.view.SociatyLevelHeaderViewUp;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会等级Activity
 */
public class SociatyLevelActivity extends BaseRefreshAbsListControllerActivity<DegreeTag> {

    SociatyLevelHeaderViewUp headerUp;

    SociatyLevelHeaderView header;

    SociatyLevelFooterView footer;

    @ViewInject(R.id.listView)
    private ListView contentView;

    private ContributionListAdapter adapter = new ContributionListAdapter(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_level;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("公会等级");
        header = new SociatyLevelHeaderView(this);
        headerUp = new SociatyLevelHeaderViewUp(this);
        footer = new SociatyLevelFooterView(this);

        // The three views start hidden, and this class itself never makes them visible.
        headerUp.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);

        // Headers appear in the order they are added, so headerUp sits above header.
        contentView.addHeaderView(headerUp);
        contentView.addHeaderView(header);
        contentView.addFooterView(footer);

        // A zero divider height removes the lines between rows.
        contentView.setDividerHeight(0);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Besides refresh, this screen registers its own load-more listener on the refresh
        // controller.
        getRefreshController().setOnLoadListener(new LevelLoadListener(this));
        setOnRefreshListener(new LevelRefreshListener(this));
        footer.setOnChildViewClickListener(new LevelRuleClickListener(this));
    }

    @Override
    protected BaseListAdapter2<DegreeTag> createAdapter() {
        return adapter;
    }


}
