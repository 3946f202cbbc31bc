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
import com.garvator.magicbean.common.listener.OnChildViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Small menu of text rows (each with an optional left icon) that drops from a button. A row click
 * dismisses it and passes the row's position and entry to the child view click listener.
 */
public class MyPopupMenu extends PopupWindow implements View.OnClickListener {

    /**
     * One row: its text and an icon resource, 0 for none.
     */
    public static class MenuEntity {
        public final String name;
        public final int icon;

        public MenuEntity(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }
    }

    private final List<MenuEntity> items;

    private final View rootView;

    private OnChildViewClickListener onChildViewClickListener;

    public MyPopupMenu(Context context, List<MenuEntity> items) {
        super(context);
        this.items = items;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.my_popup_menu, null);
        LinearLayout showView = (LinearLayout) rootView.findViewById(R.id.show_view);
        for (int i = 0; i < items.size(); i++) {
            MenuEntity item = items.get(i);
            View row = inflater.inflate(R.layout.my_popup_menu_item, showView, false);
            TextView text = (TextView) row.findViewById(R.id.btn_menu);
            text.setText(item.name);
            text.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            row.setTag(i);
            row.setOnClickListener(this);
            showView.addView(row);
        }
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets outside touches and Back dismiss the menu.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Pairs names[i] with icons[i]; a null or shorter icons array gives rows without icon.
     */
    public static List<MenuEntity> toEntity(String[] names, int[] icons) {
        List<MenuEntity> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new MenuEntity(names[i], icons != null && i < icons.length ? icons[i] : 0));
        }
        return list;
    }

    public void setOnChildViewClickListener(OnChildViewClickListener onChildViewClickListener) {
        this.onChildViewClickListener = onChildViewClickListener;
    }

    /**
     * Below the anchor, right edges aligned (for the title bar's right button).
     */
    public void show(View anchor) {
        showAsDropDown(anchor, anchor.getWidth() - measureWidth(), 0);
    }

    /**
     * Left of the anchor, top edges aligned (for a button at the end of a list row).
     */
    public void show1(View anchor) {
        showAsDropDown(anchor, -measureWidth(), -anchor.getHeight());
    }

    private int measureWidth() {
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return rootView.getMeasuredWidth();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int position = (Integer) v.getTag();
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onChildViewClick(v, position, items.get(position));
        }
    }
}
