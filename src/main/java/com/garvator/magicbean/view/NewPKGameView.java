/*
 * One side of a two-game PK: it shows a game's icon and name and a vote button whose icon and
 * label follow the game's vote status. loadPKGame stores the GameVote and sets the initial state,
 * and updatePraisedImage can override that state once a vote is known. The stored entry goes back
 * with each click through onChildViewClick, with code 3 for the icon and 5 for the vote button.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.GameVote;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NewPKGameView extends BaseFrameLayout {

    @ViewInject(R.id.layout)
    protected View layout;

    @ViewInject(R.id.imv_game)
    protected ImageView imv_game;
    @ViewInject(R.id.tv_game_name)
    protected TextView tv_game_name;

    @ViewInject(R.id.tv_plus1)
    protected TextView tv_plus1;
    @ViewInject(R.id.imv_vote)
    protected ImageView imv_vote;
    @ViewInject(R.id.tv_support)
    protected TextView tv_support;

    /**
     * Entry from the last non-null loadPKGame call. It is null until then and is passed as it is
     * with click events.
     */
    private GameVote versusEntity;

    /**
     * Index 0 is the active or praised icon and index 1 the other. praise_start is picked by side,
     * while praise_left and praise_right are picked by whether that side was praised.
     */
    private int[] praise_start = {R.drawable.ic_game_praised, R.drawable.ic_game_vote};
    private int[] praise_left = {R.drawable.ic_game_support_left, R.drawable.ic_game_support_left_disabled}; //支持方左边
    private int[] praise_right = {R.drawable.ic_game_support_right, R.drawable.ic_game_support_right_disabled};

    public NewPKGameView(Context context) {
        super(context);
    }

    public NewPKGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_new_pk_game;
    }

    public void loadPKGame(GameVote versusEntity, boolean isFirst) {
        if (versusEntity != null) {
            this.versusEntity = versusEntity;
            ImageDisplay.display(imv_game, versusEntity.getIcon());
            tv_game_name.setText(versusEntity.getGameName());
            updatePraiseImage(versusEntity, isFirst);
        }
    }

    private void updatePraiseImage(GameVote versusEntity, boolean isFirst) {

        tv_support.setText(R.string.activity_game_vote);
        tv_support.setVisibility(View.VISIBLE);
        // Defaults before the status branches: label visible and button disabled. Only status "1"
        // enables voting, and "0" and "2" hide the label. Any other status, such as "3", keeps
        // these defaults and the previous image.
        imv_vote.setEnabled(false);
        if ("0".equals(versusEntity.getVoteStatus())) {
            imv_vote.setImageResource(R.drawable.ic_game_vote_gray);
            tv_support.setVisibility(View.INVISIBLE);

        } else if ("1".equals(versusEntity.getVoteStatus())) {  //可顶
            imv_vote.setImageResource(isFirst ? praise_start[0] : praise_start[1]);
            imv_vote.setEnabled(true);
        } else if ("2".equals(versusEntity.getVoteStatus())) { //结束
            imv_vote.setImageResource(R.drawable.ic_game_praise_gray);
            tv_support.setVisibility(View.INVISIBLE);
        }
    }

    public void updatePraisedImage(boolean isFirst, boolean isPraised) {
        if (isPraised) {//顶过
            tv_support.setText(R.string.activity_game_praised);
            tv_support.setVisibility(View.VISIBLE);
        } else {
            tv_support.setText(R.string.activity_game_vote);
            tv_support.setVisibility(View.INVISIBLE);
        }
        // Voting is always disabled here; the label shows only on the praised side.
        imv_vote.setEnabled(false);
        if (isFirst) {
            imv_vote.setImageResource(isPraised ? praise_left[0] : praise_left[1]);
        } else {
            imv_vote.setImageResource(isPraised ? praise_right[0] : praise_right[1]);
        }
    }

    @Event({R.id.imv_game, R.id.imv_vote})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_game:
                onChildViewClick(view, 3, versusEntity);
                break;
            case R.id.imv_vote:
                onChildViewClick(view, 5, versusEntity);
                break;
        }
    }

    public void animation() {
        tv_plus1.setVisibility(VISIBLE);
        // Shows the plus-one text first, then queues PlusOneAnimationRunnable on layout so it runs
        // later on the UI thread.
        layout.post(new PlusOneAnimationRunnable(this));
    }
}
