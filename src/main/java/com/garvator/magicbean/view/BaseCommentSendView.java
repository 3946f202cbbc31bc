/*
 * Abstract base for a comment input bar with cancel and send buttons, an edit box and tips.
 * initListener attaches a text watcher and the two click listeners, each given this view. canSend
 * re-checks cantSend and updates both the canSend flag and the send button color. Subclasses
 * supply send and may override cantSend. Each nested callback interface adds to ErrorCallback an
 * onSuccess that takes either a comment or a reply.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.dialog.ShareDialog;
import com.garvator.magicbean.util.KeyboardUtil2;

import org.xutils.view.annotation.ViewInject;

/**
 * 评论发送视图
 **/
public abstract class BaseCommentSendView extends BaseFrameLayout {
    @ViewInject(R.id.cancel)
    protected TextView cancel;
    @ViewInject(R.id.send)
    protected TextView send;
    @ViewInject(R.id.edit)
    protected EditText edit;
    @ViewInject(R.id.tips)
    protected TipsGroupRadioView tips;
    @ViewInject(R.id.tips_layout)
    protected View tips_layout;

    protected ShareDialog dialogBuilder;
    protected CommentCallback commentCallback;
    protected SonCommentCallback sonCommentCallback;

    /**
     * This is the input that cantSend checks, and a null or empty value blocks sending.
     */
    protected CharSequence editStr;
    /**
     * Starts false, so sending stays blocked until canSend runs on non-empty input.
     */
    protected boolean canSend = false;
    protected String gameId;

    public BaseCommentSendView(Context context) {
        super(context);
    }

    public BaseCommentSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_comment_send;
    }


    @Override
    protected void initListener() {
        super.initListener();
        edit.addTextChangedListener(new CommentTextWatcher(this));
        cancel.setOnClickListener(new CommentSendCancelListener(this));
        send.setOnClickListener(new CommentSendConfirmListener(this));
    }

    /**
     * Only opens the keyboard on the edit box.
     */
    public void update() {
        openKeyboard();
    }

    protected void openKeyboard() {
        KeyboardUtil2.showKeyboard((View) edit);
    }

    public void setDialogBuilder(ShareDialog dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    /**
     * The state shows only as color, dark when blocked and red when sendable; this method does not
     * disable the button.
     */
    protected void canSend() {
        if (cantSend()) {
            canSend = false;
            send.setTextColor(getResources().getColor(R.color.text_color_33));
        } else {
            canSend = true;
            send.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Returns false for guests after opening the login screen, so the context must be an Activity;
     * a false result means the login screen is already showing.
     */
    protected boolean isLogin() {
        boolean isLogin;
        if (UserManager.getInstance().isLoggedIn()) {
            isLogin = true;
        } else {
            ActivityNavigator.openLogin((Activity) context);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Formats the error through NetworkAPIException and shows it with the application context,
     * passing 2000 as the duration.
     */
    protected void onToastError(Throwable error) {
        String msg = NetworkAPIException.formatException(error);
        ToastUtil.show(MyApplication.getInstance(), msg, 2000);
    }

    protected boolean cantSend() {
        return TextUtils.isEmpty(editStr);
    }

    protected abstract void send();

    public interface CommentCallback extends ErrorCallback {
        void onSuccess(CommentInfo comment);
    }

    public interface SonCommentCallback extends ErrorCallback {
        void onSuccess(ReplyComment comment);
    }
}
