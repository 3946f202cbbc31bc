/*
 * Acts on the member screen's popup menu by item position. Position 0 opens the contact chooser
 * with an empty starting list, and position 1 asks the activity to leave the guild.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;

import java.util.ArrayList;

class SociatyMemberMenuListener implements OnChildViewClickListener {
    final SociatyMemberMoreClickListener parent;

    SociatyMemberMenuListener(SociatyMemberMoreClickListener sociatyMemberMoreClickListener) {
        this.parent = sociatyMemberMoreClickListener;
    }

    @Override
    public void onChildViewClick(View childView, int childPos, Object obj) {
        // Positions follow the role array built in SociatyMemberMoreClickListener. Position 1
        // exists only when the identity is not "1"; any other position does nothing.
        switch (childPos) {
            case 0:
                ActivityNavigator.openChatContact(parent.activity, new ArrayList<ChatUser>());
                break;
            case 1://退出
                parent.activity.doExitUnion();
                break;
        }
    }
};
