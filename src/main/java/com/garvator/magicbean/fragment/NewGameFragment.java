/*
 * Shows a refreshable list of upcoming games through TradeAdapter, with a NewGameController that
 * owns the header's scrolling comment view and the vote data. Login changes and four broadcast
 * actions keep the list current. updateReceiver sends vote broadcasts to the controller's vote
 * list. It sends book, code and comment broadcasts to in-place edits of the matching adapter item,
 * followed by a redraw. Listeners and the receiver are attached in initListener and detached in
 * onDestroyView, so these two must stay paired.
 */
package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.TradeAdapter;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.NewGameController;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.HomeGameList;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 新游预约页面
 */
public class NewGameFragment extends BaseRefreshFragment<GameDisplayInfo> implements UserUpdateListener {

    /**
     * Set in createAdapter; initListener and the broadcast handlers use it, so they depend on
     * createAdapter having run first.
     */
    TradeAdapter adapter;
    /**
     * Created in onRegisterController; onStart, onStop and doVoteReceiver dereference it without a
     * null check.
     */
    NewGameController controller;
    @ViewInject(R.id.rl_guide_newgame)
    protected RelativeLayout rl_guide_newgame;
    /**
     * One instance serves both registerReceiver and unregisterReceiver, because unregistering
     * matches on the same object.
     */
    private BroadcastReceiver receiver = new GameActionReceiver(this);

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseListAdapter2<GameDisplayInfo> createAdapter() {
        adapter = new TradeAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        // The controller shares the base class's refresh controller, so its loads go through the
        // same refresh state as the list.
        controller = new NewGameController(getActivity(),getRefreshController());
        this.registerController(controller.getClass().getSimpleName(),controller,false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Removed again in onDestroyView; leaving it would keep this fragment reachable from the
        // UserManager singleton.
        UserManager.getInstance().addUpdateListener(this);
        registerReceiver();
        this.setOnRefreshPageListener(new NewGameRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new NewGameChildClickListener(this));
    }

    private void registerReceiver() {
        // Lists exactly the actions updateReceiver branches on; an action added here without a
        // branch there is received and ignored.
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_GAME_VOTE");
        filter.addAction("USER_GAME_BOOK");
        filter.addAction("USER_GAME_CODE");
        filter.addAction("USER_GAME_COMMENT");
        // Registered on the activity, so it stays live until onDestroyView unregisters it.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onUserUpdate(boolean hasLogin) {
        // Reloads on both login and logout, since hasLogin is not checked.
        getRefreshController().autoRefresh();
    }

    @Event(value = {R.id.btn_vote, R.id.rl_guide_newgame}, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_guide_newgame:
                break;
            case R.id.btn_vote:
                break;
        }
    }

    /**
     * Looks up the item at list position, logs a tracking event for statuses "0", "1" and "2" but
     * not "3" or others, then opens the detail page for every status. A null status throws
     * NullPointerException, since a switch on a String calls hashCode.
     */
    final void nextToDetail(int position, boolean expand) {
        GameDisplayInfo game = adapter.getItem(position);
        switch (game.getStatus()) {
            case "0":
                EventTracker.trackEventWithArgs(context,"",true,game.getGameId(), game.getGameName(), position);
                break;
            case "1":
            case "2":
                EventTracker.trackEventWithArgs(context,"",true,game.getGameId(), game.getGameName(), position);
                break;
            case "3":
                break;
            default:
                break;
        }
        ActivityNavigator.openGameDetail(getActivity(),game.getGameId(),expand,"");
    }


    @Override
    public void onStart() {
        super.onStart();

        // Started here and stopped in onStop, so the comment view scrolls only while the fragment
        // is visible.
        controller.getHeadView().getView_danmu().start();
    }

    @Override
    public void onStop() {
        super.onStop();

        //停止滚动
        controller.getHeadView().getView_danmu().stop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fires when the fragment is shown again, not when it is hidden.
            EventTracker.trackEvent(context, "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().removeUpdateListener(this);
        getActivity().unregisterReceiver(receiver);
    }

    final void updateReceiver(Intent intent) {
        String action = intent.getAction();
        String gameId = intent.getStringExtra("NEWGAME_GAME_ID");
        // Read for every action; for actions other than the comment action it is normally null and
        // goes unused.
        CommentInfo commentInfo = (CommentInfo) intent.getSerializableExtra("NEW_DETAIL_COMMENT");
        if("USER_GAME_VOTE".equals(action)) {
            // Only the vote action touches the controller's data; the other three edit the adapter
            // list directly.
            doVoteReceiver(gameId);
        } else if ("USER_GAME_BOOK".equals(action) || "USER_GAME_CODE".equals(action) || "USER_GAME_COMMENT".equals(action)){
            doOtherReceiver(gameId, action, commentInfo);
        }
    }

    private void doOtherReceiver(String gameId, String action, CommentInfo commentInfo) {
        if (adapter.getList() != null) {
            // A probe object carrying only the game id; indexOf finds the listed item only if
            // GameDisplayInfo.equals treats this probe as equal to it, and returns the first match
            // or -1.
            GameDisplayInfo display = new GameDisplayInfo();
            display.setGameId(gameId);
            int index = adapter.getList().indexOf(display);
            if (index >=0 ) {
                GameDisplayInfo newgame = adapter.getList().get(index);
                // Toggles booking: "0" becomes "1", and a second broadcast turns "1" back to "0";
                // statuses "2" and "3" stay unchanged.
                if ("USER_GAME_BOOK".equals(action)) {
                    if ("0".equals(newgame.getStatus())) {
                        newgame.setStatus("1");
                    } else if ("1".equals(newgame.getStatus())) {
                        newgame.setStatus("0");
                    }
                } else if("USER_GAME_CODE".equals(action)) {
                    // -1 marks an empty or unparsable count, so the guard below skips the update;
                    // "5" becomes "4", while "0" and "abc" stay as they are.
                    int activeCup = -1;
                    try {
                        if (!TextUtils.isEmpty(newgame.getActiveCodeNum())) {
                            activeCup = Integer.parseInt(newgame.getActiveCodeNum());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (activeCup > 0) {
                        activeCup = activeCup - 1;
                        newgame.setActiveCodeNum(String.valueOf(activeCup));
                    }
                } else if("USER_GAME_COMMENT".equals(action)) {
                    // Replaces the comment with the broadcast extra, which may be null.
                    newgame.setComment(commentInfo);
                }
                // Redraws only when a matching item was found and changed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void doVoteReceiver(String gameId) {
        // Does nothing until the controller has loaded its entity. A null gameId matches nothing,
        // and the first vote with that id is the only one updated.
        HomeGameList newGame = controller.getEntity();
        if (newGame != null && newGame.getGameVersus() != null) {
            for (GameVote vote : newGame.getGameVersus()) {
                if (vote.getGameId().equals(gameId)) {
                    controller.updateVoteSuccess(vote);
                    break;
                }
            }
        }
    }

}
