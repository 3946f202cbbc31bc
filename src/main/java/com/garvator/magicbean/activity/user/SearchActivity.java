/*
 * Search screen that sets its input hint from the SEARCH_TYPE extra and passes the same type to
 * SearchNormalController, which fills popListView. Typing, editor actions, list touches and
 * result-item clicks go to small listener classes that each hold this activity. postRefresh hides
 * the popup and the keyboard before showing a delayed loader. A ReceiveUpdateController registered
 * for two broadcast actions marks the results stale, and onResume then refreshes once and clears
 * the flag.
 */
package com.garvator.magicbean.activity.user;

import android.os.Handler;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.MixedListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.controller.search.SearchNormalController;
import com.garvator.magicbean.util.EditActionBinder;
import com.garvator.magicbean.util.KeyboardUtil;

/**
 * 搜索主界面
 */
public class SearchActivity extends BaseSearchActivity {
    /**
     * 适配器
     */
    MixedListAdapter adapter;
    SearchNormalController searchNormalController;
    private ReceiveUpdateController receiveUpdateController;

    /**
     * Search category read from the intent: 0 games, 1 users, 2 activities, 3 game threads, going
     * by the hint strings. Any other value gets the game hint but is still passed to the
     * controller unchanged.
     */
    int type = 0;

    @Override
    protected void initView() {
        super.initView();
        setSwipeBackEnable(false);
        type = getIntent().getIntExtra("SEARCH_TYPE", 0);
        switch (type) {
            case 0:
                search.setHint(getString(R.string.search_game_input_desc));
                break;
            case 1:
                search.setHint(getString(R.string.search_user_input_desc));
                break;
            case 2:
                search.setHint(getString(R.string.search_activity_input_desc));
                break;
            case 3:
                search.setHint(getString(R.string.search_game_thread_desc));
                break;
            default:
                search.setHint(getString(R.string.search_game_input_desc));
                break;
        }
        // The controller is built after type is read because it receives the same value.
        searchNormalController = new SearchNormalController(context, popListView, type);
        searchNormalController.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (receiveUpdateController != null && receiveUpdateController.isUpdate()) {
            // The flag is cleared before the refresh, so any number of broadcasts received while
            // away causes a single refresh.
            receiveUpdateController.setUpdateReceiver(false);
            getRefreshController().refresh();
        }
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        receiveUpdateController = new ReceiveUpdateController(context);
        receiveUpdateController.addAction("USER_FANS_KEEP_UPDATE");
        receiveUpdateController.addAction("ACTION_UPDATE");
        registerController(getClass().getSimpleName(), receiveUpdateController, false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        listView.setOnTouchListener(new SearchTouchListener(this));
        searchNormalController.setOnChildViewClickListener(new SearchChildClickListener(this));
        search.addTextChangedListener(new SearchTextWatcher(this));
        setOnRefreshListener(searchRefreshPageListenerImpl);
        adapter.setOnItemChildViewClickListener(new SearchItemClickListener(this));
        EditActionBinder editActionBinder = new EditActionBinder();
        editActionBinder.setEditorActionCallback(search, new SearchTypeChangeListener(this));
    }

    final void postRefresh() {
        popListView.setVisibility(View.GONE);
        KeyboardUtil.hideSoftInput(context, search);
        // ShowLoaderRunnable runs 200 ms later on a Handler tied to the calling thread's looper,
        // after the popup and keyboard have been hidden.
        new Handler().postDelayed(new ShowLoaderRunnable(this), 200);
    }

    @Override
    protected BaseListAdapter2 createAdapter() {
        // The adapter is kept in a field so initListener can attach SearchItemClickListener to it.
        // createAdapter must therefore have run before initListener.
        adapter = new MixedListAdapter(context);
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveUpdateController != null) {
            receiveUpdateController.onDestroy();
        }
    }
}
