/*
 * Chat input bar that switches between text entry (with the soft keyboard or an emoji panel) and a
 * voice mode, where a button is held down. Non-blank text swaps the more button for a send button.
 * Each user action is reported through onChildViewClick with a numeric code. SendOnEnterListener,
 * InputTouchListener and DelayedShowRunnable hold this view and call its package-visible members,
 * and isDown is shared with InputTouchListener.
 */
package com.garvator.magicbean.view.chat;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.util.EmojiTable;
import com.garvator.magicbean.view.ContainsEmojiEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChatInputView extends BaseFrameLayout implements TextWatcher, View.OnTouchListener {

    @ViewInject(R.id.imv_input) protected ImageView imv_input;
    @ViewInject(R.id.edt_input) protected ContainsEmojiEditText edt_input;
    @ViewInject(R.id.tv_voice_btn) protected TextView tv_voice_btn;
    @ViewInject(R.id.tv_send) protected TextView tv_send;
    @ViewInject(R.id.imv_more) protected ImageView imv_more;
    @ViewInject(R.id.emojiface_view) EmojiFaceView emojifaceView;
    @ViewInject(R.id.imv_emoji) protected ImageView imv_emoji;
    /**
     * Set on press and cleared on release or cancel, both by the voice button here and by the text
     * field's InputTouchListener.
     */
    boolean isDown = false;

    /**
     * Modes for showInputState. InputTouchListener passes the literal 1, so DEFAULT only hides the
     * emoji panel.
     */
    private final int DEFAULT = 1;
    private final int OPEN_SOFT_KEYBOARD = 2;
    private final int OPEN_EMOJIFACE_VIEW = 3;

    /**
     * Distance in pixels above the voice button's top edge beyond which releasing reports 30002
     * instead of 30001.
     */
    private static final int INPUT_MAX_HEIGHT = 100;

    public ChatInputView(Context context) {
        super(context);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_chatinput_view;
    }

    @Override
    protected void initView() {
        super.initView();
        emojifaceView.setInputText(edt_input);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_voice_btn.setOnTouchListener(ChatInputView.this);
        edt_input.addTextChangedListener(ChatInputView.this);
        edt_input.setOnEditorActionListener(new SendOnEnterListener(ChatInputView.this));
        edt_input.setOnTouchListener(new InputTouchListener(ChatInputView.this));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateView(s);
    }

    private void updateView(CharSequence s) {
        boolean visible;
        // Whitespace-only text counts as empty, so typing spaces keeps the more button and no send
        // button.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
            visible = false;
        } else {
            visible = true;
        }

        if (visible) {
            tv_send.setVisibility(VISIBLE);
            imv_more.setVisibility(GONE);
            imv_emoji.setSelected(true);
        } else {
            tv_send.setVisibility(GONE);
            imv_more.setSelected(false);
            imv_more.setVisibility(VISIBLE);
            imv_emoji.setSelected(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always true, so the voice button keeps receiving the move and up events of its gesture.
        boolean ret = true;
//        持续发送语音
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isDown = true;
                tv_voice_btn.setText("松开　结束");
                onChildViewClick(v, 30000);
                v.setSelected(true);
            }
            break;
            case MotionEvent.ACTION_UP: {
                v.setSelected(false);
                // getY is relative to the button's top, so lifting at y = -50 reports 30001 and
                // lifting at y = -150 reports 30002. Without a prior press nothing is reported.
                if (isDown) {
                    if (event.getY() > -INPUT_MAX_HEIGHT) {
                        onChildViewClick(v, 30001);
                    } else {
                        onChildViewClick(v, 30002);
                    }
                }
                tv_voice_btn.setText("按住　说话");
                isDown = false;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // true once the finger has moved far enough up to cancel
                onChildViewClick(v, 30003, event.getY() <= -INPUT_MAX_HEIGHT);
                break;
            }
            // Reports 30002 even when no press was recorded.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                onChildViewClick(v, 30002);
                tv_voice_btn.setText("按住　说话");
                isDown = false;
                v.setSelected(false);
                break;
            }
        }
        return ret;
    }

    /**
     * xUtils binds this private method as the click handler for the four listed ids.
     */
    @Event({R.id.imv_input, R.id.imv_emoji, R.id.imv_more, R.id.tv_send})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_input: {
                doInputImgClick();
                break;
            }
            case R.id.tv_send: {
                doSendClick();
                break;
            }
            case R.id.imv_emoji: {
                showInputState(OPEN_EMOJIFACE_VIEW);
                break;
            }
            case R.id.imv_more: {
                onChildViewClick(v, 30004);
                break;
            }
        }
    }

    private void doInputImgClick() {
        // The selected state of imv_input marks voice mode, so each click toggles between voice
        // and keyboard entry.
        if (!imv_input.isSelected()) {
            showVoiceState();
        } else {
            showInputState(OPEN_SOFT_KEYBOARD);
        }
    }

    /**
     * Reached from the send button and from SendOnEnterListener. Emoji are encoded before the
     * blank check, and clearing the field fires onTextChanged, which hides send again.
     */
    final void doSendClick() {
        String content = EmojiTable.getInstance(getContext()).encodeEmoji(edt_input.getText().toString());
        if (content.trim().length() > 0) {
            onChildViewClick(tv_send, 30011, content);
            edt_input.setText("");
        }
    }

    /**
     * Every flag shows the text field and leaves voice mode. The final updateView call restores
     * send or more from the current text.
     */
    final void showInputState(int flag) {
        imv_input.setSelected(false);
        tv_voice_btn.setVisibility(GONE);
        edt_input.setVisibility(VISIBLE);
        if (flag == OPEN_SOFT_KEYBOARD) {
            emojifaceView.setVisibility(GONE);
            KeyboardUtil2.showKeyboard(edt_input);
        } else if (flag == OPEN_EMOJIFACE_VIEW) {
            // The keyboard is hidden first, and the panel is shown 300 ms later through a Handler
            // on the calling thread's looper.
            KeyboardUtil2.hideKeyboard(edt_input);
            new Handler().postDelayed(new DelayedShowRunnable(ChatInputView.this), 300L);
        } else {
            emojifaceView.setVisibility(GONE);
        }
        updateView(edt_input.getText());
    }

    private void showVoiceState() {
        imv_input.setSelected(true);
        imv_emoji.setSelected(false);
        edt_input.setVisibility(GONE);
        tv_voice_btn.setVisibility(VISIBLE);
        tv_send.setVisibility(GONE);
        imv_more.setSelected(true);
        imv_more.setVisibility(VISIBLE);
        // Also hides the emoji panel and keyboard, since neither applies to voice mode.
        close();
    }

    public void close() {
        emojifaceView.setVisibility(GONE);
        KeyboardUtil2.hideKeyboard(edt_input);
    }
}
