package com.garvator.magicbean.view.dateselect;

/**
 * Supplies item text to WheelView, indexed from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter {

	/**
	 * 获得数据个数
	 * @return 数据个数
	 */
	public int getItemsCount();
	
	/**
	 * 获取指定的数据
	 * @param index 数据在数据列表中的位置
	 */
	public String getItem(int index);

	/**
	 * 获取子元素文本的最大长度
	 */
	
	public int getMaximumLength();
}
