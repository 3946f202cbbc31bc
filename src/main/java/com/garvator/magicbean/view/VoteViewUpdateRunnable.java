package com.garvator.magicbean.view;

import android.view.ViewGroup;

import com.garvator.magicbean.model.GameVote;

/**
 * Splits the vote bar between the two games by their vote counts, once rl_vote has its width
 * (half each while neither has votes).
 */
class VoteViewUpdateRunnable implements Runnable {

    final NewGameHeadView headView;
    final GameVote vote1;
    final GameVote vote2;

    VoteViewUpdateRunnable(NewGameHeadView headView, GameVote vote1, GameVote vote2) {
        this.headView = headView;
        this.vote1 = vote1;
        this.vote2 = vote2;
    }

    @Override
    public void run() {
        int width = headView.rl_vote.getWidth();
        int votes1 = vote1.getVotes();
        int votes2 = vote2.getVotes();
        int total = votes1 + votes2;
        int width1 = total > 0 ? (int) ((long) width * votes1 / total) : width / 2;
        setWidth(headView.view_vote1, width1);
        setWidth(headView.view_vote2, width - width1);
    }

    private void setWidth(android.view.View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
