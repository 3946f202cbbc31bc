/*
 * Form for creating a guild group bound to one of the guild's games. After setup it loads the
 * group info using the guild and group IDs from the intent. Tapping the bind row shows the
 * selectable game names in an item dialog, whose clicks go to a helper listener. Commit checks the
 * name, description, upload and game binding in that order before saving.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.EditOrderInfoItemEditView;
import com.garvator.magicbean.view.EditOrderInfoItemSpringView;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//创建小组
public class SociatyCreateTeamActivity extends BaseSociatyCreateActivity {
    String sociatyId;
    String groupName;//昵称
    private String groupId;
    /**
     * Selectable game names shown in the bind dialog. Null means there is nothing to offer, and a
     * toast is shown instead.
     */
    String[] ITEMS;//可选游戏
    String[] ITEMIDS;//可选游戏ID
    String gameId;//小组绑定游戏ID
    protected NormalDialogImpl normalDialog;
    @ViewInject(R.id.create_team_zone)
    EditOrderInfoItemEditView editZone;
    @ViewInject(R.id.create_team_bind)
    EditOrderInfoItemSpringView bind;
    @Override
    protected void initView() {
        super.initView();
        setTitle("创建新小组");
        normalDialog = new NormalDialogImpl(this);
        sociatyId = getIntent().getStringExtra("SOCIATY_ID");
        // Either extra may be missing, leaving the ID null. Both IDs go unchanged to the info
        // request and the save request.
        groupId = getIntent().getStringExtra("SOCIATY_GROUP_ID");
    }

    @Override
    protected void initListener() {
        super.initListener();
        normalDialog.setOnDialogItemClickListener(new CreateTeamItemClickListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().getGroupInfo(sociatyId,groupId,new CreateTeamInfoCallback(this));
    }

    @Event(R.id.create_team_bind)
    private void click(View view){
        // Only a null array triggers the toast; an empty array still opens the dialog.
        if(ITEMS==null){
            showToast("您公会下还没有游戏，快去添加几个吧！");
        }else{
            normalDialog.showItemDialog(context,ITEMS);
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_create_team;
    }

    @Override
    protected void doCommit() {
        // The nested ifs stop at the first failing check. checkZone and checkBind each show their
        // own toast before returning false.
        if(checkNickName("小组昵称为空"))
            if(checkZone())
                if(checkUpload())
                    if(checkBind()) {
                        showLoader();
                        groupName = editName.getEditContent();
                        // An empty string fills the fourth argument. The game ID comes from
                        // gameId, which must already hold the chosen game's ID.
                        NetworkAPIFactoryImpl.getSociatyAPI().doGroupInfoSave(sociatyId, groupId, groupName, "", gameId, editZone.getEditContent(), uploadPath, new CreateTeamCallback(this));
                    }
    }

    private boolean checkBind(){
        // checkContentEmpty receives the create_team_bind_txt string to judge whether a game has
        // been picked.
        if(bind.checkContentEmpty(getString(R.string.create_team_bind_txt))){
            ToastUtil.show(context, "您还没有选择游戏");
            return false;
        }
        return true;
    }

    protected boolean checkZone() {
        if(editZone.checkEditContentEmpty()){
            ToastUtil.show(context,"小组描述为空");
            return false;
        }
        return true;
    }
}
