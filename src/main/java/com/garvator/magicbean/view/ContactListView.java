/*
 * Shows a contact list with a letter side bar, a search box and two fixed header entries. The
 * helper built in initView does the filtering and drives the horizontal strip of chosen users,
 * while the adapter given through setAdapter holds the rows. Typing re-filters through the helper
 * and pushes the result into the adapter, touching a letter scrolls to that section, and checking
 * a row updates the strip and then tells the outer listener. setAdapter must run before the first
 * keystroke, letter touch or check, since each of these callbacks reads the adapter.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ItemCheckListener;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.controller.helper.ChatContactHelper;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 排序联系人列表（含侧边栏）
 */
public class ContactListView extends BaseFrameLayout implements TextWatcher,ItemCheckListener,SideBar.OnTouchingLetterChangedListener {

    @ViewInject(R.id.listView)
    protected ListView listView;                    //列表
    @ViewInject(R.id.dialog)
    protected TextView tv_dialog;                   //SideBar dialog
    @ViewInject(R.id.sideBar)
    protected SideBar sideBar;                      //SideBar
    @ViewInject(R.id.edt_search)
    protected EditText edt_search;                  //搜索

    /**
     * Chooses which helper filter onTextChanged uses; true by default.
     */
    private boolean doSort = true;//是否进行排序
    private ChatContactHelper chatContactHelper;
    private SortedListAdapter adapter;
    @ViewInject(R.id.hsv_user)
    protected HorizontalScrollView hsv_user;     //选中用户显示列表
    private OnCheckChangedListener onCheckChangedListener;
    /**
     * Inner view of the list header, kept so showHeadView can make it visible.
     */
    private View headView;


    public ContactListView(Context context) {
        super(context);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_contact_list;
    }

    @Override
    protected void initView() {
        super.initView();
        sideBar.setTextView(tv_dialog);
        initHeadView();
        // The helper is given the same side bar instance the view uses.
        chatContactHelper = new ChatContactHelper(getContext());
        chatContactHelper.setSideBar(sideBar);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sideBar.setOnTouchingLetterChangedListener(this);
        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(new SearchEditorActionListener(this));
    }
    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        // Takes the adapter's current list, which after a search holds only the filtered rows, so
        // position refers to that list.
        List list = adapter.getItems();
        chatContactHelper.changeHorizontalViewParams(isChecked, position, list, hsv_user);
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit and re-filters through the helper: the sorted filter when doSort is
        // true, the unsorted one otherwise.
        List filterDateList = doSort?chatContactHelper.filterData(s.toString()):chatContactHelper.noSortFilterData(s.toString());
        adapter.setList(filterDateList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used, so s must be non-empty; a result
        // of -1 means no row starts that section and the list stays where it is.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            // Adapter positions exclude headers but ListView positions include them: with the one
            // header added in initHeadView, a section starting at adapter row 5 is selected at
            // list row 6.
            listView.setSelection(position+listView.getHeaderViewsCount());
        }
    }


    private void initHeadView(){
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_contant_list, null);
        headView = headerView.findViewById(R.id.headView);
        // Both header items share one item layout; the last flag, false here and true for the next
        // item, is handed to the click listener.
        initHeadItemView(headerView.findViewById(R.id.headView_new), R.string.new_friend, R.drawable.icn_53, R.string.str_recommend_friend,false);
        initHeadItemView(headerView.findViewById(R.id.headView_call_group), R.string.str_guild, R.drawable.icn_25, R.string.str_guild,true);
        listView.addHeaderView(headerView);
    }

    private void initHeadItemView(View view, int titleResId, int imgResId, int contentResId,boolean isg){
        ((TextView)view.findViewById(R.id.text_title)).setText(titleResId);
        ((RoundImageView)view.findViewById(R.id.iv_icon)).setImageResource(imgResId);
        ((TextView)view.findViewById(R.id.tv_contant)).setText(contentResId);
        view.findViewById(R.id.iv_more).setVisibility(VISIBLE);
        view.setOnClickListener(new ContactClickListener(this,isg));
    }

    public void showHeadView(){
        headView.setVisibility(VISIBLE);
    }
    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }
    public SortedListAdapter getAdapter() {
        return adapter;
    }
    public ChatContactHelper getChatContactHelper() {
        return chatContactHelper;
    }

    /**
     * Only stores the adapter and registers this view as its check listener; it does not attach
     * the adapter to listView.
     */
    public  void setAdapter(SortedListAdapter listAdapter) {
        adapter = listAdapter;
        listAdapter.setListener(this);
    }
    public void showSideBar (){
        sideBar.setVisibility(VISIBLE);
        sideBar.invalidate();
    }

    public ListView getListView() {
        return listView;
    }
    public EditText getEdt_search() {
        return edt_search;
    }
    /**
     * Takes effect at the next text change; the current list is not re-filtered.
     */
    public void setDoSort(boolean doSort) {
        this.doSort = doSort;
    }

    /**
     * Fired after each row check change, once the selected-user strip has been updated.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged();
    }
}
