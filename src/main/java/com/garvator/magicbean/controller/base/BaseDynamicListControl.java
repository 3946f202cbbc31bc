/*
 * Keeps a ListView's feed items in step with the single edited item held in
 * DynamicControl.dynamicEntity. setAdapter stores the adapter and wires the item click listener,
 * and it must be called before any action arrives. A DYNAMIC_DELETE action removes the matching
 * row. Other actions copy favorite, praise, count and comment fields onto the matching row and
 * update it, then call onRefresh for a logged-in user.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.adapter.DynamicListAdapter;
import com.garvator.magicbean.controller.DynamicControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class BaseDynamicListControl extends DynamicControl {

    ListView listView;
    DynamicListAdapter adapter;

    public BaseDynamicListControl(Context context, ListView listView) {
        super(context);
        this.listView = listView;
    }

    public void setAdapter(DynamicListAdapter adapter) {
        this.adapter = adapter;
        // The listener attaches to the adapter, so it runs only once the adapter is set.
        initListener();
    }

    @Override
    public void initListener(){
        super.initListener();
        adapter.setOnItemChildViewClickListener(new DynamicItemClickListener(this));
    }

    @Override
    protected void doDynamicReceiver(String action) {
        List<CommentItem> items = adapter.getList();
        // A null list is replaced with an empty one that is also given to the adapter, so the
        // delete check and update loop iterate a real list.
        if(items == null){
            items = new ArrayList<CommentItem>();
            adapter.setList(items);
        }
        // A matched delete ends here without calling onRefresh. A DYNAMIC_DELETE with no matching
        // row falls through to the update loop below.
        if(doDynamicDelete(action)){
            return;
        }
        for(CommentItem data : items){
            // Rows match by CommentItem.equals, and only the first match is updated.
            if(data.equals(DynamicControl.dynamicEntity)){
                data.setFavorite(DynamicControl.dynamicEntity.getFavorite());
                data.setIspraise(DynamicControl.dynamicEntity.getIspraise());
                data.setPraise(DynamicControl.dynamicEntity.getPraise());
                //判断点赞数
                int npraise = DynamicControl.dynamicEntity.getNpraise();
                // A negative like count is shown as 0; for example, -1 becomes 0.
                data.setNpraise((npraise < 0) ? 0 : npraise);
                data.setNcomments(DynamicControl.dynamicEntity.getNcomments());
                data.setComment(DynamicControl.dynamicEntity.getComment());
                adapter.updateItem(data, action);
                break;
            }
        }
        if(UserManager.getInstance().isLoggedIn()) {
            onRefresh(action);
        }
    }

    /**
     * Returns true only when the action is DYNAMIC_DELETE and a matching row was removed and the
     * list redrawn.
     */
    private boolean doDynamicDelete(String action) {
        if("DYNAMIC_DELETE".equals(action)){
            for(CommentItem data : adapter.getList()){
                if(data.equals(DynamicControl.dynamicEntity)){
                    adapter.remove(data);
                    adapter.notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }

    protected void onRefresh(String actionName) {
    }
}
