/*
 * Base for fragments with an optional title bar: it sets the title from a resource id or a string
 * and wires the left image button to doLeftOnClick, skipping either step when the layout has no
 * such view.
 */
package com.garvator.magicbean.fragment.base;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.fragment.BaseAppFragment;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseTitleFragment extends BaseAppFragment {


    @Nullable
    @ViewInject(R.id.left)
    protected ImageView left;

    @Nullable
    @ViewInject(R.id.titletext)
    protected TextView title;


    /**
     * This class never calls it itself; subclasses such as BaseMainFragment call it to turn on the
     * left button.
     */
    public void initLeftListener() {
        if (left != null) {
            left.setOnClickListener(new TitleLeftClickListener(this));
        }
    }

    public void setTitle(int resId) {
        if (title != null) {
            title.setText(resId);
        }
    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    /**
     * 左按钮点击事件处理
     */
    protected void doLeftOnClick(View view) {

    }


}
