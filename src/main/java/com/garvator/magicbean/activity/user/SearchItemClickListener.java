/*
 * Click handler for the search results list that picks an action by the type of the clicked
 * adapter item. Checks run in a fixed order: SurplusInfo, GameCard, GameItem, then ChatUser, and
 * each match returns early. For ChatUser items the click id chooses between a follow action and
 * opening the user's detail page. A successful follow goes through KeepFansCallback back to this
 * listener's activity.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.search.UserKeepFansController;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GameCard;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.SurplusInfo;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.session.UserManager;

class SearchItemClickListener implements ItemClickListener2 {

    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos, int id, Object obj) {
        // A gift item opens the remote gift detail page for its id.
        if (activity.adapter.getItem(pos) instanceof SurplusInfo) {
            SurplusInfo surplusInfo = (SurplusInfo) activity.adapter.getItem(pos);
            ActivityNavigator.openGiftDetailRemote(activity.context, surplusInfo.getId());
            return;
        }

        if (activity.adapter.getItem(pos) instanceof GameCard) {
            GameCard gameCard = (GameCard) activity.adapter.getItem(pos);
            // A game card's numeric id is turned into a String before opening the master page
            // without an invite.
            ActivityNavigator.openSociatyMasterWithoutInvite(activity.context, String.valueOf(gameCard.getId()));
            return;
        }

        if (activity.adapter.getItem(pos) instanceof GameItem) {
            GameItem gameItem = (GameItem) activity.adapter.getItem(pos);
            // Resets EventTracker.valueB before the game pay page opens.
            EventTracker.valueB = "";
            // Platform names are derived from the item's gamePlatform value and passed together
            // with icon, name and recharge.
            ActivityNavigator.openGamePayChecked(activity.context,
                    gameItem.icon, gameItem.name, Platform.getNames(gameItem.gamePlatform), gameItem.recharge);
            return;
        }

        if (activity.adapter.getItem(pos) instanceof ChatUser) {
            ChatUser users = (ChatUser) activity.adapter.getItem(pos);
            switch (id) {
                // Id 10000 needs a logged-in user; otherwise the login screen opens and no request
                // is sent.
                case 10000:
                    if (UserManager.getInstance().isLoggedIn()) {
                        if (users != null) {

                            // A new controller is made per click, with a callback that refreshes
                            // the search list on success.
                            UserKeepFansController userKeepFansController =
                                    new UserKeepFansController(activity.context,
                                            new KeepFansCallback(this));
                            userKeepFansController.performUser(users);

                        }
                    } else {
                        ActivityNavigator.openLogin(activity);
                    }
                    break;
                case 10001:
                    // Id 10001 opens the user detail page; the id is made a String by
                    // concatenation.
                    ActivityNavigator.openUserDetail(activity.context, users.getId() + "");
                    break;
            }
        }
    }
}
