/*
 * Guild creation form that extends the shared create screen with a description field. Commit runs
 * the name, upload and description checks in that order, then sends the create request with the
 * uploaded image path. When the contact picker returns with request code 1, each picked contact
 * gets a chat invite carrying the guild's ID, name and icon as JSON. The comma-joined contact IDs
 * are then reported to the server. Result code 3 closes the screen.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

/**
 * 创建公会
 */
public class SociatyCreateActivity extends BaseSociatyCreateActivity {
    @ViewInject(R.id.edit_content)
    protected EditText editContent;
    private String sociatyContent;
    /**
     * Guild ID, icon and name used in invite messages. Only sociatyName is assigned in this class,
     * at commit time.
     */
    String sociatyId;
    String sociatyIcon;
    String sociatyName;

    @Override
    protected void initView() {
        super.initView();
        setTitle("创建公会");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_create;
    }

    @Override
    protected void doCommit() {
        // A false result from any check stops the commit before showLoader. checkContent shows its
        // own toast before returning false.
        if(checkNickName("公会昵称为空")){
            if(checkUpload()){
                if(checkContent()) {
                    showLoader();
                    sociatyName = editName.getEditContent();
                    sociatyContent = editContent.getText().toString().trim();
                    NetworkAPIFactoryImpl.getSociatyAPI().doSociatyCreateSave(sociatyName,sociatyContent,uploadPath,new SociatyCreateCallback(this));
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //请求码1：选择联系人后返回
        if(requestCode == 1 && data!=null){
            showLoader();
            // Contacts chosen on the picker screen, passed back as a serializable list under
            // CHAT_CONTACT_CHECKED.
            List<ChatUser> checkes = (ArrayList<ChatUser>) data.getSerializableExtra("CHAT_CONTACT_CHECKED");
            //发送邀请
            JSONObject object = new JSONObject();
            // A JSON error is only logged, so the invites still go out with whichever fields were
            // set.
            try {
                object.put("unionId",sociatyId);
                object.put("unionName",sociatyName);
                object.put("unionIcon",sociatyIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String ids = "";
            for (ChatUser user:checkes){
                // Each message carries the fixed arguments 10 and 1, the guild description as
                // text, the JSON payload and the current user's nickname.
                ChatServiceHelper.getInstance().sendMessage(String.valueOf(user.getId()), user.getName(), 10, sociatyContent, object.toString(), UserManager.getInstance().getUserEntity().getNickname(), 1);
                ids+=user.getId()+",";
            }
            // Drops the trailing comma: IDs 5 and 8 build "5,8," and become "5,8".
            ids = ids.substring(0,ids.length()-1);
            NetworkAPIFactoryImpl.getSociatyAPI().doInvite(sociatyId, ids, new SociatyInviteCallback(this));
        }else if(resultCode==3){
            back();
        }
        // The base class receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean checkContent(){
        // Whitespace-only input counts as empty because the text is trimmed first.
        if(TextUtils.isEmpty(editContent.getText().toString().trim())){
            ToastUtil.show(context, "您还没有填写公会简介哦");
            return false;
        }
        return true;
    }
}
