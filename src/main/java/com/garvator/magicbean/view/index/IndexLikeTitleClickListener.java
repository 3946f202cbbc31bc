package com.garvator.magicbean.view.index;

import android.view.View;

import com.garvator.magicbean.controller.helper.SkipHelper;

/**
 * "更多" beside the "猜你喜欢" title: goes to the new games tab.
 */
class IndexLikeTitleClickListener implements View.OnClickListener {

    final IndexLikeView likeView;

    IndexLikeTitleClickListener(IndexLikeView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void onClick(View view) {
        new SkipHelper(likeView.getContext()).nextWithType(SkipHelper.SkipType.NewGameIndex, "", "", "");
    }
}
