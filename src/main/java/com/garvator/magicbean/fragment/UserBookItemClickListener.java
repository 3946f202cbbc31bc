/*
 * Dispatches item clicks in UserBookFragment's list by tag, looking each game up in the fragment's
 * adapter by position. Tags 11 and 14 open the new-game detail page, by game id or by test game
 * id. Tag 12 opens an action sheet whose cancel-booking, close and share buttons are handed this
 * listener and the position.
 */
package com.garvator.magicbean.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class UserBookItemClickListener implements ItemClickListener2 {
    final UserBookFragment fragment;

    UserBookItemClickListener(UserBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, int tag, Object data) {
        // A null item at the position stops all handling, so no tag acts.
        if (fragment.adapter.getItem(position) != null) {
            if (tag == 11) {
                ActivityNavigator.openNewGameDetail(fragment.context, ((TestGameInfo) fragment.adapter.getItem(position)).getId(), "我的预约");
            } else if (tag == 14) {
                // Tag 14 does nothing when the test game id is null or empty.
                if (!TextUtils.isEmpty(((TestGameInfo) fragment.adapter.getItem(position)).getTestGameId())) {
                    ActivityNavigator.openNewGameDetail(fragment.context, ((TestGameInfo) fragment.adapter.getItem(position)).getTestGameId(), "我的预约");
                }
            } else if (tag == 12) {
                // The sheet view is inflated anew on each click, so its button listeners hold only
                // this click's position.
                View myView = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_book_operate, null);
                ((TextView) myView.findViewById(R.id.tv_cancel_book)).setOnClickListener(new UserBookCancelClickListener(this, position));
                ((TextView) myView.findViewById(R.id.tv_cancel)).setOnClickListener(new DialogDismissClickListener(this));
                ((TextView) myView.findViewById(R.id.tv_share_book)).setOnClickListener(new UserBookShareClickListener(this, position));
                DialogFactoryEntityImpl.getActionSheetDialog().showActionSheetDialog(fragment.context, true, myView);
            }
        }
    }
}
