/*
 * Edits one message to send to a list of guild group members passed in through the intent. The
 * right title text triggers a SendClickListener, and doMultiMessageSend runs SendMessagesTask on a
 * new background thread. Results come back through SendResultHandler. That handler is created with
 * the activity on the main thread, so its messages are handled there.
 */
package com.garvator.magicbean.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.model.GroupDetail;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Description: 工会群发消息
 */
public class ReleaseMessageActivity extends BaseActivity {


    @ViewInject(R.id.edit)
    EditText edit;

    List<GroupDetail> childs;

    Handler handler = new SendResultHandler(this);

    @Override
    protected int getContentView() {
        return R.layout.view_release_message;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("编辑群发内容");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        // This is an unchecked cast, and the list is null when the extra is absent.
        childs = (List<GroupDetail>) getIntent().getSerializableExtra("RELEASE_MSG_IDS");
    }

    @Override
    protected void initListener() {
        super.initListener();
        rightText.setOnClickListener(new SendClickListener(this));
    }

    final void doMultiMessageSend() {
        // Each call starts its own thread so network work stays off the main thread. The task gets
        // this activity to reach edit, childs and handler.
        new Thread(new SendMessagesTask(this)).start();
    }
}
