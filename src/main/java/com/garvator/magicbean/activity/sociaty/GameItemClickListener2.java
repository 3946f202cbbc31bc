/*
 * Handles taps in the add-game list. It looks up the tapped GameIntro in the activity's adapter.
 * When its "have" flag is "0" it opens SociatyAddGameCreateActivity for that game and the
 * activity's sociaty id, and when the flag is "1" it only shows a toast.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GameIntro;

class GameItemClickListener2 implements ItemClickListener2{
    final SociatyAddGameActivity activity;

    GameItemClickListener2(SociatyAddGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int id, Object extra) {
        GameIntro position1 = (GameIntro) activity.adapter.getItem(position);
        // Flags other than "0" and "1" do nothing. The tapped position is used unchanged as the
        // adapter index.
        switch(position1.getHave()){
            case "0":
                ActivityNavigator.openSociatyTarget(activity.context,position1,activity.sociatyId,SociatyAddGameCreateActivity.class);
                break;
            case "1" :
                ToastUtil.show(activity.context,"");
                break;
        }
    }
}
