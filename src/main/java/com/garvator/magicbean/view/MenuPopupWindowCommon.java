/*
 * Builds a focusable drop-down menu popup whose rows are inflated from a string array, one row per
 * entry. The constructor inflates the layout, injects showView, then calls initView, initListener
 * and initData in that order; update(String[]) rebuilds the rows and update(Map) fills in their
 * text, tags and click handling. A tap on a row closes the popup and hands that row's view to the
 * listener set by setOnItemClickListener, with the entry's index as its tag.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MenuPopupWindowCommon extends PopupWindow implements View.OnClickListener {
    @ViewInject(R.id.show_view)
    public LinearLayout showView;
    protected View.OnClickListener onItemClickListener;
    protected View rootView;
    private final LayoutInflater inflater;
    protected Context context;

    public MenuPopupWindowCommon(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutId and getLayoutWidth are called from this constructor, so a subclass override
        // runs before the subclass's own fields are set and must not depend on them.
        rootView = inflater.inflate(getLayoutId(), null);
        x.view().inject(this, rootView);
        initView();
        initListener();
        initData();
    }

    void initView() {
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(getLayoutWidth());
        // A transparent background together with outside touch lets taps outside the popup close
        // it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        update();
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }


    void initListener(){
    }

    void initData(){
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The popup closes first, then the listener gets the row's TextView, whose tag is the
        // entry's index.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onClick(v);
        }
    }

    public void update(String[] data) {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        if (showView.getChildCount() > 0) {
            showView.removeAllViews();
        }
        // A null array leaves the menu empty; for {"A", "B"} two rows are added and keyed 0 and 1.
        for (int i = 0; data != null && (i < data.length); i++) {
            map.put(i, data[i]);
            showView.addView(inflater.inflate(R.layout.menu_popup_window_item, null));
        }
        update(map);
        setFocusable(true);
    }



    /**
     * Marks only the row at selectedIndex as selected; an index outside 0..rowCount-1 clears every
     * row.
     */
    public void setSelected(int selectedIndex) {
        if (showView != null){
            View view;
            for (int i = 0; i < showView.getChildCount(); i ++) {
                view = showView.getChildAt(i).findViewById(R.id.btn_menu);
                view.setSelected(i == selectedIndex);
            }
        }
    }

    public int getLayoutId() {
        return R.layout.menu_popup_window;
    }

    protected int getLayoutWidth() {
        return DensityUtil.dp2px(100, context);
    }

    protected int getLayoutHeight() {
        return DensityUtil.dp2px(125, context);
    }

    protected void update(Map<Integer, String> data) {
        if (showView != null) {
            showView.setVisibility(View.VISIBLE);
            int i = 0;
            for (Integer id : data.keySet()) {
                // Entries beyond the number of rows are skipped, so callers must add the rows
                // before calling this.
                if (i < showView.getChildCount()) {
                    TextView tv = (TextView) showView.getChildAt(i).findViewById(R.id.btn_menu);
                    tv.setText(data.get(id));
                    tv.setTag(id);
                    tv.setVisibility(View.VISIBLE);
                    tv.setOnClickListener(this);
                    i++;
                }
            }
        }
    }
}
