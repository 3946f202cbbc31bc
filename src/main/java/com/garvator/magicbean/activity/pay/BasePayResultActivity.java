/*
 * Base screen for a payment result. onInit asks the subclass for the result flag first and the
 * order entity second. The public actions then send the user on: they can pay again for the same
 * game, open the order's detail page, or drop back to the main screen. The first two clear a
 * tracking source field, navigate and finish this screen. orderCancel sends a cancel request for
 * the entity's order id, and cancelHandle turns a cancel outcome into navigation or a toast.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.session.UserManager;

public abstract class BasePayResultActivity extends BaseActivity {
    /**
     * 支付结果
     */
    protected boolean result = false;

    /**
     * 支付实体
     */
    protected PaymentOrder entity;

    @Override
    protected void onInit() {
        super.onInit();
        // Order matters for subclasses: initPayResult runs before initEntity, so a subclass that
        // reads result while building the entity sees it already set.
        initPayResult();
        initEntity();
    }

    /**
     * With no entity this does nothing and the screen stays open. The game key, name and platform
     * names are all taken from the same entity.
     */
    public void successAndContinue() {
        if (entity != null) {
            EventTracker.gamePaySource = "";
            ActivityNavigator.openGamePay(this, entity.gameKey, entity.gameName, Platform.getNames(entity.gamePlatform));
            finish();
        }
    }

    public void successAndGoDetail() {
        if (entity != null) {
            EventTracker.orderDetailSource = "";
            ActivityNavigator.openOrderDetail(this, entity.orderId);
            finish();
        }
    }

    public void failedAndCancelOrder() {
        // Needs no entity and does not call finish itself; finishAllExceptMain is relied on to
        // close this screen along with the others.
        ActivityNavigator.finishAllExceptMain();
    }

    /**
     * Same route as successAndGoDetail: reopen the order detail so the user can pay again from
     * there.
     */
    public void failedAndRetryPay() {
        if (entity !=null){
            EventTracker.orderDetailSource="";
            ActivityNavigator.openOrderDetail(this, entity.orderId);
            finish();
        }
    }

    /**
     * A true outcome clears the stack back to main; a false one shows a toast and leaves the user
     * here.
     */
    final void cancelHandle(Boolean bool) {
        if (bool) {
            failedAndCancelOrder();
        } else {
            ToastUtil.show(this,"");
        }
    }

    /**
     * The entity must be non-null for a logged-in user, because its orderId is read directly. A
     * logged-out user is sent to login and the loader is closed without any request.
     */
    protected void orderCancel() {
        if (UserManager.getInstance().isLoggedIn()) {
            showLoader();
            NetworkAPIFactoryImpl.getPayAPI().orderCancel(entity.orderId, new PayResultCallback(this));
        } else {
            ActivityNavigator.openLogin(this);
            closeLoader();
        }
    }

    /**
     * 初始化支付结果
     */
    protected abstract void initPayResult();

    protected abstract void initEntity();
}
