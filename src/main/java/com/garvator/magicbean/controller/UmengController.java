/*
 * Reports page views to Umeng analytics by pairing onPageStart and onPageEnd with the host's
 * resume and pause. Session calls are added only when isActivity is true.
 */
package com.garvator.magicbean.controller;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.garvator.magicbean.common.base.controller.BaseController;

public class UmengController extends BaseController {
    private boolean isActivity;
    private String pageName;

    public UmengController(Context context,boolean isActivity,String pageName) {
        super(context);
        this.isActivity = isActivity;
        this.pageName = pageName;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName); //统计页面
        // Activity hosts also report the session resume with the context; other hosts report only
        // the page name.
        if(isActivity){
            MobclickAgent.onResume(context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        // Mirrors onResume: the page end is always reported, and the session pause is reported
        // only for activities.
        if(isActivity){
            MobclickAgent.onPause(context);
        }
    }

}
