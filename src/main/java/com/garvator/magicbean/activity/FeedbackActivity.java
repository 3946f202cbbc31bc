/*
 * Feedback form: the user chooses one of four categories and enters text. On submit, blank or
 * whitespace-only text is rejected, and flag must be true, meaning a category has been chosen.
 * After that, the category index and the trimmed text go to the user API, with a loader shown
 * until FeedbackSubmitCallback runs.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.EditActionBinder;
import com.garvator.magicbean.view.TextOptionView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 *
 * 意见反馈
 *
 */
public class FeedbackActivity extends BaseActivity {

    @ViewInject(R.id.feedback_content)
    EditText content;

    @ViewInject(R.id.feedback_type)
    TextOptionView type;

    /**
     * Index of the chosen category, sent to the server as a decimal string.
     */
    int typePosition;

    /**
     * Stays false until something sets it, and submission is refused while it is false.
     */
    boolean flag;


    @ViewInject(R.id.feedback_submit)
    private Button submit;

    /**
     * items and hint are parallel arrays: the same index gives a category label and its matching
     * prompt.
     */
    final static String items[] = {"产品闪退","有BUG","我有好主意","我要举报"};
    final static String hint[] = {"快来说说您是在什么情况下闪退的","发现了不得了的问题，快来说说","亲爱的~快来说出您对魔豆的建议吧，爱你哦么么",
            "老师，这里有坏蛋"};

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("意见反馈");
        EditActionBinder binder = new EditActionBinder();
        binder.setEditorActionView(content,submit);
    }

    @Override
    protected void initListener() {
        super.initListener();
        type.setOnChildViewClickListener(new FeedbackTypeClickListener(this));
    }

    @Event(R.id.feedback_submit)
    private void submitClick(View view) {
        // Trimming makes whitespace-only input count as empty.
        if(TextUtils.isEmpty(content.getText().toString().trim())){
            showToast("请输入内容");
        }else if(!flag){
            showToast("请选择您的意见类型");
        }else{
            showLoader();
            // The index is turned into a string by concatenation, so position 2 is sent as "2".
            NetworkAPIFactoryImpl.getUserAPI().doFeedback(typePosition + "", content.getText().toString().trim(),new FeedbackSubmitCallback(this));
        }

    }

}
