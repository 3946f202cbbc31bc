package com.garvator.magicbean.common.listener;

/**
 * 下拉刷新回调
 */
public interface RefreshListener {

    void onRefresh();
}
