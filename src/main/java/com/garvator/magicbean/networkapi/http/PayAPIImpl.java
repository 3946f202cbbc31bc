/*
 * Builds and posts order and payment requests to GameOrderUrls endpoints in the same way as the
 * game API: fill a map, pass it through addMapToken, then post it with the class the reply is
 * parsed into. Some methods take a ready map from the caller and send that same map object; the
 * others build one from their arguments. Where the callback is typed ResultCallback<? extends
 * BaseModel>, the reply class is fixed only here, so the compiler cannot match it to the caller's
 * callback type.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.config.GameOrderUrls;
import com.garvator.magicbean.model.BalanceOrder;
import com.garvator.magicbean.model.DiscountInfo;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.HomeData;
import com.garvator.magicbean.model.Order;
import com.garvator.magicbean.model.OrderFillResult;
import com.garvator.magicbean.model.HomeWithMyGames;
import com.garvator.magicbean.model.PriceSource;
import com.garvator.magicbean.model.StockOrder;
import com.garvator.magicbean.model.WechatPayParams;
import com.garvator.magicbean.networkapi.PayAPI;

import java.util.HashMap;
import java.util.List;

public class PayAPIImpl extends XUtilsHttpReqeustImpl implements PayAPI{
    /**
     * Outcome codes are Strings, so comparing them needs equals rather than ==.
     */
    public static final String PAY_ORDER_FAILED = "0";
    public static final String PAY_ORDER_SUCCESS = "1";
    public static final String PAY_ORDER_FAILED_NOT_ENOUGH = "2";
    public static final String PAY_ORDER_FAILED_DISCOUNT_CHANGED = "3";

    @Override
    public String alipayResult() {
        // Only returns the configured URL constant; no request is made.
        return GameOrderUrls.returnAlipay;
    }

    @Override
    public void gameorderIndex(ResultCallback<? extends BaseModel> callback) {
        HashMap<String,Object> param = new HashMap<>();
        // The body starts empty, so only what addMapToken adds is sent.
        if(addMapToken(param, false, callback)){
            postRequestEntity(GameOrderUrls.gameOrderIndex, param, HomeWithMyGames.class, callback);
        }
    }

    @Override
    public void gameList(String str, String gamePlatform, String pageIndex, ResultCallback<List<GameItem>> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("name", str);
        param.put("gamePlatform", gamePlatform);
        param.put("pageIndex", pageIndex);
        if(addMapToken(param, false, callback)){
            postRequestEntitys(GameOrderUrls.orderGameList, param, GameItem.class, callback);
        }
    }

    @Override
    public void orderFill(HashMap<String, Object> param, ResultCallback<? extends BaseModel> callback) {
        // addMapToken and the post both receive the caller's own map, not a copy, so any entry
        // addMapToken puts in stays in that map afterwards.
        if(addMapToken(param, true, callback)){
            postRequestEntity(GameOrderUrls.orderFill, param, OrderFillResult.class, callback);
        }
    }

    @Override
    public void orderSubmit(HashMap<String, Object> param, ResultCallback<? extends BaseModel> callback) {
        if(addMapToken(param, true, callback)) {
            // The submit reply is parsed as StockOrder.
            postRequestEntity(GameOrderUrls.orderSubmit, param, StockOrder.class, callback);
        }
    }

    @Override
    public void gameorderList(String payStatus, String pageIndex, ResultCallback<List<Order>> callback) {
        HashMap<String,Object> param = new HashMap<>();
        // payStatus goes out under the key status.
        param.put("status", payStatus);
        param.put("pageIndex", pageIndex);
        if(addMapToken(param, true, callback)){
            postRequestEntitys(GameOrderUrls.orderList, param, Order.class, callback);
        }
    }

    @Override
    public void orderInfo(String id, ResultCallback<? extends BaseModel> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("id", id);
        if(addMapToken(param, true, callback)){
            postRequestEntity(GameOrderUrls.orderInfo, param, BalanceOrder.class, callback);
        }
    }

    @Override
    public void orderPay(HashMap<String, Object> params, ResultCallback<? extends BaseModel> callback) {
        if(addMapToken(params, true, callback)) {
            // As with orderFill, the caller's map is sent; the reply is parsed as WechatPayParams.
            postRequestEntity(GameOrderUrls.orderPay, params, WechatPayParams.class, callback);
        }
    }

    @Override
    public void orderCancel(String id, ResultCallback<Boolean> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("id",id);
        if(addMapToken(param, true, callback)){
            // The cancel result comes back to the callback as a Boolean, and only after
            // addMapToken returns true.
            postRequestBoolean(GameOrderUrls.orderCancel, param, callback);
        }
    }

    /**
     * @param gamePlatform 游戏平台
     * @param account 游戏账号
     * @param accountType 账号类型
     * @param callback 数据回调
     */
    @Override
    public void getOrderFill(String gamePlatform, String account, String gameName, String accountType, ResultCallback<DiscountInfo> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("gamePlatform", gamePlatform);
        param.put("account", account);
        param.put("gameName", gameName);
        param.put("accountType", accountType);
        // The addMapToken result is ignored, and this posts to the same orderFill URL as orderFill
        // but parses the reply as DiscountInfo instead of OrderFillResult.
        addMapToken(param, false, callback);
        postRequestEntity(GameOrderUrls.orderFill, param, DiscountInfo.class, callback);
    }

    @Override
    public void getAllGameInfos(String str, String platformType, String pageIndex, ResultCallback<? extends BaseModel> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("name", str);
        // The platform goes under platform here, while gameList uses the key gamePlatform.
        param.put("platform", platformType);
        param.put("pageIndex", pageIndex);
        if(addMapToken(param,false, callback)){
            postRequestEntity(GameOrderUrls.allGame, param, HomeData.class, callback);
        }
    }

    @Override
    public void getPayTicket(String id, ResultCallback<List<PriceSource>> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("id", id);
        if(addMapToken(param, true, callback)){
            // Posts to the depositAward endpoint and expects a list of PriceSource for the order
            // id.
            postRequestEntitys(GameOrderUrls.depositAward, param, PriceSource.class, callback);
        }
    }

}
