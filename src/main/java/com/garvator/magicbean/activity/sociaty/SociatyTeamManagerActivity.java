/*
 * Manages a guild's groups in one of two modes set by the SOCIATY_CTRL_TEAM_TYPE extra: type 0
 * titles the screen for deleting groups, and any other value titles it for reordering.
 * createAdapter passes the mode to the SortableGroupAdapter. initView attaches drag support and
 * builds a delete-confirmation dialog. initListener wires moves, refresh, dialog buttons and row
 * clicks. When the screen finishes, doSort sends the new order if a move was flagged.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.garvator.magicbean.R;
import com.garvator.magicbean.ui.item.SortableGroupAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;
import com.garvator.magicbean.view.helper.OnStartDragListener;
import com.garvator.magicbean.view.helper.SimpleItemTouchHelperCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class SociatyTeamManagerActivity extends BaseRefreshRecyclerControllerActivity<GroupDetail> implements OnStartDragListener {
    @ViewInject(R.id.contentView)
    private RecyclerView contentView;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Only createAdapter sets this from the intent; until then it is 0. initView chooses its title
     * from it.
     */
    private int type = 0;

    public GroupDetail childItem;

    protected NormalDialogImpl normalDialog;

    @Override
    protected BaseListAdapter2<GroupDetail> createAdapter() {
        Intent intent = getIntent();
        if(intent != null){
            type = intent.getIntExtra("SOCIATY_CTRL_TEAM_TYPE", 0);
        }
        // The adapter renders rows according to this mode value.
        adapter.setViewType(type);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_more_list;
    }

    /**
     * Field initializers run during construction, so the adapter exists before createAdapter or
     * initView use it, even though it is declared after them.
     */
    SortableGroupAdapter adapter = new SortableGroupAdapter(this);

    @Override
    protected void initView() {
        super.initView();

        if(type == 0){
            setTitle("删除小组");
        }else{
            setTitle("管理小组排序");
        }


        // Rows call back through onStartDrag, which hands the holder to mItemTouchHelper to begin
        // a drag.
        adapter.setDragListener(this);
        contentView.setHasFixedSize(true);
        contentView.setAdapter(adapter);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        // The touch helper routes drag gestures into the adapter, so moves change its list order
        // in place.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper (callback);
        mItemTouchHelper.attachToRecyclerView(contentView);

        normalDialog = new NormalDialogImpl(context);
        // Title, question and the cancel/confirm labels for the delete confirmation.
        normalDialog.init("温馨提示", "您确定要删除此小组吗？", "取消", "确定");
    }

    /**
     * Read by doSort, which resets it to false before sending. A set of moves is therefore saved
     * at most once, however many times finishing runs.
     */
    boolean isItemMove = false;

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setMoveListener(new SociatyTeamItemMoveListener(this));
        setOnRefreshListener(new TeamManagerRefreshListener(this));
        normalDialog.setOnTwoButtonClickListener(new TeamRemoveGroupDialogListener(this));
        adapter.setOnItemChildViewClickListener(new TeamManagerItemClickListener(this));
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public void beforeFinish() {
        super.beforeFinish();
        // The order is saved once as the screen closes, not after each individual move.
        doSort();
    }

    // Sends the new group order to the server once items have been moved
    private void doSort(){
        if(isItemMove){
            isItemMove = false;
            try {
                showLoader("保存排序中...");
                List<GroupDetail> list = adapter.getList();
                // Each selected group becomes one {"id", "orderNo"} object, so two selected groups
                // give a two-element array, sent as a single JSON string.
                JSONArray array = new JSONArray();
                JSONObject object = null;
                for (GroupDetail group : list) {
                    if (group.getMemberCount() == 2) {
                        object = new JSONObject();
                        object.put("id", group.getId());
                        object.put("orderNo", group.getOrderNo());
                        array.put(object);
                    }
                }
                NetworkAPIFactoryImpl.getSociatyAPI().doGroupSort(array.toString(), new TeamManagerSaveCallback(this));
            } catch (JSONException e) {
                // No request goes out on this path, so the loader shown above is closed here.
                e.printStackTrace();
                closeLoader();
            }
        }
    }
}
