/*
 * Runnable posted by EditorActionHandler that calls the handler's callback, skipping the call when
 * the callback is null.
 */
package com.garvator.magicbean.util;

/**
 * 键盘隐藏后执行回调的任务
 */
class KeyboardHideTask implements Runnable {

	final EditorActionHandler listener;

	KeyboardHideTask(EditorActionHandler listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener.callback != null) {
			listener.callback.onAction();
		}
	}

}
