/*
 * Screen for composing a post from text, emoji and images picked through a grid. Every input
 * change funnels into updateView: typing, an image result returned under request code 4, and check
 * changes in the grid adapter. updateView enables the title-bar release button and refreshes the
 * character counter. Releasing hands the text to DynamicReleaseController and closes the screen.
 * Going back closes at once only when there is no text and the static ChooseImgsActivity.checked
 * selection is empty; otherwise a confirm dialog is shown. That static selection is shared with
 * the picker and is cleared when this screen is destroyed.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.DynamicReleaseController;
import com.garvator.magicbean.controller.helper.DynamicReleaseDialogHelper;
import com.garvator.magicbean.controller.helper.DynamicReleaseGridHelper;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.ContactListView;
import com.garvator.magicbean.view.ContainsEmojiEditText;
import com.garvator.magicbean.view.GridViewInScrollView;
import com.garvator.magicbean.view.chat.EmojiFaceView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class DynamicReleaseActivity extends BaseActivity implements TextWatcher, ContactListView.OnCheckChangedListener {

    @ViewInject(R.id.dynamic_release_context)
    private ContainsEmojiEditText ceet_input;
    @ViewInject(R.id.dynamic_release_count)
    private TextView tv_count;
    @ViewInject(R.id.dynamic_release_gv)
    private GridViewInScrollView myGridView;//图片
    @ViewInject(R.id.dynamic_release_ll_emoji)
    private LinearLayout ll_emoji;
    @ViewInject(R.id.emoji_face_view)
    EmojiFaceView emojiFaceView;

    /**
     * The helpers and controller are created in initView, and initListener dereferences gridHelper
     * and dialogHelper, so initView must run before initListener.
     */
    private DynamicReleaseGridHelper gridHelper;
    private DynamicReleaseDialogHelper dialogHelper;
    private DynamicReleaseController releaseController;

    @Override
    protected int getContentView() {
        return R.layout.activity_dynamic_release;
    }

    @Override
    protected void initView() {
        super.initView();
        leftImage.setImageResource(R.mipmap.btn_return);
        leftImage.setBackgroundResource(R.drawable.selector_title_return_bg);
        setTitle(R.string.title_release_dynamic);
        rightText.setText(R.string.btn_release);
        // The release button starts disabled; only updateView turns it on.
        rightText.setEnabled(false);
        rightText.setVisibility(View.VISIBLE);
        emojiFaceView.setInputText(ceet_input);
        // The 150 limit is handed to the emoji panel, which writes into ceet_input.
        emojiFaceView.setMaxLength(150);
        gridHelper = new DynamicReleaseGridHelper(this,myGridView);
        dialogHelper = new DynamicReleaseDialogHelper(DynamicReleaseActivity.this);
        releaseController =new DynamicReleaseController(this);
        setSwipeBackEnable(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ceet_input.addTextChangedListener(this);
        leftImage.setOnClickListener(new DynamicReleaseBackClickListener(this));
        gridHelper.getAdapter().setOnCheckChangedListener(this);
        dialogHelper.setOnReleaseListener(new DynamicReleaseListener(this));
    }

    //=====================接口实现方法=============
    @Override
    public void onCheckChanged() {
        updateView(ceet_input.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only request code 4 is handled: after the grid helper processes the image result,
            // the button state is recomputed because the number of images may have changed.
            case 4:
                gridHelper.doImageActivityResult(resultCode);
                updateView(ceet_input.getText());
                break;
        }
    }

    //==============================输入监听GridView

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reacting here rather than in afterTextChanged still gives the new text, since s already
        // holds the updated content.
        updateView(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Blank input, meaning empty or whitespace only, still allows release unless the grid's image
     * list holds exactly one item. Example: "   " with a list of size 3 enables the button and the
     * counter shows 3; the same text with size 1 disables it and shows 0; "hi" always enables it
     * and shows 2.
     */
    private void updateView(CharSequence s) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
            if(gridHelper.getImageItems().size()!=1){
                rightText.setEnabled(true);
                // The counter uses the raw length, so whitespace is counted.
                tv_count.setText(String.format(context.getResources().getString(R.string.edit_text_length_count), s.length() + ""));
                return;
            }
            rightText.setEnabled(false);
            tv_count.setText(String.format(context.getResources().getString(R.string.edit_text_length_count), "0"));
            return;
        }
        rightText.setEnabled(true);
        tv_count.setText(String.format(context.getResources().getString(R.string.edit_text_length_count), s.length() + ""));
    }

    //===========================================OnEvent事件
    @Event({R.id.dynamic_release_count, R.id.dynamic_release_ll_emoji, R.id.right_text})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.dynamic_release_count:
                // Tapping the counter switches from the emoji panel back to the soft keyboard.
                emojiFaceView.setVisibility(View.GONE);
                KeyboardUtil2.showKeyboard(ceet_input);
                break;
            case R.id.dynamic_release_ll_emoji:
                // Acts only while the emoji panel is hidden: it hides the keyboard first and
                // defers DynamicReleaseShowEmojiRunnable by 300 ms, so the two never compete for
                // the same space.
                if (emojiFaceView.getVisibility() == View.GONE) {
                    KeyboardUtil2.hideKeyboard(ceet_input);
                    new Handler().postDelayed(new DynamicReleaseShowEmojiRunnable(this), 300);
                }
                break;
            case R.id.right_text:
                doRelease();
                break;
        }
    }

    /**
     * Package-private so same-package listeners can trigger it. It sends the untrimmed text with
     * two zero arguments and closes the screen without waiting for any result.
     */
    final void doRelease(){
        releaseController.doRelease(0, 0, ceet_input.getText().toString());
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch outside the emoji row hides both the emoji panel and the keyboard, and the
        // event is still dispatched normally afterwards.
        if(!DensityUtil.isTouchInView(ll_emoji,event)) {
            emojiFaceView.setVisibility(View.GONE);
            KeyboardUtil2.hideKeyboard(ceet_input);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Blank text alone is not enough to leave silently: images still in ChooseImgsActivity.checked
     * also lead to the confirm dialog.
     */
    final void doBack(){
        if (TextUtils.isEmpty(ceet_input.getText()) || TextUtils.isEmpty(ceet_input.getText().toString().trim())) {
            if(ChooseImgsActivity.checked.size()==0) {
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                return;
            }
        }
        dialogHelper.showConfirmDialog();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same check as the title-bar back button.
        doBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because checked is static, it would otherwise carry this post's selection into the next
        // composition.
        ChooseImgsActivity.checked.clear();
    }
}
