/*
 * Header variant that shows the shared base header but hides the setting and member views after
 * every update.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.model.UnionInfo;

public class SociatyMasterHeaderViewUp extends BaseSociatyMasterHeaderViewUp {

    public SociatyMasterHeaderViewUp(Context context) {
        super(context);
    }

    @Override
    public void update(UnionInfo data) {
        // The hiding comes after super.update, so it wins over anything the base class sets there.
        super.update(data);
        setting.setVisibility(View.GONE);
        member.setVisibility(View.GONE);
    }
}
