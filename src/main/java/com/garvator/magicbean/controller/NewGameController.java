/*
 * Drives the header section above a game list: a header view is attached to the list, filled from
 * a HomeGameList, and its child clicks are routed back to doHeadChildViewClick. Network results
 * arrive through callback objects that hold this controller and call back into public methods such
 * as startDanmu and updateVoteSuccess. getPKInfo builds id strings from the current entity's
 * versus games and fires the comment and vote-count requests. getPKInfo and the booked-games click
 * do nothing while entity is null. onDestroy tears down the timer, the danmu view and the toast
 * helper.
 */
package com.garvator.magicbean.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.HomeGameList;
import com.garvator.magicbean.model.danmu.DanmuItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.CommentToastHelper;
import com.garvator.magicbean.util.DialogLauncher;
import com.garvator.magicbean.view.NewGameHeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewGameController extends BaseController{
    /**
     * Five minutes in milliseconds: 1000 × 60 × 5 = 300,000.
     */
    private final long INTERVAL_TIME = 1000L*60*5;
    /**
     * Null until something schedules it; onDestroy cancels and clears it only when it is non-null.
     */
    Timer timer;
    TimerTask task = new PkInfoTimerTask(this);
    Handler handler = new PkInfoHandler(this);
    NewGameHeadView headView;
    BaseListController2<GameDisplayInfo> controller;
    HomeGameList entity;
    DynamicReleaseController releaseController;
    CommentToastHelper toastHelper;

    /**
     * The list controller's content view must be a ListView because it is cast to one. The header
     * is added hidden and becomes visible only once updateHeadData receives a non-null entity.
     */
    public NewGameController(Context context,BaseListController2<GameDisplayInfo> controller) {
        super(context);
        this.controller = controller;
        ListView listView = (ListView) controller.getContentView();
        headView = new NewGameHeadView(context);
        headView.setVisibility(View.GONE);
        listView.addHeaderView(headView);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white_background));
        registerListener();
        releaseController = new DynamicReleaseController(context);
        toastHelper = new CommentToastHelper(context);
    }

    public NewGameHeadView getHeadView() {
        return headView;
    }

    public HomeGameList getEntity() {
        return entity;
    }

    private void registerListener() {
        headView.setOnChildViewClickListener(new ChildViewClickListener(this));
    }

    /**
     * Dispatches header child clicks by id. Case 2 inserts the booked games at position 0 of the
     * adapter's list and tells the adapter to redraw; with no entity or an empty booked list
     * nothing changes. Case 3 opens the detail page for a GameVote payload. Case 5 votes for the
     * payload when the user is logged in; otherwise it opens login, but only when the context is
     * an Activity.
     */
    final void doHeadChildViewClick(int viewId,Object obj) {
        switch (viewId) {
            case 2:
                EventTracker.trackEvent(context, "");
                if (entity != null && entity.getBookedGames() != null && entity.getBookedGames().size() > 0 ) {
                    controller.getAdapter().getList().addAll(0,entity.getBookedGames());
                    controller.getAdapter().notifyDataSetChanged();
                }
                break;
            case 3:
                if (obj != null && obj instanceof GameVote) {
                    GameVote gameVote = (GameVote) obj;
                    ActivityNavigator.openGameDetail(context,gameVote.getGameId(),false,"");
                }
                break;
            case 5:
                if(UserManager.getInstance().isLoggedIn()){
                    if(obj != null && obj instanceof GameVote){
                        doUserOperate((GameVote)obj);
                    }
                }else{
                    if(context instanceof Activity){
                        ActivityNavigator.openLogin((Activity)context);
                    }
                }
                break;
        }
    }

    /**
     * A null entity is ignored and the header keeps its current state. This method does not store
     * the entity in the field that getPKInfo reads.
     */
    public void updateHeadData(HomeGameList entity) {
        if (entity != null) {
            headView.setVisibility(View.VISIBLE);
            headView.updateBookDes(entity);
            headView.updateVersusDatas(entity.getGameVersus());
        }
    }


    /**
     * The result is delivered to GameInfoCallback, which holds this controller.
     */
    public void getTryPlayList() {
        NetworkAPIFactoryImpl.getNewGameAPI().getTryPlayList(new GameInfoCallback(this));
    }


    /**
     * from and limit are passed through unchanged as strings; the result goes to
     * GameBannerCallback.
     */
    public void getNewGameList(String from,String limit) {
        NetworkAPIFactoryImpl.getNewGameAPI().getNewGameList(from, limit, new GameBannerCallback(this));
    }

    /**
     * Needs a non-empty versus list. The first game's ids start each string and every later game's
     * ids are appended, so the comment request and the vote-count request both cover each versus
     * game in list order.
     */
    final void getPKInfo() {
        if (entity != null && entity.getGameVersus() != null && entity.getGameVersus().size()>0) {
            List<GameVote> gameVotes = entity.getGameVersus();
            String gameIds = "";
            String gameVersusIds = "";
            for (GameVote gameVote : gameVotes) {
                if (TextUtils.isEmpty(gameIds)) {
                    gameIds = gameVote.getGameId();
                    gameVersusIds = gameVote.getId();
                } else {
                    gameIds += "" + gameVote.getGameId();
                    gameVersusIds += "" + gameVote.getId();
                }
            }
            getVersusCommentList(gameIds);
            getGameVotes(gameVersusIds);
        }
    }

    private void getVersusCommentList(String gameIds) {
        NetworkAPIFactoryImpl.getNewGameAPI().getVersusCommmnet(gameIds, new DanmuCallback(this));
    }

    /**
     * Turns each comment into a danmu item. Content longer than 16 characters is cut to its first
     * 16, so a 20-character comment keeps characters 0–15. The danmu view's entities are then
     * replaced with the whole new list. datas is iterated directly, so it must not be null.
     */
    public void startDanmu(List<CommentInfo> datas) {
        List<DanmuItem> danmuItems = new ArrayList<DanmuItem>();
        for (CommentInfo commentInfo : datas) {
            DanmuItem item = new DanmuItem();
            String content = commentInfo.getContent();
            if (!TextUtils.isEmpty(content) && content.length() > 16) {
                content = content.substring(0, 16)+"";
            }
            item.setBitmapUrl(content);
            item.setText(commentInfo.getHeadpic());
            danmuItems.add(item);
        }
        headView.getView_danmu().refreshDanmuEntities(danmuItems);
    }

    private void getGameVotes(String gameIds) {
        NetworkAPIFactoryImpl.getNewGameAPI().getVoteNumber(gameIds,new VoteInfoCallback(this));
    }

    private void doUserOperate(final GameVote gameVote) {
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(gameVote.getId(),"",new VoteUpdateCallback(this,gameVote));
    }

    /**
     * Runs after a successful vote: stores getVotes() + 1 as a string, updates the status, and
     * then finds the vote in the entity's versus list with indexOf. The header's vote view takes
     * the pair in list order, so this needs at least two versus entries. Index 0 pairs the vote
     * with entry 1; any other index pairs entry 0 with the vote. A vote that is not found (index
     * -1) leaves the header untouched.
     */
    public void updateVoteSuccess(GameVote gameVote) {
        gameVote.setVotes(String.valueOf(gameVote.getVotes() + 1));
        gameVote.setVoteStatus("");
        int index = entity.getGameVersus().indexOf(gameVote);
        if (index >= 0) {
            if (index == 0) {
                headView.updateVoteView(gameVote, entity.getGameVersus().get(1));
            } else {
                headView.updateVoteView(entity.getGameVersus().get(0), gameVote);
            }
            headView.startVoteAnimation(index);
            headView.updateVersusDatas(entity.getGameVersus());
        }
    }

    /**
     * Opens the comment list dialog for the game's id and tags; the choice is delivered to
     * VoteCommentCallback together with the vote.
     */
    final void showCommentDialog(GameVote gameVote) {
        DialogLauncher.showRushCommentList(context,gameVote.getGameId(),gameVote.getCommentTags(),new VoteCommentCallback(this,gameVote));
    }

    /**
     * Shows a centred toast whose view is inflated from a layout resource instead of plain text.
     */
    final void showCommentSuccess() {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(2000);
        toast.setView(View.inflate(context,2130968863,null));
        toast.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        headView.getView_danmu().destroy();
        if (toastHelper != null) {
            toastHelper.dismissToast();
        }
    }
}
