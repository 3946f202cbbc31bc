/*
 * Side navigation panel, marked deprecated: a header, a ListView of icon and title items, and a
 * settings footer. initView creates the IconAdapter, which initListener and initData then
 * dereference, so that order is required. initData fills the list from two parallel resource
 * arrays and posts a runnable to the list's queue. userUpdate forwards the login state to the
 * header, and toggleItemBackground highlights one item by position while resetting the rest.
 */
package com.garvator.magicbean.fragment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.IconAdapter;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.model.IntRange;
import com.garvator.magicbean.view.LeftContainerFooter;
import com.garvator.magicbean.view.LeftContainerHeader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 左边侧滑栏
 *
 */
@Deprecated
public class LeftContainerFragment extends BaseFragment{

    @ViewInject(R.id.header)
    protected LeftContainerHeader header;

    @ViewInject(R.id.list)
    protected ListView listView;

    @ViewInject(R.id.footView)
    protected LeftContainerFooter setting;

    IconAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_left_container;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before initListener and initData, which both call methods on it.
        adapter = new IconAdapter(context);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        header.setOnChildViewClickListener(new HeaderChildClickListener(this));
        adapter.setOnItemChildViewClickListener(new ItemChildClickListener(this));
        setting.setOnChildViewClickListener(new SettingChildClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        adapter.setList(getList());
        adapter.notifyDataSetChanged();
        // Posted so it runs on a later pass of the UI thread's queue, after the data change above.
        listView.post(new ListPostRunnable(this));
    }

    /**
     * TITLE_IDS and ICON_IDS are parallel: entry i of each forms one menu item, so both arrays
     * must keep the same length and order.
     */
    private static final int[] TITLE_IDS = {R.string.nav_bag, R.string.nav_mission,
            R.string.nav_bill, R.string.nav_notice};
    private static final int[] ICON_IDS = {R.mipmap.nav_bag, R.mipmap.nav_mission,
            R.mipmap.nav_bill, R.mipmap.nav_notice};

    /**
     * Builds one IntRange per title. The loop is bounded by TITLE_IDS.length, so ICON_IDS must be
     * at least as long or indexing throws.
     */
    private List<IntRange> getList(){
        List<IntRange> list = new ArrayList<>();
        for (int i = 0; i < TITLE_IDS.length; i++) {
            IntRange entity=new IntRange();
            entity.setIconId(ICON_IDS[i]);
            entity.setTitleId(TITLE_IDS[i]);
            list.add(entity);
        }
        return list;
    }

    public void userUpdate(boolean isLogin){
        header.update(isLogin);
    }

    /**
     * Stays null until setListener is called.
     */
    ItemClickListener2 listener;

    public void setListener(ItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * 设置左边侧滑菜单颜色
     */
    public void toggleItemBackground(int id) {
        // id is a zero-based item position that excludes header views; -1 changes nothing. Any
        // exception in the loop is caught and printed, and the remaining items are then left
        // unchanged.
        try {
            int result = -1;
            if (id != result) {
                // Counts only the adapter rows. For example, 4 items plus 1 header gives getCount
                // 5; minus 1 header and 0 footers, that leaves 4.
                int count = listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
                for (int i = 0; i < count; i++) {
                    // Child index is offset by the header count so that i matches the adapter
                    // position compared with id.
                    View view = listView.getChildAt(listView.getHeaderViewsCount() + i);
                    TextView textView = (TextView) view.findViewById(R.id.nav_text);
                    // The selected item gets a fixed opaque dark text colour and the selected
                    // background. Every other item goes back to the text selector and the normal
                    // item background.
                    if (id == i) {
                        textView.setTextColor(0xFF474749);
                        view.setBackgroundResource(R.color.nav_item_selected_bg);
                    } else {
                        ColorStateList colorStateList = getResources().getColorStateList(R.color.text_selector);
                        if (colorStateList != null) {
                            textView.setTextColor(colorStateList);
                        }
                        view.setBackgroundResource(R.drawable.nav_item_bg);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
