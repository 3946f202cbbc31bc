/*
 * Shows up to three top-rated games as a podium, using three IndexScoreItemView slots, each with
 * its own background and badge image. update sorts the list in place into descending order and
 * then picks how many slots to show from its size. Only the first slot is drawn in the large
 * style.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.model.banner.GameScoreEntity;

import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 新首页 评分
 */
public class IndexScoreHeaderView extends BaseDataLinearLayout<List<GameScoreEntity>> {

    @ViewInject(R.id.scoreRootLayout)
    private View scoreRootLayout;
    @ViewInject(R.id.number1)
    private IndexScoreItemView number1;

    @ViewInject(R.id.number2)
    private IndexScoreItemView number2;

    @ViewInject(R.id.number3)
    private IndexScoreItemView number3;

    public IndexScoreHeaderView(Context context) {
        super(context);
    }

    public IndexScoreHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        super.init(context, attrs);
    }

    @Override
    public void update(List<GameScoreEntity> datas) {
        // Null or empty input hides the whole root layout.
        if (datas == null || datas.size() == 0) {
            scoreRootLayout.setVisibility(View.GONE);
        } else {
            scoreRootLayout.setVisibility(View.VISIBLE);
            // Sorting by GameScoreEntity's natural order and then reversing gives descending
            // order; this reorders the caller's list.
            Collections.sort(datas);
            Collections.reverse(datas);
            // Unused slots are INVISIBLE rather than GONE, so the shown cards keep their
            // positions. A list of two fills slots one and two; three or more fills all three and
            // ignores every item past index 2.
            if (datas.size() == 1) {
                number1.setVisibility(View.VISIBLE);
                number2.setVisibility(View.INVISIBLE);
                number3.setVisibility(View.INVISIBLE);
                number1.update(datas.get(0), true, R.drawable.level1, R.mipmap.level1_text);
            } else if (datas.size() == 2) {
                number1.setVisibility(View.VISIBLE);
                number2.setVisibility(View.VISIBLE);
                number3.setVisibility(View.INVISIBLE);
                number1.update(datas.get(0), true, R.drawable.level1, R.mipmap.level1_text);
                number2.update(datas.get(1), false, R.drawable.level2, R.mipmap.level2_text);
            } else {
                number1.setVisibility(View.VISIBLE);
                number2.setVisibility(View.VISIBLE);
                number3.setVisibility(View.VISIBLE);
                number1.update(datas.get(0), true, R.drawable.level1, R.mipmap.level1_text);
                number2.update(datas.get(1), false, R.drawable.level2, R.mipmap.level2_text);
                number3.update(datas.get(2), false, R.drawable.level3, R.mipmap.level3_text);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_score_header;
    }
}
