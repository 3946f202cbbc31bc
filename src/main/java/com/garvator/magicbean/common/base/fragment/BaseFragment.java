/*
 * Drives the fragment's controllers through its lifecycle: each one sits in a key-ordered map, and
 * those registered without immediate init also sit in a phase list that the initView, initListener
 * and initData hooks walk. Subclasses add controllers by overriding onRegisterController, and an
 * override of a phase hook has to call super or the deferred controllers miss that phase. Tearing
 * down the view destroys every controller and empties both collections, so the next onCreateView
 * registers them afresh.
 */
package com.garvator.magicbean.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.controller.UmengController;
import com.garvator.magicbean.networkapi.NetworkAPIException;

import org.xutils.x;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's fragments. Each time the view is created it inflates getLayoutID, injects the
 * views and runs onRegisterController, initView, initListener and initData in that order.
 * Controllers registered with init true run their init at once; the others get initView,
 * initListener and initData together with the fragment's phases still to come. All of them get
 * onResume and onPause, and onDestroy when the view goes.
 */
public abstract class BaseFragment extends Fragment {

    public Context context;

    protected View rootView;

    private UmengController umengController;

    /**
     * Keyed by registration key in insertion order, so resume, pause and destroy reach controllers
     * in the order they were registered; registering again under a used key replaces the
     * controller but keeps its place in that order.
     */
    private final Map<String, BaseController> controllers = new LinkedHashMap<>();

    /**
     * Holds only controllers registered with init false; a replaced controller is taken out so it
     * gets no later phase.
     */
    private final List<BaseController> phaseControllers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(getLayoutID(), container, false);
        x.view().inject(this, rootView);
        // Created only here, so onResume and onPause skip it when no view has been created yet.
        umengController = new UmengController(context, false, getClass().getSimpleName());
        onRegisterController();
        initView();
        initListener();
        initData();
        return rootView;
    }

    protected abstract int getLayoutID();

    protected void onRegisterController() {
    }

    /**
     * A controller replaced under the same key is dropped from the phase list without an onDestroy
     * call. A controller registered with init false while initView runs misses initView, because
     * that loop walks a copy, but still gets initListener and initData.
     */
    public void registerController(String key, BaseController controller, boolean init) {
        BaseController old = controllers.put(key, controller);
        if (old != null) {
            phaseControllers.remove(old);
        }
        if (init) {
            controller.init();
        } else {
            phaseControllers.add(controller);
        }
    }

    public void registerController(BaseController controller, boolean init) {
        registerController(controller.getClass().getName(), controller, init);
    }

    public BaseController getController(String key) {
        return controllers.get(key);
    }

    protected void initView() {
        // Walks a copy so that a controller registering another controller during its phase does
        // not end the loop with a ConcurrentModificationException.
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initView();
        }
    }

    protected void initListener() {
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initListener();
        }
    }

    protected void initData() {
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initData();
        }
    }

    public void next(Class<? extends Activity> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * The host activity's loader overlay.
     */
    public void showLoader() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        } else if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).showLoader();
        }
    }

    public void closeLoader() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).closeLoader();
        } else if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).closeLoader();
        }
    }

    /**
     * Shows the error in a toast while the fragment is attached, and logs it.
     */
    public void onToastError(Throwable ex, String userMsg) {
        try {
            if (isAdded()) {
                // The toast text comes from NetworkAPIException.formatException with the user
                // message, which is null from the one-argument overload; the error is logged even
                // when the fragment is detached, and an exception while showing or logging is only
                // printed.
                ToastUtil.show(getActivity(), NetworkAPIException.formatException(ex, userMsg), 2000);
            }
            Logger.error(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onToastError(Throwable ex) {
        onToastError(ex, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (umengController != null) {
            umengController.onResume();
        }
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (umengController != null) {
            umengController.onPause();
        }
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onDestroy();
        }
        // After this, getController returns null until the view is created again.
        controllers.clear();
        phaseControllers.clear();
    }
}
