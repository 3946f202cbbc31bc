/*
 * Fills a grid with avatars of users who praised a feed item, capping the visible entries and
 * appending a marker cell when the cap is reached. The adapter reports child clicks to
 * DynamicDetailPraiseListener, and onUserClick is a hook for subclasses.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

import com.garvator.magicbean.adapter.AvatarAdapter;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.view.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailPraiseHelper {

    private final int MAXSIZE = 14;

    AvatarAdapter adapter;

    private boolean showMore;

    public DynamicDetailPraiseHelper(Context context, GridViewInScrollView gridView){
        adapter = new AvatarAdapter(context);
        gridView.setAdapter(adapter);
        adapter.setOnItemChildViewClickListener(new DynamicDetailPraiseListener(this));
    }

    protected void onUserClick(PraiseItem entity,boolean isAtme){};

    public void update(CommentItem entity){
        List<PraiseItem> praiseEntities = entity.getPraise();
        List<PraiseItem> showPraiseEntities = new ArrayList<PraiseItem>();
        // At 14 or more praises, 13 real avatars are shown plus a placeholder with id -1, keeping
        // 14 cells. For example, 20 praises give 13 + 1, while 13 praises show all 13 with no
        // placeholder.
        if(praiseEntities.size() >= MAXSIZE){
            showMore = true;
        }else{
            showMore = false;
        }
        if(praiseEntities.size() < MAXSIZE){
            showPraiseEntities.addAll(praiseEntities);
        }else{
            showPraiseEntities.addAll(praiseEntities.subList(0, MAXSIZE - 1));
        }
        if(showMore){
            PraiseItem praiseEntity = new PraiseItem();
            praiseEntity.setId(-1);
            showPraiseEntities.add(praiseEntity);
        }
        adapter.setList(showPraiseEntities);
        adapter.notifyDataSetChanged();
    }
}
