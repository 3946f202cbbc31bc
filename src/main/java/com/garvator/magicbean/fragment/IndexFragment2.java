/*
 * Home list screen on the refresh-fragment base: it supplies an IndexDayAdapter, hands the list
 * and pull-to-refresh frame to an IndexController2, and wires the refresh, refresh-state and
 * user-update listeners. The user listener is added in initListener and removed in onDestroyView,
 * so the two steps must stay paired. isLogin is a pending flag: once set, the next time the page
 * becomes visible it starts an auto refresh and clears itself. Two helpers show the first-pay
 * dialog and build a comma-separated label list of the installed apps that
 * ClipboardHelper.isGameApp accepts.
 */
package com.garvator.magicbean.fragment;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.IndexDayAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.controller.FirstPayDialogController;
import com.garvator.magicbean.controller.IndexController2;
import com.garvator.magicbean.session.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class IndexFragment2 extends BaseRefreshFragment {

    @ViewInject(R.id.contentView)
    ListView contentView;

    @ViewInject(R.id.refreshFrameLayout)
    protected PtrFrameLayout refreshFrameLayout;

    IndexController2 controller2;

    private UserStateListener userStateListener;

    boolean isLogin = false;

    @Override
    protected BaseListAdapter2 createAdapter() {
        return new IndexDayAdapter(context);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_index2;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        controller2 = new IndexController2(context, contentView, refreshFrameLayout);
        // contentView and refreshFrameLayout are passed as they stand at this point, so view
        // injection must already have run when onRegisterController is called.
        registerController(controller2, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        userStateListener = new UserStateListener(this);
        // Paired with removeUserUpdateListener in onDestroyView.
        UserManager.getInstance().addUserUpdateListener(userStateListener);
        contentView.setBackgroundColor(getResources().getColor(R.color.header_last_update_text_color));
        contentView.setVisibility(View.INVISIBLE);
        getRefreshController().setOnRefreshStateListener(new RefreshStateListener(this));
        setOnRefreshListener(new PageRefreshHandler(this));
    }

    final void showFirstDialog(String first, String account) {
        // The dialog shows only when first is exactly "1" and account is non-empty. For example,
        // first "0" or a null account does nothing. A null first is handled because the constant
        // is the receiver of equals.
        if ("1".equals(first) && !TextUtils.isEmpty(account)) {
            /*调取展示弹框的dialog事件*/
            FirstPayDialogController controller = new FirstPayDialogController(context);
            controller.showDialog(account);
        }
    }

    public void refreshBegin(){
        getRefreshController().autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pending login flag is consumed only while the page is visible. If isLogin is true
        // while the page is hidden, nothing happens until a later call with true, which refreshes
        // once and resets the flag.
        if (isLogin && isVisibleToUser){
            refreshBegin();
            isLogin=false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    final String getGameNames(){
        List<ApplicationInfo> result = getContext().getPackageManager().getInstalledApplications(0);
        // Walks backward so that remove(i) does not shift the indices still to be checked.
        for (int i = result.size() - 1; i >= 0; i--) {
            if (!ClipboardHelper.isGameApp(result.get(i))) {
                result.remove(i);
            }
        }
        String names = "";
        for (ApplicationInfo info:result){
            names+=info.loadLabel(getActivity().getPackageManager()).toString()+",";
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". With no matching apps, names stays
        // empty and is returned as is.
        if (!TextUtils.isEmpty(names)){
            names = names.substring(0,names.length()-1);
        }
        Logger.debug("names = "+names);
        return names;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().removeUserUpdateListener(userStateListener);
    }
}
