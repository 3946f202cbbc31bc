/*
 * Opens the detail page for a praise entry when a row of the praise list is tapped.
 */
package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.AdapterView;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.PraiseItem;

class DynamicPraiseItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final DynamicAllPraiseActivity activity;

	DynamicPraiseItemClickListener(DynamicAllPraiseActivity activity1) {
		super();
		activity = activity1;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// The row position indexes the adapter directly, and the item's numeric id is turned into
		// a string for openUserDetail.
		PraiseItem praiseitem = (PraiseItem) activity.adapter.getItem(i);
		ActivityNavigator.openUserDetail(activity,
				(new StringBuilder()).append("").append(praiseitem.getId())
						.toString());
	}
}
