/*
 * Reports user analytics to the Umeng Dplus service through static helpers. refreshSuperProperties
 * unregisters three super properties and registers them again. It takes the logged-in user's id,
 * recharge status and promotion status, or guest defaults when no one is logged in, so it needs
 * re-running whenever those change. Most event calls funnel into trackEventWithArgs. That method
 * sends either the bare event id or a property map built by pairing the caller's values with an
 * ordered key list chosen by event id. Public static strings hold cross-screen context, such as
 * the source page, shared by every caller in the process.
 */
package com.garvator.magicbean.analytics;

import android.content.Context;

import com.umeng.analytics.dplus.UMADplus;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so callers use the class without an instance.
 */
public class EventTracker {

    /**
     * Unregistering first means each property ends up holding only the value registered below, and
     * a logged-out refresh replaces an earlier user's id with "游客".
     */
    public static void refreshSuperProperties(Context context) {
        //初始化超级属性, 同时反注册原有超级属性
        UMADplus.unregisterSuperProperty(context, "用户ID");
        UMADplus.unregisterSuperProperty(context, "充值特质");
        UMADplus.unregisterSuperProperty(context, "推广特质");

        // Inside this branch getUserEntity() must return a non-null entity, since each of the
        // three registrations dereferences it.
        if (UserManager.getInstance().isLoggedIn()) {
            //若用户已登录, 为其注册超级属性
            UMADplus.registerSuperProperty(context, "用户ID", "" + UserManager.getInstance().getUserEntity().getUserId());
            // Only the exact string "0" counts as not recharged; any other value, including null
            // or "1", is reported as "充值用户".
            UMADplus.registerSuperProperty(context, "充值特质", "0".equals(UserManager.getInstance().getUserEntity().getRechargeStatus()) ? "非充值用户" : "充值用户");
            // Same rule as the recharge line: only "0" means a natural user, and anything else,
            // null included, means promoted.
            UMADplus.registerSuperProperty(context, "推广特质", "0".equals(UserManager.getInstance().getUserEntity().getPromotionStatus()) ? "自然用户" : "被推广用户");

        } else {
            //若用户未登录, 为其注册相应属性的初始值
            UMADplus.registerSuperProperty(context, "用户ID", "游客");
            // These guest defaults equal the "0" branches above, so a guest and a logged-in,
            // non-paying, non-promoted user differ only in 用户ID.
            UMADplus.registerSuperProperty(context, "充值特质", "非充值用户");
            UMADplus.registerSuperProperty(context, "推广特质", "自然用户");
        }
    }


    public static String valueA = "";
    public static String valueB = "";
    public static String valueC = "";
    public static String valueD = "";
    public static String valueE = "";

    // Where the user came from ("路径来源"), set by the screen that opens the next one
    public static String trackSource = "";
    /**
     * Each is a plain static field, so every screen reads and overwrites the same value and the
     * last assignment wins.
     */
    public static String gameListSource = "";
    public static String invitationSource = "";
    public static String paySource = "";
    public static String gamePaySource = "";
    public static String orderDetailSource = "";
    public static String source = "";
    public static String sourcePage = "";
    public static String fromPage = "";
    public static String eventTag = "";
    public static String PAY_CATEGORY = "";
    public static String EVENT_PARAM = "";
    public static String DEFAULT_EVENT_TYPE = "";

    public static void trackEvent(Context context, String eventID) {
        // haveParam is false, so the empty array is never read and the event is sent with no
        // properties.
        trackEventWithArgs(context, eventID, false, new Object[0]);
    }

    public static void trackEventWithArgs(Context context, String eventID, boolean haveParam, Object... values) {
        // With haveParam false the values are ignored even if given; with true a map is always
        // sent, empty when the id has no key list.
        if (!haveParam) {
            UMADplus.track(context, eventID);
        } else {
            UMADplus.track(context, eventID, buildEventParams(eventID, values));
        }
    }

    public static void trackEventWithArgs(Context context, String eventID, String label, boolean haveParam, Object... values) {
        // The label is appended directly with no separator, so "完成下载" with label "A" is tracked as
        // "完成下载A". The combined id matches no key list unless that exact string is a case, so
        // haveParam true then sends an empty map.
        trackEventWithArgs(context, eventID + label, haveParam, values);
    }

    /**
     * Same as trackEventWithArgs; the caller passes the phone brand as the last value.
     */
    public static void trackEventWithBrand(Context context, String eventID, boolean haveParam, Object... values) {
        // The brand gets no special handling; it lands under whatever key sits at its position,
        // for example 手机机型 as the fourth value of "完成安装".
        trackEventWithArgs(context, eventID, haveParam, values);
    }

    public static void trackEventWithProperties(Context context, String evenID, Map<String, Object> map) {
        // Bypasses the key lists: the map is sent as given, so the caller chooses every property
        // name.
        UMADplus.track(context, evenID, map);
    }


    public static Map<String, Object> buildEventParams(String eventID, Object... values) {
        Map<String, Object> params = new HashMap<>();
        List<String> keys = getEventParamKeys(eventID);
        // Values are matched to keys by position, so callers must pass them in the order
        // getEventParamKeys lists them. Extra values, and any value for an unlisted event, are
        // left out. Missing trailing values just leave those keys out. For example, "完成安装" with
        // three values sends no "手机机型".
        for (int i = 0; i < values.length && i < keys.size(); i++) {
            params.put(keys.get(i), values[i]);
        }
        return params;
    }

    // Property names, in the order callers pass their values, for each event
    private static List<String> getEventParamKeys(String eventID) {
        // A fresh list is built on every call, so callers cannot alter the shared mapping through
        // the returned list.
        List<String> keys = new ArrayList<>();
        // A String switch compares with equals, so ids must match exactly, including the "-" and
        // "/" inside names, and a null eventID throws NullPointerException.
        switch (eventID) {
            // Fall-through cases share one key list, so adding a key here changes the payload of
            // every event in the group.
            case "新游分享按钮-点击":
            case "新游图片打开":
            case "简介展开":
            case "立即下载按钮-点击":
            case "我要预约按钮-点击":
            case "完成下载":
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("路径来源");
                break;

            case "完成安装":
                // The same first three keys as the download group, with 手机机型 as a fourth value.
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("路径来源");
                keys.add("手机机型");
                break;

            case "完成新游分享":
                // 分享类型 comes before 路径来源 here, unlike the download group, so value order must
                // follow each event's own list.
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("分享类型");
                keys.add("路径来源");
                break;

            case "触发点评":
            case "发布点评":
            case "PK台点赞":
                keys.add("游戏id");
                keys.add("游戏名称");
                break;

            case "点评互动":
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("互动类型");
                break;

            case "游戏公会列表-点击":
            case "新游预约列表-点击":
            case "最新入库列表-点击":
            case "百度游戏列表-点击":
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("所在位置");
                break;

            case "热门精品列表-点击":
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("所在位置");
                keys.add("游戏上架日期");
                break;
            case "猜你喜欢列表-点击":
                keys.add("游戏id");
                keys.add("游戏名称");
                keys.add("所在位置");
                keys.add("所属充值平台类型");
                break;
            case "搜索游戏":
                keys.add("搜索词");
                break;
            case "热门公会列表-点击":
                keys.add("公会id");
                keys.add("公会名");
                keys.add("所在位置");
                break;

            case "游戏礼包列表-点击":
                keys.add("礼包id");
                keys.add("礼包名称");
                keys.add("游戏id");
                keys.add("游戏名称");
                break;
            case "热门礼包列表-点击":
                keys.add("礼包id");
                keys.add("礼包名称");
                break;

            case "近期充值列表-点击":
            case "热门游戏列表-点击":
                keys.add("icon位置");
                keys.add("游戏名称");
                break;

            case "收藏按钮-点击":
            case "打开魔豆圈图片":
                keys.add("路径来源");
                keys.add("动态类别");
                break;
            case "动态点赞按钮-点击":
                keys.add("动态类别");
                keys.add("行为类型");
                break;
            case "完成动态评论/回复":
            case "动态评论/回复按钮-点击":
                keys.add("动态类别");
                keys.add("行为类型");
                keys.add("路径来源");
                break;
            case "进入动态详情页":
                keys.add("动态类别");
                break;
            case "小组列表-点击":
                keys.add("小组ID");
                break;

            case "进入游戏充值页面":
                keys.add("路径来源");
                keys.add("游戏名称");
                keys.add("游戏类型");
                break;
            case "充值下一步按钮-点击":
            case "确认支付按钮-点击":
                keys.add("路径来源");
                keys.add("游戏平台");
                keys.add("账号类型");
                keys.add("游戏账号类型");
                keys.add("充值金额");
                keys.add("游戏名称");
                keys.add("游戏类型");
                break;
            // 支付方式 is inserted first, so each later value shifts one place compared with
            // "确认支付按钮-点击": 路径来源 becomes the second value instead of the first.
            case "选择支付方式":
            case "确认付款":
                keys.add("支付方式");
                keys.add("路径来源");
                keys.add("游戏平台");
                keys.add("账号类型");
                keys.add("游戏账号类型");
                keys.add("充值金额");
                keys.add("游戏名称");
                keys.add("游戏类型");
                break;
            case "取消订单":
            // Without 路径来源, the first value maps straight to 游戏平台.
            case "立即支付":
                keys.add("游戏平台");
                keys.add("账号类型");
                keys.add("游戏账号类型");
                keys.add("充值金额");
                keys.add("游戏名称");
                keys.add("游戏类型");
                break;

            case "下拉动态详情底部":
                keys.add("动态类别");
                break;
            case "广播提示条-点击":
                keys.add("路径来源");
                keys.add("链接URL");
                break;

            case "进入游戏列表页":
            case "进入魔豆游戏页面":
            case "进入百度游戏页面":
            case "客服按钮-点击":
                keys.add("路径来源");
                break;
            case "游戏列表-搜索游戏":
                keys.add("路径来源");
                keys.add("搜索词");
                break;
            case "进入邀请有奖":
                keys.add("路径来源");
                break;
            case "完成二维码分享":
                keys.add("分享游戏");
                keys.add("分享类型");
                keys.add("路径来源");
                break;

            case "首页猜你喜欢icon-点击":
                keys.add("游戏名称");
                keys.add("icon类型");
                keys.add("icon位置");
                keys.add("被刷新次数");
                break;
            case "进入充值首页":
                keys.add("路径来源");
                break;

            case "魔豆游戏列表-点击":
                keys.add("游戏名称");
                keys.add("游戏类型");
                keys.add("icon位置");
                break;

            // Any unlisted id, including one built with a label suffix, gets an empty list, which
            // buildEventParams turns into an empty map.
            default:
                break;
        }
        return keys;
    }
}
