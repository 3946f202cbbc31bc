/*
 * Lists a guild's announcements page by page and lets a manager publish, edit or delete them.
 * initView reads the guild id from the SOCIATY_ID extra. initListener subscribes to GuildManager
 * and wires the page and row listeners. doRefresh fetches a page into SociatyNoticeListCallback.
 * The GuildManager subscription lasts until onDestroy, and any guild update during that time
 * triggers a full reload.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.MoreListAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UnionMessage;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.MyPopupMenu;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SociatyNoticeManagerActivity extends BaseRefreshRecyclerControllerActivity<UnionMessage> implements GuildUpdateListener {

    @ViewInject(R.id.contentView)
    private RecyclerView contentView;

    private String sociatyId;

    /**
     * Built on the first createAdapter call and returned by every later call. initListener
     * dereferences it, so createAdapter must have run before then.
     */
    MoreListAdapter adapter = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_more_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("公告管理");
        rightText.setText("发布");
        Intent intent = getIntent();
        // If there is no intent, sociatyId stays null and is passed on unchanged to the notice API
        // and to the publish screen.
        if (intent != null) {
            sociatyId = intent.getStringExtra("SOCIATY_ID");
        }
        contentView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        super.initListener();
        GuildManager.getInstance().addListener(this);
        setOnRefreshPageListener(new SociatyNoticeRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new SociatyNoticeItemListener(this));
    }

    /**
     * Shows an edit/delete menu anchored at the tapped view. SociatyNoticeMenuListener receives
     * the chosen entry together with the message it applies to.
     */
    final void showPop(View view, UnionMessage message) {
        String[] items = {"编辑", "删除"};
        MyPopupMenu menu = new MyPopupMenu(context, MyPopupMenu.toEntity(items, null));
        menu.show1(view);
        menu.setOnChildViewClickListener(new SociatyNoticeMenuListener(this, message));
    }

    /**
     * Called with the page the controller wants. The callback holds this activity so it can
     * deliver results back.
     */
    final void doRefresh(int page) {
        NetworkAPIFactoryImpl.getSociatyAPI().getNoticeList(sociatyId, page, new SociatyNoticeListCallback(this));
    }

    @Event(R.id.right_text)
    private void rightClick(View view) {
        // The publish button opens the release screen for the same guild id.
        ActivityNavigator.openReleaseNotice(context, sociatyId);
    }

    @Override
    protected BaseListAdapter2<UnionMessage> createAdapter() {
        if (adapter == null) {
            adapter = new MoreListAdapter(context);
        }
        return adapter;
    }

    @Override
    public void onSociatyUpdate() {
        // Reloads through the controller, so changes made by other screens appear here.
        this.getRefreshController().refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuildManager.getInstance().removeListener(this);
    }
}
