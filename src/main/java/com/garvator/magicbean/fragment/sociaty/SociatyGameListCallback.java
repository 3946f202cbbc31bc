/*
 * Takes a page of game guild stats and removes each row whose guild count is the string "0",
 * except the first row. It then passes the list to the refresh controller, and on error shows a
 * toast and reports the error to the controller.
 */
package com.garvator.magicbean.fragment.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UnionStats;

import java.util.List;

class SociatyGameListCallback implements ResultCallback {
    final SociatyGameFragment gameFragment;

    SociatyGameListCallback(SociatyGameFragment sociatyGameFragment) {
        super();
        gameFragment = sociatyGameFragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked; a list of another element type fails only when an element is
        // read.
        showList((List<UnionStats>) data);
    }

    @Override
    public void onError(Throwable throwable) {
        gameFragment.onToastError(throwable);
        gameFragment.getRefreshController().onRefreshError(throwable);
    }

    public void showList(List<UnionStats> records) {
        // 移除公会数为0的条目（第一项保留）
        for (int i = records.size() - 1; i > 0; i--) {
            if ("0".equals(records.get(i).getUnionNum())) {
                records.remove(i);
            }
        }
        gameFragment.getRefreshController().onRefreshSuccess(records);
    }
}
