/*
 * Registers a refresh controller under a fixed key when controllers are registered, and exposes it
 * for wiring a refresh listener. Subclasses change the controller type by overriding
 * createRefreshController.
 */
package com.garvator.magicbean.common.base.activity;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.common.base.controller.RefreshController;

public abstract class BaseRefreshActivity extends BaseControllerActivity {

    /**
     * Inside this class, the bare name RefreshController used as an expression means this key
     * string, while used as a type it still names the controller class.
     */
    private static final String RefreshController = "RefreshController";

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        registerController(RefreshController, createRefreshController(), true);
    }

    protected RefreshController createRefreshController() {
        return new RefreshController<>(this);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        getRefreshController().setOnRefreshListener(listener);
    }

    public RefreshController getRefreshController() {
        // Looks the controller up by the key that onRegisterController registered.
        return (RefreshController) getController(RefreshController);
    }


}
