/*
 * Shows the update dialog for a VersionInfo: it builds an UpdateDialogView, fills it, shows it
 * through DialogController, attaches the click listener, and then uses the must field to decide
 * whether the user can dismiss the dialog.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.controller.DialogController;
import com.garvator.magicbean.model.VersionInfo;

public class UpdateDialogController extends DialogController {

	private UpdateDialogView updateDialogView;

	public UpdateDialogController(Context context) {
		super(context);
	}

	public void showDialog(VersionInfo data) {
		updateDialogView = new UpdateDialogView(context);
		updateDialogView.update(data);
		showDialog(updateDialogView);
		// Runs after the view is created, because initListener dereferences updateDialogView.
		initListener();
		
		try {
			// A must of "0" gives true and a dismissible dialog; "1" gives false, so neither back
			// nor an outside touch closes it; unparsable text goes to the catch and stays
			// dismissible.
			Boolean must = Integer.parseInt(data.getMust()) == 0;
			dialog.setCanceledOnTouchOutside(must);
			dialog.setCancelable(must);
		} catch (Exception e) {
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
		}
	}
	
	@Override
	public void initListener() {
		super.initListener();
		updateDialogView.setOnChildViewClickListener(new UpdateDialogClickListener(this));
	}

}
