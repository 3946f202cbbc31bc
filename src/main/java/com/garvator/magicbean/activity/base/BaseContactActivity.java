/*
 * Abstract contact picker on the refresh-list base: a subclass implements loadData and reports
 * through onSuccess or onError. Users from the intent are matched by id and added to the
 * SortedListAdapter, each check change updates the confirm button's count, and confirming finishes
 * with both lists. Every touch hides the search keyboard before normal dispatch.
 */
package com.garvator.magicbean.activity.base;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.ContactListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人：intent "CHAT_USERS" 为已在会话中的用户（不可再选），
 * 确定后以 resultCode 2 返回 "CHAT_CONTACT_CHECKED"（新选中的）和 "CHAT_CONTACT_ORIGINAL"（已有的）
 */
public abstract class BaseContactActivity<T extends ChatUser> extends BaseRefreshAbsListControllerActivity<T>
        implements ResultCallback<List<T>>, ContactListView.OnCheckChangedListener {

    @ViewInject(R.id.listView_contact)
    protected ContactListView listView_contact;
    @ViewInject(R.id.layout_search)
    protected View layout_search;

    /**
     * initView binds this field to listView_contact, so createAdapter must already have set it.
     */
    protected SortedListAdapter<T> adapter;

    /**
     * Never null after initView; put into the result as is on confirm.
     */
    protected ArrayList<T> originalUsers;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        // Unchecked cast of the serializable extra; an absent extra becomes an empty list just
        // below.
        originalUsers = (ArrayList<T>) getIntent().getSerializableExtra("CHAT_USERS");
        if (originalUsers == null) {
            originalUsers = new ArrayList<>();
        }
        setTitle(R.string.chat_title_contact);
        rightText.setText(R.string.chat_contact_confirm);
        // Disabled until onCheckChanged finds at least one item.
        rightText.setEnabled(false);
        rightText.setVisibility(View.VISIBLE);
        listView_contact.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        listView_contact.setOnCheckChangedListener(this);
        getRefreshController().setOnRefreshListener(new ContactRefreshListener(this));
        leftImage.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected BaseListAdapter2<T> createAdapter() {
        adapter = new SortedListAdapter<>(this, true, true);
        return adapter;
    }

    /**
     * 加载联系人，结果回到 onSuccess / onError
     */
    protected abstract void loadData();

    @Override
    public void onSuccess(List<T> datas) {
        // A null or empty result skips all of this: no side bar, search box or marks.
        if (datas != null && datas.size() > 0) {
            listView_contact.showSideBar();
            layout_search.setVisibility(View.VISIBLE);
            // 已在会话中的用户按id标为已添加（列表里的对象与intent传来的不是同一实例）
            List<T> added = new ArrayList<>();
            // Example: loaded ids 3, 5 and 8 with original ids 5 and 9 give added = [loaded user
            // 5]; the break stops at the first match, so a user is added once even if ids repeat.
            for (T user : datas) {
                for (T original : originalUsers) {
                    if (original.getId() == user.getId()) {
                        added.add(user);
                        break;
                    }
                }
            }
            adapter.addItems(added);
        }
    }

    @Override
    public void onError(Throwable error) {
        onToastError(error);
        getRefreshController().onLoadError(error);
    }

    @Override
    public void onCheckChanged() {
        // Example: three items give an enabled button reading the confirm text followed by "(3)";
        // zero disables it and restores the plain text.
        int count = adapter.getItems().size();
        rightText.setEnabled(count > 0);
        if (count > 0) {
            rightText.setText(getString(R.string.chat_contact_confirm) + "(" + count + ")");
        } else {
            rightText.setText(R.string.chat_contact_confirm);
        }
    }

    @Event(R.id.right_text)
    private void onConfirmClick(View view) {
        Intent data = new Intent();
        // Copied into an ArrayList, which is Serializable, whatever list type getItems returns.
        data.putExtra("CHAT_CONTACT_CHECKED", new ArrayList<>(adapter.getItems()));
        data.putExtra("CHAT_CONTACT_ORIGINAL", originalUsers);
        setResult(2, data);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The null check guards touches that arrive while the field is still unset.
        if (listView_contact != null) {
            KeyboardUtil2.hideKeyboard(listView_contact.getEdt_search());
        }
        return super.dispatchTouchEvent(ev);
    }

    final void doBack() {
        KeyboardUtil2.hideKeyboard(listView_contact.getEdt_search());
        back();
    }
}
