/*
 * Implements GoddessAPI by posting the page index to the goddess list URL through the inherited
 * postRequestEntitys. That call takes the element class GoddessEntity while the callback is typed
 * as a list.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.c.GoddessUrls;
import com.garvator.magicbean.common.b.DataCallback;
import com.garvator.magicbean.e.GoddessEntity;
import com.garvator.magicbean.networkapi.GoddessAPI;

import java.util.HashMap;
import java.util.List;

/**
 * Sexy女神http网络获取
 */
public class GoddessAPIImpl extends XUtilsHttpReqeustImpl implements GoddessAPI {
    @Override
    public void getGoddessList(int pageIndex, DataCallback<List<GoddessEntity>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The index is sent unchanged under "pageIndex".
        params.put("pageIndex", pageIndex);
        postRequestEntitys(GoddessUrls.GODDESS_LIST, params, GoddessEntity.class, callback);
    }
}
