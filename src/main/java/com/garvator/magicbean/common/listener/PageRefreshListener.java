package com.garvator.magicbean.common.listener;

/**
 * 分页刷新回调，page 为要加载的页码
 */
public interface PageRefreshListener {

    void onRefresh(int page);
}
