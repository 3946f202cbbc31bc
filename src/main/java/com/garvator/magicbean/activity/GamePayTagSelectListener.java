/*
 * Reacts to an amount tag being picked. It records the first selected position, drops focus from
 * the account field and clears any typed money. It then enables Next only when an account is
 * entered, a quote is held and no account warning is showing.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.view.flowlayout.TagFlowLayout;

import java.util.Set;

class GamePayTagSelectListener implements TagFlowLayout.OnSelectListener {

    final GamePayActivity activity;

    public void onSelected(Set<Integer> set) {
        // An empty selection leaves selectPos at its previous value.
        if (set.iterator().hasNext()) {
            activity.selectPos = ((Integer) set.iterator().next()).intValue();
        }
        if (activity.gameAccountEditText.isFocused()) {
            // Clearing focus triggers GamePayAccountFocusListener, which may request a new order
            // for a changed account.
            activity.gameAccountEditText.clearFocus();
        }
        activity.clearMoneyText();
        if (!activity.accountHasEmpty() && activity.orderFillEntity != null
                && !activity.showModouAccountWarning) {
            activity.nextButton.setEnabled(true);
        } else {
            activity.nextButton.setEnabled(false);
        }
    }

    GamePayTagSelectListener(GamePayActivity gamepayactivity) {
        activity = gamepayactivity;
    }
}
