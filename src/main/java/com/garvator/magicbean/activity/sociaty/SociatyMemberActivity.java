/*
 * Lists guild members in a searchable list and lets the user leave the guild through a
 * confirmation dialog, whose buttons go to SociatyExitDialogListener. Refresh, the more button and
 * item clicks each use listener classes given this activity. When a contact picker returns with
 * request code 1, it messages each chosen contact with the guild's JSON card. It then sends their
 * ids to doInvite, and the result goes to SociatyInviteCallback2.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;

import com.garvator.magicbean.activity.base.BaseSearchListViewActivity;
import com.garvator.magicbean.adapter2.RankListAdapter;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 公会
 * 成员Activity
 */
public class SociatyMemberActivity extends BaseSearchListViewActivity<CheckableUser> {

    UnionInfo entity;

    private NormalDialogImpl normalDialog;

    @Override
    protected void initView() {
        super.initView();
        setTitle("公会成员");

        normalDialog = new NormalDialogImpl(context);
        normalDialog.init("温馨提示", "您确定要退出公会吗？", "取消", "确定");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new SociatyMemberRefreshListener(this));
        rightImage.setOnClickListener(new SociatyMemberMoreClickListener(this));
        adapter.setOnItemChildViewClickListener(new SociatyMemberItemListener(this));
        normalDialog.setOnTwoButtonClickListener(new SociatyExitDialogListener(this));
    }

    /**
     * Only opens the dialog; any leaving is handled in the dialog listener.
     */
    final void doExitUnion(){
        normalDialog.showTwoDialog(context, false, 0.5f);
    }


    @Override
    protected BaseListAdapter2<CheckableUser> createAdapter() {
        // Creates the RankListAdapter once and reuses it on later calls.
        if (adapter == null) {
            adapter = new RankListAdapter(this);
        }
        return adapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            showLoader();
            List<ChatUser> checkeds = (ArrayList<ChatUser>) data.getSerializableExtra("CHAT_CONTACT_CHECKED");
            // The guild card is built once from entity, and a failed put is only logged.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("unionId", entity.getUnionId());
                jsonObject.put("unionName", entity.getUnionName());
                jsonObject.put("unionIcon", entity.getUnionIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ids are joined with commas and the last comma is dropped, e.g. 7 and 8 give "7,8";
            // this needs at least one checked contact.
            String list = "";
            for (ChatUser user : checkeds) {
                ChatServiceHelper.getInstance().sendMessage(
                        String.valueOf(user.getId()), user.getName(),
                        10, entity.getChatGroupId(),
                        jsonObject.toString(),
                        UserManager.getInstance().getUserEntity()
                                .getNickname(), 1);
                list += user.getId() + ",";
            }
            list = list.substring(0, list.length() - 1);
            NetworkAPIFactoryImpl.getSociatyAPI().doInvite(entity.getUnionId(), list, new SociatyInviteCallback2(this));
        }
    }

}
