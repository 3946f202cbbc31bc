/*
 * Shows a spacer and a fixed set of IndexImageTitleView cards from layout_index_recommend_data,
 * filled in order from a banner list. The number of visible cards is bounded by both the layout's
 * children and the list's length. Cards with no matching entry are hidden.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.model.banner.BannerEntity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 首页推荐
 */
public class IndexRecommendView extends BaseDataLinearLayout<List<BannerEntity>> {

    @ViewInject(R.id.image_title_layout)
    private ViewGroup imageTitleLayout;
    private IndexSpaceView indexSpaceView;

    public IndexRecommendView(Context context) {
        super(context);
    }

    public IndexRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        indexSpaceView = new IndexSpaceView(context);
        addView(indexSpaceView);
        super.init(context, attrs);
    }

    @Override
    public void update(List<BannerEntity> datas) {
        // Null or empty data hides the card container and the spacer together.
        if (datas == null || datas.size() == 0) {
            imageTitleLayout.setVisibility(View.GONE);
            indexSpaceView.setVisibility(View.GONE);
        } else {
            imageTitleLayout.setVisibility(View.VISIBLE);
            indexSpaceView.setVisibility(View.VISIBLE);
            // Children are matched to entries by child index, so a child that is not an
            // IndexImageTitleView still takes up an index. For example, with three cards and two
            // banners, the third card's datas.get(2) throws and the catch hides that card.
            for(int i = 0;i < imageTitleLayout.getChildCount();i++) {
                View view = imageTitleLayout.getChildAt(i);
                if(view instanceof IndexImageTitleView) {
                    try {
                        view.setVisibility(View.VISIBLE);
                        ((IndexImageTitleView) view).update(datas.get(i),i);
                    } catch (Exception e) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_recommend_data;
    }
}
