/*
 * Header variant that shows the setting and member views from initView onward and turns taps on
 * them into onChildViewClick calls that carry the stored union entity.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.Event;

public class SociatyMasterHeaderViewUp1 extends BaseSociatyMasterHeaderViewUp {

    public SociatyMasterHeaderViewUp1(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("ResourceType")
    protected void initView() {
        super.initView();
        // Made visible once at setup; update is not overridden here, so nothing in this class
        // hides them again.
        member.setVisibility(View.VISIBLE);
        setting.setVisibility(View.VISIBLE);
    }

    @Event(value = {R.id.setting,R.id.member})
    private void memberClick(View v){
        switch (v.getId()) {
            case R.id.setting:
                // Setting reports code 1 (the manager) and member code 0 (the members), as
                // GuildMasterListener reads them, each with the current sociatyMasterEntity.
                onChildViewClick(v,1,sociatyMasterEntity);
                break;
            case R.id.member:
                onChildViewClick(v,0,sociatyMasterEntity);
                break;
        }
    }

}
