/*
 * A comment input bar with a text field, an emoji toggle and a send button. The emoji button hides
 * the keyboard and, 300 ms later, posts a runnable holding this view. Send encodes emoji in the
 * text and, if anything other than whitespace remains, passes it to onChildViewClick with code
 * 30011. It then clears the field and closes both keyboard and emoji bar.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.util.EmojiTable;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.ContainsEmojiEditText;
import com.garvator.magicbean.view.chat.EmojiFaceView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 输入框
 */
public class DynamicInputView extends BaseFrameLayout {
    /**
     * 输入框
     */
    @ViewInject(R.id.edt_input)
    private ContainsEmojiEditText edt_input;
    @ViewInject(R.id.emojiface_bar)
    EmojiFaceView emojiface_bar;
 
    boolean isDown = false;

    public DynamicInputView(Context context) {
        super(context);
    }

    public DynamicInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_input_item_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The emoji bar writes into this edit text and is capped at 100.
        emojiface_bar.setInputText(edt_input);
        emojiface_bar.setMaxLength(100);
    }
	@Override
	protected void initListener() {
		super.initListener();
	      // Editor actions and touches on the field go to listeners that hold this view.
	      edt_input.setOnEditorActionListener(new InputEditorActionListener(this));
	      edt_input.setOnTouchListener(new InputTouchListener(this));
	}
	
    @Event(value={R.id.iv_emoji, R.id.tv_send})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // Only acts while the bar is hidden; hiding the keyboard first and delaying 300 ms
                // lets it close before the bar appears.
                if (emojiface_bar.getVisibility() == View.GONE) {
                	KeyboardUtil2.hideKeyboard(edt_input);
                    new Handler().postDelayed(new EmojiBarShowRunnable(this), 300);
                }
                break;
            case R.id.tv_send:
                doSendClick(view);
            default:
                break;
        }
    }

    final void doSendClick(View view) {
        // Emoji are encoded before the empty check, so text made only of whitespace, e.g. "  ",
        // sends nothing and leaves the field unchanged.
        String edtText = EmojiTable.getInstance(getContext()).encodeEmoji(edt_input.getText().toString());
        if (edtText.trim().length() > 0) {
            onChildViewClick(view, 30011, edtText);
            edt_input.setText("");
            closeInput();
        }
    }

    public ContainsEmojiEditText getEdt_input() {
        return edt_input;
    }
    
    /**
     * Hides both the emoji bar and the soft keyboard.
     */
    public void closeInput() {
    	emojiface_bar.setVisibility(View.GONE);
        KeyboardUtil2.hideKeyboard(edt_input);
    }
}
