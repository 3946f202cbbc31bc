/*
 * Shows one scored game: its name, an icon loaded through ImageLoader, a level badge, a colored
 * box and an HTML-styled score line. The single-argument update is empty, and the four-argument
 * update is the one that fills the view. initListener gives a ScoreItemClickListener built with
 * this view to the item's root layout.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.banner.GameScoreEntity;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * 新首页 评分项
 */
public class IndexScoreItemView extends BaseDataFrameLayout<GameScoreEntity> {

    @ViewInject(R.id.box_layout)
    private RelativeLayout boxLayout;
    @ViewInject(R.id.score_icon)
    private ImageView scoreIcon;
    @ViewInject(R.id.level_image)
    private ImageView levelImage;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.score_text)
    private TextView scoreText;
    @ViewInject(R.id.score_item_root_layout)
    private View scoreItemRootLayout;

    /**
     * Last entity passed to the four-argument update; it stays null until that update runs.
     */
    GameScoreEntity data;

    public IndexScoreItemView(Context context) {
        super(context);
    }

    public IndexScoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(GameScoreEntity entity) {

    }

    @Override
    protected void initListener() {
        super.initListener();
        scoreItemRootLayout.setOnClickListener(new ScoreItemClickListener(this));
    }

    /**
     * isLager selects the large box and icon sizes; bgResId and levelImageResId are resources the
     * caller picks for each rank.
     */
    public void update(GameScoreEntity entity, boolean isLager, int bgResId, int levelImageResId) {
        this.data = entity;
        name.setText(entity.getName());
        ImageLoader.getInstance().displayImage(entity.getIcon(), scoreIcon, ImageOptions2.getInstance().getLoadingOptions());
        levelImage.setImageResource(levelImageResId);
        boxLayout.setBackgroundResource(bgResId);
        scoreText.setText(setScore(entity.getScore()));
        // A fixed 2dp top padding, converted to pixels for the current screen.
        scoreText.setPadding(0, DensityUtil.dpToPx(2, context), 0, 0);

        //如果是最大的需要调整大小
        if (isLager) {
            // Large cards get a 113x140dp box and a 60x60dp icon; each layout params object is
            // changed and then set back so the new size takes effect.
            ViewGroup.LayoutParams boxParam = boxLayout.getLayoutParams();
            boxParam.width = DensityUtil.dpToPx(113, context);
            boxParam.height = DensityUtil.dpToPx(140, context);
            boxLayout.setLayoutParams(boxParam);

            ViewGroup.LayoutParams scoreIcoParam = scoreIcon.getLayoutParams();
            scoreIcoParam.width = DensityUtil.dpToPx(60, context);
            scoreIcoParam.height = DensityUtil.dpToPx(60, context);
            scoreIcon.setLayoutParams(scoreIcoParam);

        } else {
            ViewGroup.LayoutParams boxParam = boxLayout.getLayoutParams();
            boxParam.width = DensityUtil.dpToPx(105, context);
            boxParam.height = DensityUtil.dpToPx(130, context);
        }
    }

    /**
     * Wraps the score in inline font tags: a white label, the score in yellow, then a white unit
     * character; a score of "8.5" renders as 评分: 8.5分.
     */
    public Spanned setScore(String score) {
        return Html.fromHtml("<font size=\"24\" " + "color=\"#ffffff\" >" + "评分: " + "</font>" + " <font size=\"24\" color=\"#FFFD38\">" + score + "</font>" + "<font size=\"24\" color=\"#ffffff\">" + "分" + "</font> ");
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_score_item;
    }
}
