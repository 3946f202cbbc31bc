/*
 * Demo listener for a two-button normal dialog that shows a short toast naming which button was
 * pressed.
 */
package com.garvator.magicbean.activity;

import android.widget.Toast;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class DialogDemoButtonListener implements
		NormalDialogImpl.OnTwoButtonClickListener {

	final DialogDemoActivity activity;

	DialogDemoButtonListener(DialogDemoActivity activity1) {
		super();
		activity = activity1;
	}

	public void onFirstButtonClick() {
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(activity, "first--------------", 0).show();
	}

	public void onSecondButtonClick() {
		Toast.makeText(activity, "two--------------", 0).show();
	}
}
