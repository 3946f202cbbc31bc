/*
 * Searchable member list for removing people from a guild. initView reads the guild id and builds
 * a dialog. initListener wires list refresh, the dialog's item clicks and the row clicks. doRemove
 * shows the loader and sends a removal for the member stored in item with the chosen option, and
 * RemoveMemberCallback handles the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.activity.base.BaseSearchListViewActivity;
import com.garvator.magicbean.adapter2.MessageListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

public class SociatyRemoveMemberActivity extends BaseSearchListViewActivity<CheckableUser> {

    /**
     * The two removal choices offered: remove the user only, or remove the user and block them
     * from rejoining.
     */
    static final String[] ITEMS = new String[] {"仅移除该用户", "移除该用户同时禁止其再次加入"};

    String sociatyId;

    NormalDialogImpl normalDialog;

    /**
     * The member a pending removal applies to. It must be set before doRemove runs, because
     * doRemove reads its id.
     */
    CheckableUser item;

    @Override
    protected void initView() {
        super.initView();
        setTitle("移除会员");
        sociatyId = getIntent().getStringExtra("SOCIATY_ID");
        normalDialog = new NormalDialogImpl(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new SociatyRemoveMemberRefreshListener(this));
        normalDialog.setOnDialogItemClickListener(new RemoveMemberDialogListener(this));
        adapter.setOnItemChildViewClickListener(new MemberItemClickListener(this));
    }

    final void doRemove(String option) {
        showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().doRemoveMember(item.getId(), option, new RemoveMemberCallback(this));
    }

    @Override
    protected BaseListAdapter2<CheckableUser> createAdapter() {
        // Built on the first call and reused afterwards.
        if (adapter == null) {
            adapter = new MessageListAdapter(this);
        }
        return adapter;
    }
}
