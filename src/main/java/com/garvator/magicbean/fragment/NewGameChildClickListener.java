/*
 * Item click handler for the new game list that routes on the action code. Two codes open the game
 * detail through the fragment, one of them with the flag set, and a third opens the profile of the
 * row comment's author. Any other code does nothing.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameDisplayInfo;

class NewGameChildClickListener implements ItemClickListener2 {

    final NewGameFragment fragment;

    NewGameChildClickListener(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 3: the row opens the game; 4: its comment opens the game at the comments; 6: the comment's
     * avatar opens its author.
     */
    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        switch (action) {
            case 3:
                fragment.nextToDetail(position, false);
                break;
            case 4:
                fragment.nextToDetail(position, true);
                break;
            case 6:
                GameDisplayInfo game = fragment.adapter.getItem(position);
                // The uid is read only when the row has a comment; otherwise the avatar action is
                // ignored.
                if (game.getComment() != null) {
                    ActivityNavigator.openUserDetail(fragment.context, game.getComment().getUid());
                }
                break;
        }
    }
}
