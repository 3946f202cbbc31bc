/*
 * Runs the user's own union view inside a fragment, on top of the shared master controller.
 * toggleLogin switches between the refreshable list and an empty view depending on login state,
 * and it is also the reaction to error code 1001. A successful load shows the empty view for join
 * status 0 or 3. For any other status, it fills both headers and the topic list after collapsing
 * every group.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.controller.base.BaseSociatyMasterController;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.SociatyEmptyView;
import com.garvator.magicbean.view.SociatyMasterHeaderViewUp1;

/**
 * 公会Controller
 */
public class SociatyForFragmentController extends BaseSociatyMasterController{

    private SociatyEmptyView emptyView;
    private View refreshFrameLayout;


    public SociatyForFragmentController(Context context,
                                        AnimatedExpandableListView contentView,
                                        ExpandableTopicAdapter adapter,
                                        BaseListController2 controller,
                                        SociatyEmptyView emptyView,
                                        View refreshFrameLayout
                                        ) {
        super(context,contentView,adapter,controller);
        this.emptyView = emptyView;
        this.refreshFrameLayout = refreshFrameLayout;
    }

    @Override
    public void initView() {
        // Uses its own header type and adds it to the list before the base setup runs.
        headerViewUp = new SociatyMasterHeaderViewUp1(context);
        contentView.addHeaderView(headerViewUp);
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        controller.setOnRefreshListener(new SociatyFragmentListener(this));
    }

    /**
     * When logged in, shows the list area and reloads through doRefresh. When not logged in, hides
     * the list area and shows the empty view without making any request.
     */
    public void toggleLogin(){
        if(UserManager.getInstance().isLoggedIn()) {
            refreshFrameLayout.setVisibility(View.VISIBLE);
            doRefresh();
        }else{
            refreshFrameLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getSociatyId() {
        return "";
    }

    @Override
    protected void doOnError(Throwable e) {
        super.doOnError(e);

        try{
            if(((NetworkAPIException)e).getErrorCode()== 1001){
                toggleLogin();
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    protected void doOnSuccess(UnionInfo entity) {
        if("0".equals(entity.getJoinStatus())||"3".equals(entity.getJoinStatus())){
            if("3".equals(entity.getJoinStatus())){
                showDialog();
            }
            refreshFrameLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            headerViewUp.update(entity);

            headerView.update(entity);

            for(int i=0;adapter.getLists()!=null&&adapter.getLists().size()>0&&i<adapter.getGroupCount();i++){
                contentView.collapseGroup(i);
            }

            controller.setListData(entity.getTopics());
        }
    }


}
