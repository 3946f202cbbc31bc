/*
 * Shows a text with a copy control; update sets the text, and tapping the copy view puts the shown
 * text, trimmed, on the clipboard through ClipboardHelper.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ClipboardHelper;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 复制的文本
 */

public class CopyContentView extends BaseFrameLayout {
    @ViewInject(R.id.content)
    protected TextView content;
    @ViewInject(R.id.copy)
    protected TextView copy;

    public CopyContentView(Context context) {
        super(context);
    }

    public CopyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_copy_content;
    }

    public void update(String text){
        content.setText(text);
    }

    /**
     * xUtils binds this handler to the copy view by its id; it reads the text view's current
     * content rather than the last update argument, so later changes to the text view are copied
     * too.
     */
    @Event(R.id.copy)
    private void click(View v){
        ClipboardHelper.copy(context,content.getText().toString().trim(),"");
    }
}
