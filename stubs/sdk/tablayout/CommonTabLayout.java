/* Small replacement for the tab-bar library imported as tablayout.* (no registry serves it): a row of
 * equal-width tabs built in code from CustomTabEntity data, each an icon over a title. The current tab
 * shows its selected icon and a highlighted title; a tap reports to the OnTabSelectListener. */
package tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tablayout.listener.CustomTabEntity;
import tablayout.listener.OnTabSelectListener;

public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#FF7F24");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<ImageView> iconViews = new ArrayList<>();
    private final ArrayList<TextView> titleViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with one tab per entity, in order; the current tab index is kept. */
    public void setTabData(ArrayList<CustomTabEntity> entities) {
        tabEntities.clear();
        tabEntities.addAll(entities);
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        for (CustomTabEntity entity : tabEntities) {
            LinearLayout tabView = new LinearLayout(getContext());
            tabView.setOrientation(VERTICAL);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            tabView.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            tabView.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tabView.setOnClickListener(new TabClickListener());
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            iconViews.add(icon);
            titleViews.add(title);
        }
        updateTabs();
    }

    /** Makes the tab at this index the current one without telling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** The title text of the tab at this index. */
    public TextView getTitleView(int tab) {
        return titleViews.get(tab);
    }

    private void updateTabs() {
        for (int i = 0; i < tabEntities.size(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView icon = iconViews.get(i);
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
            titleViews.get(i).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            getChildAt(i).setSelected(selected);
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int position = indexOfChild(v);
            if (position == currentTab) {
                if (listener != null) listener.onTabReselect(position);
            } else {
                setCurrentTab(position);
                if (listener != null) listener.onTabSelect(position);
            }
        }
    }
}
