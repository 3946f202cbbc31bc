/*
 * A second title style with title text, an icon, a description and an arrow. Two updateTitleView
 * overloads switch it between a full form with a clickable description and a compact form.
 * setOnClickListener is overridden, so a caller's listener goes to the description text instead of
 * the frame. update(boolean) shows or hides the root title layout.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 首页标题样式二
 */
public class IndexTitleView2 extends BaseFrameLayout {

    @ViewInject(R.id.title)
    private TextView titleText;
    @ViewInject(R.id.title_icon)
    private ImageView titleIcon;
    @ViewInject(R.id.title_discription)
    private TextView titleDiscription;
    @ViewInject(R.id.title_arrow)
    private ImageView titleArrow;
    @ViewInject(R.id.root_title_layout)
    private View rootTitleLayout;


    public IndexTitleView2(Context context) {
        super(context);
    }

    public IndexTitleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_title_2;
    }

    //设置右侧点击事件
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener is given only to titleDiscription; the frame itself never receives it
        // through this method.
        titleDiscription.setOnClickListener(onClickListener);
    }

    //设置标题、图标、描述：显示右侧描述和图标
    public void updateTitleView(String title, int titleIconRes, String discription) {
        // Full form: every part is made visible, including the description and the arrow that the
        // two-argument form hides.
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        titleIcon.setImageResource(titleIconRes);
        titleIcon.setVisibility(View.VISIBLE);
        titleDiscription.setVisibility(View.VISIBLE);
        titleDiscription.setText(discription);
        titleArrow.setVisibility(View.VISIBLE);
    }

    //设置标题、图标：隐藏右侧描述和图标
    public void updateTitleView(String title, int titleIconRes) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        titleIcon.setImageResource(titleIconRes);
        titleIcon.setVisibility(View.VISIBLE);
        titleDiscription.setVisibility(View.GONE);
        titleArrow.setVisibility(View.GONE);
    }

    /**
     * Does nothing when rootTitleLayout is null; otherwise false maps to GONE, so the title takes
     * no space.
     */
    public void update(boolean visible) {
        if (rootTitleLayout != null) {
            rootTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
