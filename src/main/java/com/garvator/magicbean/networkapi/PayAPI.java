/*
 * Declares the trading and order operations. Every method except alipayResult delivers its result
 * through a ResultCallback. Several accept ResultCallback<? extends BaseModel>, so the model type
 * is not fixed by this interface.
 */
package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.model.DiscountInfo;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.Order;
import com.garvator.magicbean.model.PriceSource;

import java.util.HashMap;
import java.util.List;

/**
 * 交易接口
 */
public interface PayAPI {
    void gameorderIndex(ResultCallback<? extends BaseModel> result);
    void gameorderList(String uid, String version, ResultCallback<List<Order>> result);
    void gameList(String uid, String version, String type, ResultCallback<List<GameItem>> result);
    void getAllGameInfos(String uid, String version, String gameId, ResultCallback<? extends BaseModel> result);

    /**
     * orderFill, orderPay and orderSubmit take a loosely typed HashMap. Its keys and value types
     * are agreed with the implementation and are not checked here.
     */
    void orderFill(HashMap<String, Object> args, ResultCallback<? extends BaseModel> result);
    void orderPay(HashMap<String, Object> args, ResultCallback<? extends BaseModel> result);
    void orderCancel(String orderId, ResultCallback<Boolean> result);
    void orderSubmit(HashMap<String, Object> args, ResultCallback<? extends BaseModel> result);
    void orderInfo(String orderId, ResultCallback<? extends BaseModel> result);
    /*** 获取订单填写数据
     *
     * @param uid
     * @param version
     * @param gameid
     * @param result
     */
    void getOrderFill(String uid, String version, String gameid, String totalMoney, ResultCallback<DiscountInfo> result);

    /**
     * 获取兑换代币费率
     */
    void getPayTicket(String rateKey, final ResultCallback<List<PriceSource>> result);

    /**
     * The only member that returns its value directly. It is synchronous and returns a String
     * rather than using a callback.
     */
    String alipayResult();

}
