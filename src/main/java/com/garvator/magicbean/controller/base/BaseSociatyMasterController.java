/*
 * Base controller for a guild master page built on an animated expandable list. initView adds a
 * header view, sets the adapter, starts the list as GONE, builds one GuildMasterListener and
 * prepares a one-button notice dialog. initListener attaches that listener to both header views,
 * group clicks and item child views. doRefresh collapses and disables every group, then requests
 * the guild index for the subclass's id through a SociatyMasterCallback that holds this
 * controller. Subclasses supply the id and handle results in doOnSuccess, and doOnError does
 * nothing unless overridden.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.cache.GuildMasterListener;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.BaseSociatyMasterHeaderViewUp;
import com.garvator.magicbean.view.SociatyMasterHeaderView;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

public abstract class BaseSociatyMasterController extends BaseController {
    protected SociatyMasterHeaderView headerView;
    protected BaseSociatyMasterHeaderViewUp headerViewUp;
    protected AnimatedExpandableListView contentView;
    protected ExpandableTopicAdapter adapter;
    protected NormalDialogImpl normalDialog;
    protected GuildMasterListener listener;
    public BaseListController2 controller;

    public BaseSociatyMasterController(Context context, AnimatedExpandableListView contentView, ExpandableTopicAdapter adapter, BaseListController2 controller) {
        super(context);
        this.contentView = contentView;
        this.adapter = adapter;
        this.controller = controller;
    }

    @Override
    public void initView() {
        super.initView();
        headerView = new SociatyMasterHeaderView(context);
        contentView.addHeaderView(headerView);
        contentView.setAdapter(adapter);
        contentView.setVisibility(View.GONE);
        // Built after the header view and adapter exist, because the listener receives both along
        // with the list.
        listener = new GuildMasterListener(context,null,contentView,adapter,headerView,null);
        normalDialog = new NormalDialogImpl(context);
        // The dialog text is fixed here as a notice that the guild has been dissolved, with a
        // single confirm button.
        normalDialog.init("温馨提示", "公会已解散", "", "确定");
    }

    @Override
    public void initListener() {
        super.initListener();
        // headerViewUp is never assigned in this class, so a subclass must set it before
        // initListener runs.
        headerViewUp.setOnChildViewClickListener(listener);
        headerView.setOnChildViewClickListener(listener);
        contentView.setOnGroupClickListener(listener);
        adapter.setOnExpandableItemChildViewClickListener(listener);
        contentView.setOnGroupClickListener(listener);
    }

    /**
     * 收起GroupView并刷新
     */
    public void doRefresh(){
        // The condition is checked on every pass, so with a null or empty list nothing is
        // collapsed. Example: with 3 groups, groups 0 to 2 are collapsed, disabled, and the
        // adapter is notified after each one.
        for (int i = 0; adapter.getLists() != null && adapter.getLists().size() > 0 && i < adapter.getGroupCount(); i++) {
            contentView.collapseGroup(i);
            ((UnionGroup)adapter.getGroup(i)).setEnabled(false);
            adapter.notifyDataSetChanged();
        }
        // The request is sent even when there were no groups to reset.
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyIndex(getSociatyId(), new SociatyMasterCallback(this));
    }

    protected abstract String getSociatyId();

    protected abstract void doOnSuccess(UnionInfo unionInfo);

    protected void doOnError(Throwable throwable) {
    }

    /**
     * Shows the dissolved-guild notice prepared in initView, and its button is handled by a
     * SociatyMasterDialogListener that holds this controller.
     */
    protected void showDialog(){
        normalDialog.showOneDialog(context, false, 0.5f, new SociatyMasterDialogListener(this));
    }

}
