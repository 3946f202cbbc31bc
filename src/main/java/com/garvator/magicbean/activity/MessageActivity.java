/*
 * Activity shell with the message title that puts a new MessageFragment into its container during
 * initView.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.fragment.MessageFragment;

/**
 * Message centre: the chat sessions of MessageFragment under a title bar.
 */
public class MessageActivity extends BaseFragmentActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.ac_message;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_message_title);
        // Committed at once and allowed after state save, so the fragment is attached when
        // initView returns.
        fragmentManager.beginTransaction().replace(R.id.messageContainer, new MessageFragment()).commitNowAllowingStateLoss();
    }
}
