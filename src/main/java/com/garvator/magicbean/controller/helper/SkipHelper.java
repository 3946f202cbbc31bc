/*
 * Opens the target of a banner click by type and tracks the click. nextWithType collects event
 * properties, navigates according to SkipType, and then reports the event only when context is the
 * main activity with selectIndex 0, the pay activity or the game activity. setTrackPathAndPos must
 * be called first for the position property to be added. isLogin sends logged-out users to the
 * login screen.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.MoDouGameActivity;
import com.garvator.magicbean.activity.PayActivity;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

public class SkipHelper {
    /**
     * Type codes 0 to 13 handled by nextWithType; any other value still leads to tracking but
     * opens nothing.
     */
    public interface SkipType{
        int BaseIndex = 0;
        int GameDetail = 1;
        int GiftDetail = 2;
        int MySociaty = 3;
        int ActivityIndex = 4;
        int Information = 5;
        int PayIndex = 6;
        int NewGameIndex = 7;
        int DynamicIndex = 8;
        int SociatyIndex = 9;
        int PayGameList = 10;
        int MyInvitation = 11;
        int MyTask = 12;
        int PayDetail = 13;
    }
    private Context context;
    public SkipHelper(Context context){
        this.context = context;
    }
    /**
     * Both fields stay null until setTrackPathAndPos is called, and both must be non-empty for the
     * position property to be added.
     */
    private String trackPathType;
    private String trackPosition;
    public void setTrackPathAndPos(String type,String pos){
        this.trackPathType = type;
        this.trackPosition = pos;
    }
    public void nextWithType(int type,String relateId,String relateUrl,String title){
        Map<String, Object> args = new HashMap<>();
        args.put("banne页面所属类型", type+"");
        // Path type "2" picks the second label, while "1" and any other value keep the default
        // first label. For example, type "2" with position "3" gives that label followed by
        // "banner3".
        if(!TextUtils.isEmpty(trackPathType) && !TextUtils.isEmpty(trackPosition)){
            String pathType = "轮播位";
            switch (trackPathType){
                case "1":
                    pathType = "轮播位";
                    break;
                case "2":
                    pathType = "固定位";
                    break;
                default:
                    break;
            }
            args.put("banner位置", pathType+"banner"+trackPosition);
        }
        switch (type){
            case SkipType.BaseIndex:
                // No navigation happens, but the click is still tracked below.
                break;
            case SkipType.GameDetail:
                args.put("游戏id",relateId);
                ActivityNavigator.openGameDetailDefault(context, relateId, "热门游戏");
                break;
            case SkipType.GiftDetail:
                args.put("礼包id",relateId);
                // Only this target is guarded: a failure is logged and tracking still runs.
                try{
                    ActivityNavigator.openGiftDetailRemote(context,relateId);
                }catch (Exception e){
                    Logger.error(e);
                }
                break;
            case SkipType.MySociaty:
                args.put("公会id",relateId);
                ActivityNavigator.openSociatyMasterWithoutInvite(context,relateId);
                break;
            case SkipType.ActivityIndex:
                args.put("活动url", relateUrl);
                ActivityNavigator.openMarketWeb(context, relateUrl);
                break;
            // Opens the url like ActivityIndex but adds no url property.
            case SkipType.Information:
                ActivityNavigator.openMarketWeb(context, relateUrl);
                break;
            case SkipType.PayIndex:
                ActivityNavigator.launchActivity(context, PayActivity.class);
                break;
            case SkipType.NewGameIndex:
                // Closes the activities above the main one, then broadcasts an action named after
                // the type; the next two cases follow the same pattern.
                AppUtil.finishActivitiesAboveMain();
                context.sendBroadcast(new Intent("NewGameIndex"));
                break;
            case SkipType.DynamicIndex:
                AppUtil.finishActivitiesAboveMain();
                context.sendBroadcast(new Intent("DynamicIndex"));
                break;
            case SkipType.SociatyIndex:
                AppUtil.finishActivitiesAboveMain();
                context.sendBroadcast(new Intent("SociatyIndex"));
                break;
            case SkipType.PayGameList:
                // Skipped when context is already the game screen, so no second copy is launched;
                // the source is set before launching.
                if(!(context instanceof MoDouGameActivity)){
                    EventTracker.gameListSource = "banner页";
                    ActivityNavigator.launchActivity(context, MoDouGameActivity.class);
                }
                break;
            case SkipType.MyInvitation:
                // When logged out, isLogin opens the login screen instead and nothing else happens
                // here.
                if(isLogin()){
                    EventTracker.invitationSource = "banner页";
                    ActivityNavigator.openInvitationCode(context);
                }
                break;
            case SkipType.MyTask:
                if(isLogin()){
                    ActivityNavigator.openNeedDou(context);
                }
                break;
            case SkipType.PayDetail:
                ActivityNavigator.openGamePayTitle(context, title);
                EventTracker.paySource = "banner页";
                break;
        }
        // Tracking runs after navigation; on the main activity only selectIndex 0 reports, and any
        // other context sends nothing.
        if(context instanceof MainFragmentActivity1){
            int selectIndex = ((MainFragmentActivity1) context).selectIndex;
            switch (selectIndex){
                case 0:
                    EventTracker.trackEventWithProperties(context, "首页banner-点击", args);
                    break;
            }
        } else if(context instanceof PayActivity){
            EventTracker.trackEventWithProperties(context,"充值页面banner-点击",args);
        } else if(context instanceof MoDouGameActivity){
            EventTracker.trackEventWithProperties(context,"魔豆游戏banner-点击",args);
        }
    }
    /**
     * Returns whether a user is logged in; when none is, it also launches LoginActivity.
     */
    public boolean isLogin() {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.launchActivity(context, LoginActivity.class);
            return false;
        } else {
            return true;
        }
    }
}
