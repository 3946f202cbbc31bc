/*
 * Shows the full score ranking: a spacer and a title bar on top, then a list whose header is an
 * IndexScoreHeaderView podium and whose rows come from ScoreListAdapter. initView creates the
 * header and the adapter, and initListener sends child clicks to ScoreChildClickListener. update
 * sorts the list into descending order before it splits it between the header and the rows.
 * initView has to run before initListener and update, because both use the adapter it creates.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.model.banner.GameScoreEntity;
import com.garvator.magicbean.view.ListViewInScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 新首页 评分::总的
 */
public class IndexScoreView extends BaseDataLinearLayout<List<GameScoreEntity>> {

    @ViewInject(R.id.content_list_view)
    private ListViewInScrollView contentView;
    private IndexScoreHeaderView headerView;
    private List<GameScoreEntity> datas;
    ScoreListAdapter adapter;

    private IndexTitleView2 indexTitleView2;
    private IndexSpaceView indexSpaceView;


    public IndexScoreView(Context context) {
        super(context);
    }

    public IndexScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        indexSpaceView = new IndexSpaceView(context);
        addView(indexSpaceView);
        indexTitleView2 = new IndexTitleView2(context);
        // The two-argument title form hides the description and the arrow, so this title has no
        // clickable right side.
        indexTitleView2.updateTitleView("", R.mipmap.score_title);
        addView(indexTitleView2);
        super.init(context, attrs);
    }


    @Override
    public void update(List<GameScoreEntity> datas) {
        if (datas == null || datas.size() == 0) {
            contentView.setVisibility(View.GONE);
            indexSpaceView.setVisibility(View.GONE);
            indexTitleView2.setVisibility(View.GONE);
        } else {
            // Reorders the caller's list in place into descending order before it is split.
            Collections.sort(datas);
            Collections.reverse(datas);
            contentView.setVisibility(View.VISIBLE);
            indexSpaceView.setVisibility(View.VISIBLE);
            indexTitleView2.setVisibility(View.VISIBLE);
            // With more than three entries, the first three (the highest) go to the header and the
            // rest become rows, so seven entries give three header items and four rows. Three or
            // fewer all go to the header, and the adapter gets an empty list so no old rows
            // remain.
            if (datas != null && datas.size() > 3) {
                List<GameScoreEntity> headerData = new ArrayList<>();
                List<GameScoreEntity> contentData = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    GameScoreEntity data = datas.get(i);
                    if (i < 3) headerData.add(data);
                    else contentData.add(data);
                }
                headerView.update(headerData);
                adapter.setList(contentData);
                adapter.notifyDataSetChanged();

            } else {
                headerView.update(datas);
                adapter.setList(new ArrayList<GameScoreEntity>());
                adapter.notifyDataSetChanged();
            }
            // Stored only for non-empty input; an empty update leaves the previous list here.
            this.datas = datas;
        }

    }


    @Override
    protected int layoutId() {
        return R.layout.layout_index_score_main;
    }

    @Override
    protected void initView() {
        super.initView();
        datas = new ArrayList<>();
        // The header is created and attached to the list view once, so each later update only
        // refreshes its data.
        headerView = new IndexScoreHeaderView(getContext());
        contentView.addHeaderView(headerView);
        adapter = new ScoreListAdapter(this, getContext());
        contentView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new ScoreChildClickListener(this));
    }


}
