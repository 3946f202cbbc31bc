/*
 * Lets a member invite contacts into the guild whose UnionInfo arrives under SOCIATY_ENTITY.
 * initView reads that entity and adds a header view above the list, which starts hidden.
 * initListener hands refresh, header clicks and item clicks to separate listener classes. When a
 * contact picker returns with request code 1, onActivityResult sends each chosen contact a chat
 * message carrying the guild's id, name and icon as JSON. It then reports all their ids to the
 * server in one doInvite call, whose result goes to InviteResultCallback.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.CodeListAdapter;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.EmptyGame;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.SociatyInviteHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

/**
 * 公会
 * 邀请入会Activity
 */
public class SociatyInviteActivity extends BaseRefreshAbsListControllerActivity<EmptyGame> {

    private SociatyInviteHeaderView headerView;

    /**
     * Created when the field is initialised, so the same instance gets the item listener in
     * initListener and is handed to the base class by createAdapter.
     */
    CodeListAdapter adapter = new CodeListAdapter(this);

    @ViewInject(R.id.listView)
    ListView contentView;

    UnionInfo entity;

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_invite;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here because onActivityResult later takes the guild's id, name, icon and chat group
        // id from it.
        entity = (UnionInfo) getIntent().getSerializableExtra("SOCIATY_ENTITY");
        headerView = new SociatyInviteHeaderView(context);
        contentView.addHeaderView(headerView);
        contentView.setVisibility(View.GONE);
        setTitle("邀请加入公会");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new InviteRefreshListener(this));
        headerView.setOnChildViewClickListener(new InviteClickListener(this));
        adapter.setOnItemChildViewClickListener(new InviteItemClickListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1 && data != null){
            showLoader();
            List<ChatUser> checkeds = (ArrayList<ChatUser>) data.getSerializableExtra("CHAT_CONTACT_CHECKED");
            // The JSON is built once and the same string goes to every recipient; if a put fails
            // it is only logged, and the payload lacks that field.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("unionId",entity.getUnionId());
                jsonObject.put("unionName",entity.getUnionName());
                jsonObject.put("unionIcon",entity.getUnionIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ids are joined with commas and the trailing comma is cut off, e.g. ids 12 and 34
            // give "12,34," and then "12,34"; the cut expects at least one checked contact.
            String list = "";
            for (ChatUser user : checkeds) {
                ChatServiceHelper.getInstance().sendMessage(
                        String.valueOf(user.getId()), user.getName(),
                        10,entity.getChatGroupId(),
                        jsonObject.toString(),
                        UserManager.getInstance().getUserEntity()
                                .getNickname(), 1);
                list += user.getId() + ",";
            }
            list = list.substring(0,list.length()-1);
            NetworkAPIFactoryImpl.getSociatyAPI().doInvite(entity.getUnionId(),list,new InviteResultCallback(this));

        }
    }

    @Override
    protected BaseListAdapter2<EmptyGame> createAdapter() {
        return adapter;
    }

}
