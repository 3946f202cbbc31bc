package com.garvator.magicbean.common.base.activity;

import com.garvator.magicbean.common.base.controller.BaseController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that carries controllers. They are registered in onRegisterController (after the views
 * are injected) or later; a controller registered with init true runs its init at once, the others
 * get initView, initListener and initData together with the activity's own phases that are still
 * to come. All of them get onResume, onPause and onDestroy.
 */
public abstract class BaseControllerActivity extends BaseActivity {

    private final Map<String, BaseController> controllers = new LinkedHashMap<>();

    /**
     * Controllers that follow the activity's init phases.
     */
    private final List<BaseController> phaseControllers = new ArrayList<>();

    @Override
    protected void onInit() {
        super.onInit();
        onRegisterController();
    }

    protected void onRegisterController() {
    }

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

    @Override
    protected void initView() {
        super.initView();
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initView();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initListener();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        for (BaseController controller : new ArrayList<>(phaseControllers)) {
            controller.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BaseController controller : new ArrayList<>(controllers.values())) {
            controller.onDestroy();
        }
    }
}
