/*
 * List screen for appointing or removing guild members in one of two roles, vice-president or
 * group admin, chosen by an intent type. createAdapter reads the intent extras and sets the
 * adapter's selection mode from that type. initView then uses the same type for the title. Item
 * clicks go to a helper listener, and the two package-private methods send the toggle request,
 * each passing the flag and member on to its callback.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.SelectableListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class SociatyAppiontRemoveActivity extends BaseRefreshAbsListControllerActivity<CheckableUser> {

    SelectableListAdapter adapter = new SelectableListAdapter(this);
    int type;
    String sociatyId;
    String groupId;
    @Override
    protected BaseListAdapter2<CheckableUser> createAdapter() {
        // Extras are read here rather than in initView because the adapter's selection mode
        // depends on type. A missing intent or extra leaves type at 0.
        Intent i = getIntent();
        if(i!=null) {
            type = i.getIntExtra("SOCIATY_APPIONT_REMOVE_TYPE", 0);
            sociatyId = i.getStringExtra("SOCIATY_ID");
            groupId = i.getStringExtra("SOCIATY_GROUP_ID");
        }
        adapter.setSelectionMode(type);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_appiont_remove;
    }

    @Override
    protected void initView() {
        super.initView();
        // Type 0 shows the vice-president title; any other value shows the group-admin title.
        if(type==0) {
            setTitle("任免副会长");
        }else{
            setTitle("任免小组管理员");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new MemberRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new AppointRemoveItemClickListener(this));
    }
    final void doViceMaster(CheckableUser member){
        // Flag sent to the server is "2" when the member is currently checked and "1" otherwise,
        // so an unchecked member sends "1".
        String isSet = member.isChecked()?"2":"1";
        NetworkAPIFactoryImpl.getSociatyAPI().doViceMaster(sociatyId,member.getUserId(),isSet,new ViceMasterAppointCallback(this,isSet,member));
    }
    final void doViceGroupMaster(CheckableUser member){
        String isSet = member.isChecked()?"2":"1";
        // Uses groupId from the SOCIATY_GROUP_ID extra instead of the guild ID.
        NetworkAPIFactoryImpl.getSociatyAPI().doViceGroupMaster(groupId,member.getUserId(),isSet,new GroupAdminAppointCallback(this,isSet,member));
    }
}
