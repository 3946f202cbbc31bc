/*
 * Reuses the guild creation form to edit an existing guild. It loads the current values for the
 * guild ID from the intent and saves the edited name, description and upload path instead of
 * creating a new guild.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;

import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

//编辑信息
public class SociatyEditInfoActivity extends SociatyCreateActivity {
    /**
     * Private field separate from the inherited sociatyId of the same name; the methods of this
     * class read this one.
     */
    private String sociatyId;
    GroupBase commonEntity;

    @Override
    protected void initView() {
        super.initView();
        Intent i = getIntent();
        if(i!=null){
            sociatyId = i.getStringExtra("SOCIATY_ID");
        }
        setTitle("信息编辑");
        commit.setText("保存");
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyCreateEdit(sociatyId, new EditInfoLoadCallback(this));
    }

    @Override
    protected void doCommit() {
        // Unlike creation, no upload check runs, so the save goes through with the current
        // uploadPath.
        if(checkNickName("公会昵称为空")){
            if(checkContent()) {
                showLoader();
                // The description is sent here without trimming.
                NetworkAPIFactoryImpl.getSociatyAPI().doSociatyCreateEditSave(sociatyId, editName.getEditContent(), editContent.getText().toString(), uploadPath, new EditInfoSaveCallback(this));
            }
        }
    }
}
