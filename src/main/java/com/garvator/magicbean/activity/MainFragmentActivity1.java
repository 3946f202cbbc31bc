/*
 * Hosts the four tab fragments of BaseMultiFragmentActivity and keeps selectIndex, the bottom
 * bar's selection and the title bar in step through pushFragmentToBackStack. initView checks the
 * login token and registers two broadcast receivers and a ChatObservable listener, all of which
 * onDestroy unregisters. initData checks the app version and, for a launch from a push, posts a
 * delayed runnable. Receivers and chat updates come back through toMessage and
 * onDynamicMessageUpdate, which switch to the feed or mark its tab and header.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;
import com.garvator.magicbean.common.base.activity.BaseMultiFragmentActivity;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.fragment.DynamicListFragment;
import com.garvator.magicbean.fragment.IndexFragment2;
import com.garvator.magicbean.fragment.NewGameFragment;
import com.garvator.magicbean.fragment.UserCenterFragment;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.MyPopupMenu;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Main screen: one fragment per bottom-bar tab. 0 home index, 1 new games, 2 dynamic feed,
 * 3 user centre. The bottom bar's children are the tab buttons, in the same order. Unread
 * dynamic messages show the dynamic feed's message header, new posts a dot on its tab. The title
 * bar shows with the user centre: its 设置 drops the user's menu (MainChildClickListener).
 */
public class MainFragmentActivity1 extends BaseMultiFragmentActivity implements OnChatMessageUpdateListener {

    @ViewInject(R.id.main_bottombar)
    ViewGroup bottombar;

    @ViewInject(R.id.container)
    View titleBar;

    /**
     * Index of the tab shown, -1 before the first one.
     */
    public int selectIndex = -1;

    /**
     * Static, so it outlives the activity; initView and onDestroy both reset it to 0.
     */
    public static int doRelease = 0;

    private Main1MessageReceiver messageReceiver;
    private Main1TabReceiver tabReceiver;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long exitNow;

    @Override
    public int getFragmentContainerId() {
        return R.id.mainContainer;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.ac_main_bottombar;
    }

    @Override
    public void createFragmentsToBackStack() {
        // One index selects both fragments.get(i) and bottombar.getChildAt(i), so adding, removing
        // or moving a tab means changing both.
        fragments.add(new IndexFragment2());
        fragments.add(new NewGameFragment());
        fragments.add(new DynamicListFragment());
        fragments.add(new UserCenterFragment());
        pushFragmentToBackStack(0);
    }

    /**
     * Shows the tab's fragment and marks its button in the bottom bar as selected.
     */
    @Override
    public void pushFragmentToBackStack(int index) {
        // Skipped on the first call from createFragmentsToBackStack, when selectIndex is still -1
        // and no button is selected.
        if (selectIndex >= 0) {
            bottombar.getChildAt(selectIndex).setSelected(false);
        }
        super.pushFragmentToBackStack(index);
        selectIndex = index;
        titleBar.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        bottombar.getChildAt(index).setSelected(true);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_main_tab_mine);
        leftImage.setVisibility(View.GONE);
        rightText.setText(R.string.setting);
        rightText.setVisibility(View.VISIBLE);
        checkToken();
        doRelease = 0;//发布动态控制参数
        //注册IM消息监听
        messageReceiver = new Main1MessageReceiver(this);
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction("PUSH_IM_NOTIFY");
        // Both receivers registered here are unregistered in onDestroy; a receiver registered
        // without that pairing would stay registered after the activity is gone.
        registerReceiver(messageReceiver, messageFilter);
        //注册切换标签广播
        tabReceiver = new Main1TabReceiver(this);
        IntentFilter tabFilter = new IntentFilter();
        tabFilter.addAction("NewGameIndex");
        tabFilter.addAction("DynamicIndex");
        registerReceiver(tabReceiver, tabFilter);
        // Paired with the unregister in onDestroy, so the singleton does not keep calling a
        // destroyed activity.
        ChatObservable.getInstance().registerMessageUpdateListener(this);

        setSwipeBackEnable(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each child gets its own index; Main1TabClickListener compares it with selectIndex and
        // sends a guest tapping tab 3 to login.
        for (int i = 0; i < bottombar.getChildCount(); i++) {
            bottombar.getChildAt(i).setOnClickListener(new Main1TabClickListener(this, i));
        }
    }

    /**
     * The user centre's menu, in MainChildClickListener's order: edit info, growth, account,
     * beans, settings.
     */
    @Event(R.id.right_text)
    private void showUserMenu(View view) {
        MyPopupMenu menu = new MyPopupMenu(this, MyPopupMenu.toEntity(new String[]{"", "", "", "", ""}, null));
        menu.show(view);
        menu.setOnChildViewClickListener(new MainChildClickListener(this));
    }

    /**
     * type为8时切换到动态标签，否则打开消息页面
     * flag true:发送动态推送广播
     */
    final void toMessage(int type, boolean flag) {
        if (type == 8) {
            // Tab 2 is the dynamic feed; when flag is set, the DYNAMIC_PUSH_NOTIFY broadcast
            // follows the switch.
            pushFragmentToBackStack(2);
            if (flag) {
                sendBroadcast(new Intent("DYNAMIC_PUSH_NOTIFY"));
            }
        } else {
            next(MessageActivity.class);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        checkVersion();
        //判断有没有IM推送
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("PUSH_IM_MESSAGE", false)) {
                // Both launch actions are posted 100 ms later on this thread's Handler rather than
                // run inside initData, and one intent can schedule both.
                Handler handler = new Handler();
                handler.postDelayed(new Main1PushMessageRunnable(this), 100);
            }

            String notifyId = getIntent().getStringExtra("NOTIFY_ID");
            if (!TextUtils.isEmpty(notifyId)) {
                Handler handler = new Handler();
                handler.postDelayed(new Main1OpenUrlRunnable(this, notifyId), 100);
            }
        }
    }

    /**
     * Session type 8 (new posts) puts a dot on the feed's tab; the others (messages about the
     * user's posts) show the feed's message header. Null clears both.
     */
    @Override
    public void onDynamicMessageUpdate(ChatSession session) {
        if (session == null || session.getType() == 8) {
            TextView dynamicTab = (TextView) bottombar.getChildAt(2);
            Drawable[] icons = dynamicTab.getCompoundDrawables();
            // Example: type 8 with 2 unread sets the dot as the end drawable; with 0 unread or a
            // null session the end drawable is cleared, and the other three icons are kept.
            Drawable dot = session != null && session.getNoreads() > 0 ? getResources().getDrawable(R.mipmap.dot_hint) : null;
            dynamicTab.setCompoundDrawablesWithIntrinsicBounds(icons[0], icons[1], dot, icons[3]);
        }
        // Type 8 stops after the dot, so new posts never change the message header.
        if (session != null && session.getType() == 8) {
            return;
        }
        // fragments.get(2) must be the DynamicListFragment added in createFragmentsToBackStack, or
        // this cast fails.
        DynamicListFragment dynamicFragment = (DynamicListFragment) fragments.get(2);
        if (session != null && session.getNoreads() > 0) {
            dynamicFragment.showHeadView(session.getNoreads(), null);
        } else {
            dynamicFragment.hideHeadView();
        }
    }

    @Override
    public void onMessageUpdate(ChatSession session) {
    }

    @Override
    public void onMessageUpdate(int noReadCount) {
    }

    private void checkToken() {
        if (UserManager.getInstance().isLoggedIn()) {
            NetworkAPIFactoryImpl.getUserAPI().doCheckToken(new Main1BooleanCallback(this));
        }
    }

    private void checkVersion() {
        NetworkAPIFactoryImpl.getUserAPI().checkVersion(new Main1UpdateCallback(this));
    }

    /**
     * Back shows the exit toast; a second press within 2000 ms exits the app.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A held key repeats with a count above 0, so only the first event counts as a press;
        // returning true keeps the base class from also handling it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // With exitNow at t, a press at t + 1500 ms exits, while one at t + 2500 ms shows the
            // toast again and restarts the window.
            if ((System.currentTimeMillis() - exitNow) > 2000) {
                Toast.makeText(this, String.format(getString(R.string.tips_exit), getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                exitNow = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitApp(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(messageReceiver);
        unregisterReceiver(tabReceiver);
        ChatObservable.getInstance().unregisterMessageUpdateListener(this);
        doRelease = 0;//发布动态控制参数
        // DynamicReleaseService is stopped here, so it does not run on after the main screen
        // closes.
        stopService(new Intent(this, DynamicReleaseService.class));
    }
}
