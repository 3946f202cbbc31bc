/*
 * Registers one RefreshController over the fragment's root view under a fixed key and runs its
 * init at once; the getter and the listener setter look it up by that key, so they only work once
 * onCreateView has run onRegisterController.
 */
package com.garvator.magicbean.common.base.fragment;

import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.common.listener.RefreshListener;

/**
 * Fragment whose content (not a list) is refreshed by pulling it down (see RefreshController).
 */
public abstract class BaseCenterFragment extends BaseFragment {

    private static final String REFRESH_CONTROLLER = "RefreshController";

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        registerController(REFRESH_CONTROLLER, new RefreshController<>(context, rootView), true);
    }

    public RefreshController getRefreshController() {
        return (RefreshController) getController(REFRESH_CONTROLLER);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        getRefreshController().setOnRefreshListener(listener);
    }
}
