package com.garvator.magicbean.view.dateselect;

/**
 * 滚轮变化监听器
 */

public interface OnWheelChangedListener {
    
	/**
	 * 滚动变化中调用的方法
	 * @param wheel 滚轮
	 * @param oldValue 原始位置
	 * @param newValue 改变位置
	 */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
