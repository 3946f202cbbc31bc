/*
 * List of MessageItem notices filled by a NoticeAdapter. DynamicMessageRefreshListener starts each
 * reload and dynamicMessageListener receives the answer. Taps on a row's child views come to
 * doItemClick with the row position and an action code.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.NoticeAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.MessageItem;

/**
 * Notices about the user's dynamics (praises, comments), loaded in one request. The avatar opens
 * the sender, the image the dynamic.
 */
public class DynamicMessageActivity extends BaseRefreshAbsListControllerActivity<MessageItem> {

    NoticeAdapter adapter;

    /**
     * Built once per activity, so every reload reports to the same callback.
     */
    final ResultCallback dynamicMessageListener = new DynamicMessageCallback(this);

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_list;
    }

    @Override
    protected BaseListAdapter2<MessageItem> createAdapter() {
        adapter = new NoticeAdapter(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_dynamic_message_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A plain refresh listener, not setOnRefreshPageListener, so no page number is passed on a
        // reload.
        getRefreshController().setOnRefreshListener(new DynamicMessageRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new DynamicMessageItemClickListener(this));
    }

    /**
     * 10001: the avatar opens the sender's detail; 10018: the image opens the dynamic.
     */
    final void doItemClick(int position, int action) {
        MessageItem item = adapter.getItem(position);
        // Any other action code is ignored.
        switch (action) {
            case 10001:
                ActivityNavigator.openUserDetail(this, item.getFromId());
                break;
            case 10018:
                // The dynamic to open comes from the notice's getNewsId, not from getFromId, which
                // names the sender.
                ActivityNavigator.openDynamicDetail(this, item.getNewsId(), false, -1);
                break;
        }
    }
}
