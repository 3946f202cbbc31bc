/*
 * Head panel of the new-game list that combines a two-game PK vote, booked and reminder counts,
 * and a danmu view exposed to callers. updateVersusDatas fills both NewPKGameView children and
 * picks their vote icons, then calls updateVoteView, which sets the vote counts and posts
 * VoteViewUpdateRunnable. Clicks go upward through onChildViewClick; the PK children report
 * through the listeners wired in initListener. showBooksLoad is shared between updateBookDes and
 * the click handler.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.HomeGameList;
import com.garvator.magicbean.view.danmu.MyDanmuView;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NewGameHeadView extends BaseFrameLayout {

    @ViewInject(R.id.rl_pk)
    protected RelativeLayout rl_pk;

    @ViewInject(R.id.tv_vote_over_time)
    protected TextView tv_vote_over_time;

    @ViewInject(R.id.view_pk1)
    protected NewPKGameView view_pk1;
    @ViewInject(R.id.view_pk2)
    protected NewPKGameView view_pk2;

    @ViewInject(R.id.rl_vote)
    protected RelativeLayout rl_vote;

    @ViewInject(R.id.tv_vote1)
    protected TextView tv_vote1;
    @ViewInject(R.id.tv_vote2)
    protected TextView tv_vote2;

    @ViewInject(R.id.view_vote1)
    protected View view_vote1;
    @ViewInject(R.id.view_vote2)
    protected View view_vote2;

    @ViewInject(R.id.tv_game_appointment)
    protected TextView tv_game_appointment;
    @ViewInject(R.id.tv_game_appointment_load)
    protected TextView tv_game_appointment_load;
    @ViewInject(R.id.view_line)
    protected View view_line;

    @ViewInject(R.id.view_danmu)
    protected MyDanmuView view_danmu;

    /**
     * Starts true and is only ever set to false, on a click of the booked label. Since it is
     * private, once cleared the label stays hidden on every later updateBookDes call.
     */
    private boolean showBooksLoad = true;

    public NewGameHeadView(Context context) {
        super(context);
    }

    public NewGameHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_new_game_head;
    }

    @Override
    protected void initListener() {
        super.initListener();
        view_pk1.setOnChildViewClickListener(new FirstPkClickListener(this));
        view_pk2.setOnChildViewClickListener(new SecondPkClickListener(this));
    }

    public void updatePKView(boolean isShowPK) {
        rl_pk.setVisibility(isShowPK ? View.VISIBLE : View.GONE);
        view_line.setVisibility(isShowPK ? View.VISIBLE : View.GONE);
    }

    public void startVoteAnimation(int pkPosition){
        // Position 0 animates the first game; every other value animates the second.
        if(pkPosition == 0){
            view_pk1.animation();
        }else{
            view_pk2.animation();
        }
    }

    public void updateVersusDatas(List<GameVote> versusEntityList){
        // All three vote areas start hidden. If either of the first two entries is null, the
        // method returns with the PK row shown but empty.
        view_pk1.setVisibility(INVISIBLE);
        view_pk2.setVisibility(INVISIBLE);
        rl_vote.setVisibility(INVISIBLE);
        if(versusEntityList != null && versusEntityList.size() > 1){
            updatePKView(true);
            // Only the first two entries are used and any further ones are ignored. The deadline
            // text comes from the first entry's vote time.
            GameVote versusEntity1 = versusEntityList.get(0);//这里用位置
            GameVote versusEntity2 = versusEntityList.get(1);
            if(versusEntity1 == null || versusEntity2 == null){
                return;
            }
            view_pk1.setVisibility(VISIBLE);
            view_pk2.setVisibility(VISIBLE);
            rl_vote.setVisibility(VISIBLE);
            tv_vote_over_time.setText(String.format(getResources().getString(R.string.activity_game_vote_time), getFormatTime(versusEntity1.getVoteTime())));
            view_pk1.loadPKGame(versusEntity1, true);
            view_pk2.loadPKGame(versusEntity2, false);
            //已顶
            if("3".equals(versusEntity1.getVoteStatus())){
                // Status "3" on either entry sets both sides: the voted side gets the praised icon
                // and label, and the other side gets the disabled icon. With no "3", the icons
                // chosen by loadPKGame stay.
                view_pk1.updatePraisedImage(true, true);
                view_pk2.updatePraisedImage(false, false);
            }else if("3".equals(versusEntity2.getVoteStatus())){
                view_pk1.updatePraisedImage(true, false);
                view_pk2.updatePraisedImage(false, true);
            }

            updateVoteView(versusEntity1,versusEntity2);
        }else{
            updatePKView(false);
        }
    }
    private String getFormatTime(String time){
        String fortTime = "";
        // Keeps only the part before the first space and rejoins up to three of its '-' pieces
        // with '/', so "aa-bb-cc dd" becomes "aa/bb/cc". A time with no space, or whose first part
        // has no '-', yields an empty string. split drops trailing empty pieces, so "aa- dd" gives
        // "aa".
        if(!TextUtils.isEmpty(time) && time.contains(" ")){
            String day = time.substring(0, time.indexOf(" "));
            if(!TextUtils.isEmpty(day) && day.contains("-")){
               String[] days = day.split("-");
                if(days != null && days.length > 0){
                    fortTime = days[0];
                    if(days.length > 1){
                        fortTime += "/" + days[1];
                    }
                    if(days.length > 2){
                        fortTime += "/" + days[2];
                    }
                }
            }
        }
        return fortTime;
    }

    public void updateVoteView(GameVote versusEntity1,GameVote versusEntity2){
        tv_vote1.setText(ClipboardHelper.formatCount(versusEntity1.getVotes()) + "票");
        tv_vote2.setText(ClipboardHelper.formatCount(versusEntity2.getVotes()) + "票");
        // The runnable is queued on rl_vote and runs later on the UI thread, after the count texts
        // above are set.
        rl_vote.post(new VoteViewUpdateRunnable(this, versusEntity1,versusEntity2));
    }

    public void updateBookDes(HomeGameList gameList){
        if(gameList != null){
            int tipsCount = gameList.getWeeklyNewGames(); //新游提醒
            // A null booked list counts as zero, which also hides the booked label.
            int loadCount = gameList.getBookedGames() != null ? gameList.getBookedGames().size() : 0;//已预约

            if(showBooksLoad && loadCount > 0){
                tv_game_appointment_load.setVisibility(VISIBLE);
            }else{
                tv_game_appointment_load.setVisibility(GONE);
            }

            tv_game_appointment.setText(String.format(getResources().getString(R.string.activity_game_remind),
                    String.valueOf(tipsCount)));

            tv_game_appointment_load.setText(String.format(getResources().getString(R.string.activity_game_booked_count),
                    String.valueOf(loadCount)));
        }
    }

    public boolean isShowBooksLoad() {
        return showBooksLoad;
    }

    public MyDanmuView getView_danmu() {
        return view_danmu;
    }


    @Event({R.id.tv_game_appointment_load})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_game_appointment_load://已预约
                showBooksLoad = false;
                tv_game_appointment_load.setVisibility(GONE);
                // Hides the label and clears showBooksLoad so later updateBookDes calls keep it
                // hidden, then reports the click with code 2.
                onChildViewClick(view, 2);
                break;
        }
    }
}
