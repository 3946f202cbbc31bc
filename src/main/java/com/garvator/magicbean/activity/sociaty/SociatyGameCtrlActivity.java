/*
 * Game list for a guild that can be reordered by dragging, with the new order saved when the
 * screen closes. initView sets up the draggable adapter, a linear layout and an ItemTouchHelper
 * whose callback wraps the adapter, plus a delete-confirm dialog. Results arriving through
 * onSuccess are numbered by position before being handed to the refresh controller. isItemMove, a
 * package-private flag reachable by the helper listeners, gates the sort request sent from
 * beforeFinish. The activity also registers with GuildManager so guild changes trigger a refresh,
 * and unregisters in onDestroy.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.DraggableListAdapter;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.MyPopupMenu;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;
import com.garvator.magicbean.view.helper.OnStartDragListener;
import com.garvator.magicbean.view.helper.SimpleItemTouchHelperCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class SociatyGameCtrlActivity extends BaseRefreshRecyclerControllerActivity<GameDetail2> implements ResultCallback<List<GameDetail2>>
,GuildUpdateListener, OnStartDragListener {
    @ViewInject(R.id.content_view)
    private RecyclerView recyclerView;
    GameDetail2 item;
    private ItemTouchHelper mItemTouchHelper;
    protected NormalDialogImpl normalDialog;
    DraggableListAdapter adapter = new DraggableListAdapter(this);
    /**
     * Display type from SOCIATY_GAME_CTRL_TYPE, also passed to the adapter as its drag mode. Type
     * 0 shows the management title. Type 3 switches the refresh source and skips showing the edit
     * icon.
     */
    int showType = 0;
    @Override
    protected BaseListAdapter2<GameDetail2> createAdapter() {
        return adapter;
    }
    String sociatyId;
    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_game_ctrl;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent i = getIntent();
        if(i!=null){
            showType = i.getIntExtra("SOCIATY_GAME_CTRL_TYPE",0);
            sociatyId = i.getStringExtra("SOCIATY_ID");
        }
        if(showType == 0){
            setTitle("游戏管理");
        }else{
            setTitle("游戏");
        }
        adapter.setDragStartListener(this);
        adapter.setDragMode(showType);
        recyclerView.setHasFixedSize(true);
        // The adapter is set directly on the view here; createAdapter returns the same instance.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // The touch helper's callback wraps the adapter so drag gestures move adapter items.
        // onStartDrag lets the adapter start a drag on a given holder.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        normalDialog = new NormalDialogImpl(context);
        normalDialog.init("温馨提示", "您确定要删除此游戏吗？", "取消", "确定");
    }
    @Override
    protected void initListener() {
        super.initListener();
        // Must be paired with removeListener in onDestroy. While registered, guild updates call
        // onSociatyUpdate.
        GuildManager.getInstance().addListener(this);
        normalDialog.setOnTwoButtonClickListener(new GameRemoveDialogListener(this));
        rightImage.setOnClickListener(new GameCtrlClickListener(this));
        adapter.setItemMoveListener(new GameItemMoveListener(this));
        adapter.setOnItemChildViewClickListener(new GameItemClickListener(this));
        // The refresh listener is chosen only after the other listeners are set.
        doRefresh();

    }
    private void doRefresh() {
        // Type 3 uses the game-list listener; any other type uses the load-all listener.
        if(showType!=3) {
            setOnRefreshListener(new GameAllRefreshListener(this));
        }else {
            setOnRefreshListener(new GameListRefreshListener(this));
        }
    }
    private void doRefreshSuc(List<GameDetail2> list){
        if(showType!=3)
            showRightImage(R.mipmap.sociaty_game_pen);
        // Order numbers are rewritten to each item's position, so three games get "0", "1" and
        // "2".
        for(int i=0;i<list.size();i++) list.get(i).setOrderNo(String.valueOf(i));
        // The empty view is set before the data is delivered, so an empty result shows the
        // guild-game placeholder.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getSociatyGameWithGift());
        getRefreshController().onRefreshSuccess(list);
    }

    @Override
    public void onSuccess(List<GameDetail2> datas) {
        doRefreshSuc(datas);
    }

    @Override
    public void onError(Throwable t) {
        onToastError(t);
    }

    final void showPop(View view){
        // The three entries, edit, sort and delete, are handled by GameTypeClickListener.
        String[] list = new String[]{"编辑","排序","删除"};
        MyPopupMenu menu = new MyPopupMenu(context, MyPopupMenu.toEntity(list, null));
        menu.show(view);
        menu.setOnChildViewClickListener(new GameTypeClickListener(this));
    }
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
    boolean isItemMove = false;
    @Override
    public void beforeFinish() {
        super.beforeFinish();
        // Because the order is saved on finish, a reordered list is sent once, when the user
        // leaves, rather than after each move.
        doSort();
    }
    final void doSort(){
        if(isItemMove){
            // The flag is cleared before sending. A second doSort call then does nothing unless it
            // is set again, even if this request fails.
            isItemMove = false;
            try{
                showLoader("保存排序中...");
                List<GameDetail2> list = adapter.getList();
                JSONArray jsonArray = new JSONArray();
                for(GameDetail2 detail:list){
                    JSONObject object = new JSONObject();
                    // Each entry pairs the game id with the orderNo it currently holds, for
                    // example {"id": ..., "orderNo": "0"}.
                    object.put("id",detail.getId());
                    object.put("orderNo",detail.getOrderNo());
                    jsonArray.put(object);
                }
                NetworkAPIFactoryImpl.getSociatyAPI().doGameSort(jsonArray.toString(), new GameCtrlSaveCallback(this));
            }catch (JSONException e){
                // On a JSON error no request is sent and no callback will run, so the loader is
                // closed here.
                e.printStackTrace();
                closeLoader();
            }
        }
    }

    @Override
    public void onSociatyUpdate() {
        // A guild change reported by GuildManager reloads this list through the refresh
        // controller.
        getRefreshController().refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuildManager.getInstance().removeListener(this);
    }
}
