/*
 * Any child-view click opens the chat contacts screen from the invite activity with a new, empty
 * ChatUser list. The view, position and object passed in are not used.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;

import java.util.ArrayList;

class InviteClickListener implements OnChildViewClickListener {
    final SociatyInviteActivity activity;

    InviteClickListener(SociatyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int position, Object object) {
        ActivityNavigator.openChatContact(activity, new ArrayList<ChatUser>());
    }
}
