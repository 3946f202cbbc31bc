/*
 * Main shell: a drawer whose left pane is LeftContainerFragment, and a main container that
 * switches by index between four fragments (0 Home, 1 Sociaty, 2 Gift, 3 NewGame). doLeftHeader,
 * doLeftList and doLeftFooter navigate from drawer items, and delayed Runnables finish the
 * navigation after the drawer or fragment has changed. Two broadcast receivers and a user-update
 * listener are registered in initView and released in onDestroy, which also stops
 * DynamicReleaseService. The back key first opens the drawer; once the drawer is open, two presses
 * within two seconds exit the app.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.EditInfoActivity;
import com.garvator.magicbean.activity.user.GrowthCenterActivity;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.activity.user.SearchActivity;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.activity.user.UserCenterActivity;
import com.garvator.magicbean.activity.user.UserCollectionActivity;
import com.garvator.magicbean.activity.user.UserFriendActivity;
import com.garvator.magicbean.activity.user.UserGameActivity;
import com.garvator.magicbean.activity.user.UserHomeActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.base.activity.BaseMultiFragmentActivity;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.fragment.GiftFragment;
import com.garvator.magicbean.fragment.HomeFragment;
import com.garvator.magicbean.fragment.LeftContainerFragment;
import com.garvator.magicbean.fragment.NewGameFragment;
import com.garvator.magicbean.fragment.sociaty.SociatyFragment;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.ViewInject;

@Deprecated
public class MainFragmentActivity extends BaseMultiFragmentActivity implements UserUpdateListener {

    @ViewInject(R.id.drawerLayout)
    protected DrawerLayout drawer;

    /**
     * Drawer fragment. It is also used to highlight the selected entry and to update the drawer on
     * login changes.
     */
    public LeftContainerFragment leftContainerFragment;
    private MainSkipReceiver skipReceiver;
    private MainMessageReceiver receiver;
    /**
     * Time in ms of the last exit toast. It is 0 until then, so the first back press always lands
     * in the over-2000 ms branch.
     */
    private long exitNow;
    /**
     * Static, so every instance shares it. It is reset to 0 on both creation and destruction.
     */
    public static int doRelease = 0;


    @Override
    public int getFragmentContainerId() {
        return R.id.mainContainer;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.ac_base_fragment_drawer;
    }

    @Override
    public void createFragmentsToBackStack() {
        fragments.add(new HomeFragment());
        fragments.add(new SociatyFragment());
        fragments.add(new GiftFragment());
        fragments.add(new NewGameFragment());
        // The drawer fragment goes into its own container, apart from the indexed list, and index
        // 0 is shown first.
        leftContainerFragment = new LeftContainerFragment();
        pushFragmentToContainer(R.id.drawerContainer, leftContainerFragment);
        pushFragmentToBackStack(0);
    }

    @Override
    protected void initView() {
        super.initView();
        UserManager.getInstance().addUserUpdateListener(this);
        checkToken();
        doRelease = 0;//发布动态控制参数
        //注册IM消息监听
        receiver = new MainMessageReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PUSH_IM_NOTIFY");
        // Both receivers are unregistered in onDestroy. Leaving either one registered would leak
        // this activity.
        registerReceiver(receiver, intentFilter);//注册IM消息广播
        //注册切换首页广播
        skipReceiver = new MainSkipReceiver(this);
        IntentFilter skipFilter = new IntentFilter();
        skipFilter.addAction("NewGameIndex");
        skipFilter.addAction("SociatyIndex");
        registerReceiver(skipReceiver, skipFilter);

        setSwipeBackEnable(false);
    }
    /**
     * type为8时切换到首页的第三个标签，否则打开消息页面
     * flag true:发送动态推送广播
     */
    final void toMessage(int type,boolean flag) {
        if (type == 8) {
            // Highlights drawer item 0 and closes the drawer before switching, so the drawer
            // matches the Home fragment being shown.
            leftContainerFragment.toggleItemBackground(0);
            toggleDrawer(false);
            pushFragmentToBackStack(0);
            // Index 0 is the HomeFragment added in createFragmentsToBackStack, so the cast holds.
            HomeFragment homeFragment = (HomeFragment) fragments.get(0);
            if (homeFragment != null) {
                homeFragment.setTabPosition(2);
            }
            if(flag){
                sendBroadcast(new Intent("DYNAMIC_PUSH_NOTIFY"));
            }
        } else {
            next(MessageActivity.class);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        leftContainerFragment.setListener(new MainItemClickListener(this));
        drawer.setDrawerListener(new MainDrawerListener(this));
    }
    final void doLeftHeader(Object v) {
        // v must be a boxed Integer view id. Search works without login; every other header target
        // needs a login first.
        if ((int) v == R.id.ll_search) {
            next(SearchActivity.class);
        } else {
            if (!UserManager.getInstance().isLoggedIn()) {
                ActivityNavigator.openLogin(this);
                return;
            }
            switch ((int) v) {
                case R.id.iv_userAvator:
                    next(EditInfoActivity.class);
                    break;
                case R.id.tv_uMoney://点击钱数跳转到个人中心界面
                    next(UserCenterActivity.class);
                    break;
                case R.id.tv_uScore:
                    next(UserManager.getInstance().isLoggedIn() ? UserHomeActivity.class : LoginActivity.class);
                    break;
                case R.id.tv_Level://跳转到成长中心界面
                    next(GrowthCenterActivity.class);
                    break;
                // These targets use postNext so the drawer closes before the screen opens. The
                // other targets open at once.
                case R.id.rl_collection:
                    postNext(UserCollectionActivity.class);
                    break;
                case R.id.rl_voucher: //我的好友界面
                    postNext(UserFriendActivity.class);
                    break;
                case R.id.rl_liuliu:
                    postNext(UserGameActivity.class);
                    break;
                case R.id.rl_coin:
                    next(UserAccountActivity.class);
                    break;
            }
        }
    }

    /**
     * Closes the drawers, then opens clazz 300 ms later through MainNavigateRunnable, posted on a
     * Handler bound to the calling thread's looper.
     */
    public void postNext(Class clazz) {
        drawer.closeDrawers();
        Handler handler = new Handler();
        handler.postDelayed(new MainNavigateRunnable(this, clazz), 300);
    }

    /**
     * Shorthand that passes -1 as tabPosition.
     */
    public void doLeftList(int position) {
        doLeftList(position, -1);
    }

    /**
     * Highlights the drawer entry and shows fragment position. After 200 ms, it passes tabPosition
     * and position to MainTabPositionRunnable. Positions 1 and 2 also record an analytics event
     * first.
     */
    public void doLeftList(int position, int tabPosition) {
        switch (position) {
            case 1:
                EventTracker.trackEvent(this, "公会栏目-点击");
                break;
            case 2:
                EventTracker.trackEvent(this, "礼包栏目-点击");
                break;
        }
        leftContainerFragment.toggleItemBackground(position);
        pushFragmentToBackStack(position);
        Handler handler = new Handler();
        handler.postDelayed(new MainTabPositionRunnable(this, tabPosition, position), 200);
    }

    final void doLeftFooter() {
        next(SettingActivity.class);
    }

    public void toggleDrawer(boolean isOpen) {
        if (isOpen) {
            drawer.openDrawer(Gravity.LEFT);
        } else {
            drawer.closeDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void onUserUpdate(boolean isLogin) {
        leftContainerFragment.userUpdate(isLogin);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean t = true;
        // Trace from exitNow 0: with the drawer closed, a press opens it. With the drawer open, a
        // press shows the toast and sets exitNow, e.g. to 10000. A press at 11500 (1500 ms later)
        // exits; one at 12500 (2500 ms) shows the toast again. Repeated events and other keys go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 判断是否达到连续按下两次间隔，并且判断是否可以直接退出
            if ((System.currentTimeMillis() - exitNow) > 2000) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    Toast.makeText(this, String.format(getString(R.string.tips_exit), getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                    exitNow = System.currentTimeMillis();
                } else {
                    toggleDrawer(true);
                }
            } else if (System.currentTimeMillis() - exitNow > 0) {
                MyApplication.getInstance().exitApp(this);
                t = super.onKeyDown(keyCode, event);
            }
        } else {
            t = super.onKeyDown(keyCode, event);
        }
        return t;
    }

    @Override
    protected void onDestroy() {
        // Releases the listener, both receivers and the static flag that initView set up.
        super.onDestroy();
        UserManager.getInstance().removeUserUpdateListener(this);
        unregisterReceiver(receiver);
        unregisterReceiver(skipReceiver);
        doRelease = 0;//发布动态控制参数
        stopService(new Intent(this, DynamicReleaseService.class));
    }

    /**
     * Verifies the saved token through MainBooleanCallback, and only for a logged-in user.
     */
    private void checkToken() {
        if (UserManager.getInstance().isLoggedIn()) {
            NetworkAPIFactoryImpl.getUserAPI().doCheckToken(new MainBooleanCallback(this));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The version check runs on every creation of this activity.
        checkVersion();
        //判断有没有IM推送
        if (getIntent() != null) {
            // Each launch extra is handled by a Runnable posted 100 ms later. PUSH_IM_MESSAGE set
            // to true posts MainPushMessageRunnable, and a non-empty NOTIFY_ID posts
            // MainOpenUrlRunnable with that id.
            if (getIntent().getBooleanExtra("PUSH_IM_MESSAGE", false)) {
                Handler handler = new Handler();
                handler.postDelayed(new MainPushMessageRunnable(this), 100);
            }

            String notifyId = getIntent().getStringExtra("NOTIFY_ID");
            if(!TextUtils.isEmpty(notifyId)) {
                Handler handler = new Handler();
                handler.postDelayed(new MainOpenUrlRunnable(this, notifyId), 100);
            }
        }

    }

    private void checkVersion() {
        NetworkAPIFactoryImpl.getUserAPI().checkVersion(new MainUpdateCallback(this));
    }
    Object mObject;
    int mAction=-1;
    int mPosition;
}
