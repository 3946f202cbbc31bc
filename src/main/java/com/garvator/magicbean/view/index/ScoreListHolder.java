/*
 * Binds one rated game to a list row: rank, icon, name and score with a "分" suffix. onInitListener
 * adds a click listener on the row's root view that dispatches event 0 through ItemClickView.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.GameScoreEntity;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * Row of a rated game: its place (the three before it are in the header, so row 0 is 4th), icon,
 * name and score; a tap on the row raises event 0.
 */
class ScoreListHolder extends ItemClickView<GameScoreEntity> {

    final ScoreListAdapter adapter;

    @ViewInject(R.id.number)
    private TextView number;
    @ViewInject(R.id.scoreIcon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.scoreText)
    private TextView score;

    ScoreListHolder(ScoreListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_index_score_list_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new ScoreRowClickListener(this));
    }

    @Override
    protected void bindData(GameScoreEntity entity) {
        // position is zero-based and the first three games are shown elsewhere, so position 0
        // shows 4 and position 6 shows 10.
        number.setText(String.valueOf(position + 4));
        ImageLoader.getInstance().displayImage(entity.getIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
        name.setText(entity.getName());
        // A score of "8.5" shows as "8.5分".
        score.setText(entity.getScore() + "分");
    }
}
