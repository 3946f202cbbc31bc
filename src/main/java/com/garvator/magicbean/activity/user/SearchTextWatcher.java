package com.garvator.magicbean.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * On the search-all screen (type 0) typing shows the popup list with one "search ... for" entry
 * per category, labelled with the typed text; clearing the box hides it again.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (TextUtils.isEmpty(text)) {
            activity.popListView.setVisibility(View.GONE);
            return;
        }
        if (activity.type == 0) {
            activity.searchNormalController.update(text);
            activity.popListView.setVisibility(View.VISIBLE);
        }
    }
}
