package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.b.DataCallback;
import com.garvator.magicbean.e.GoddessEntity;

import java.util.List;

/**
 * Sexy女神网络请求
 */
public interface GoddessAPI {
    /**
     * 获取女神列表
     *
     * @param pageIndex
     * @param callback
     */
    void getGoddessList(int pageIndex, DataCallback<List<GoddessEntity>> callback);
}
