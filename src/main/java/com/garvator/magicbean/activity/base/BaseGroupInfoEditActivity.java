/*
 * Edits one text value of a group chat. initView reads the group session id and the current value
 * from the intent, shows the title bar's right text as a done button that starts disabled, and
 * hands that button and the starting text to the ClearEditText. A click on the button goes to the
 * subclass's doChatNameEdit.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.ClearEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 修改群信息（群名称、我在群里的昵称）：intent "CHAT_SESSIONID" 为群会话id，"CHAT_GROUP_NAME" 为当前值；
 * 文本为空或未改动时右上角按钮不可用
 */
public abstract class BaseGroupInfoEditActivity extends BaseActivity {

    @ViewInject(R.id.cet_name)
    public ClearEditText editText;
    @ViewInject(R.id.tv_info)
    protected TextView tv_info;

    public String groupId;

    @Override
    protected int getContentView() {
        return R.layout.activity_group_info_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        groupId = getIntent().getStringExtra("CHAT_SESSIONID");
        String name = getIntent().getStringExtra("CHAT_GROUP_NAME");
        rightText.setVisibility(View.VISIBLE);
        // The button starts disabled so nothing can be submitted before an edit.
        rightText.setEnabled(false);
        editText.setEnableView(rightText);
        editText.setInitText(name);
        // A null extra leaves the field empty; setSelection puts the cursor after the prefilled
        // text, e.g. at 4 for a four-character name.
        if (name != null) {
            editText.setText(name);
            editText.setSelection(name.length());
        }
    }

    /**
     * xUtils event injection binds this handler by the view id, so the method is reached on a
     * click even though it is private.
     */
    @Event(R.id.right_text)
    private void onDoneClick(View view) {
        doChatNameEdit();
    }

    /**
     * 提交修改，结果回调中更新本地数据并关闭页面
     */
    protected abstract void doChatNameEdit();
}
