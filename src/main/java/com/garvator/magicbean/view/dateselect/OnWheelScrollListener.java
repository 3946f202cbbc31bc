package com.garvator.magicbean.view.dateselect;

/**
 * 滚轮滚动监听器
 */

public interface OnWheelScrollListener {

	/**
	 * 开始滚动中调用的方法
	 */
	
	void onScrollingStarted(WheelView wheel);

	/**
	 * 结束滚动调用的方法
	 */
	void onScrollingFinished(WheelView wheel);
}
