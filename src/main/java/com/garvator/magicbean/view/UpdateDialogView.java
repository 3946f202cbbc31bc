/*
 * Renders the update dialog's body from a VersionInfo and turns its two buttons into child-click
 * events with codes 10009 and 10010. update stores the VersionInfo that the update button later
 * sends, so that button reports nothing until one update has stored data.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.VersionInfo;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UpdateDialogView extends BaseDataFrameLayout<VersionInfo> {
	
	@ViewInject(R.id.version_code)
	private TextView versionCode;
	@ViewInject(R.id.version_size)
	private TextView versionSize;
	@ViewInject(R.id.version_intro)
	private TextView versionIntro;
	@ViewInject(R.id.later_layout)
	private View laterLayout;
	
	private VersionInfo versionEntity;

	public UpdateDialogView(Context context) {
		super(context);
	}
	@Override
	protected int layoutId() {
		return R.layout.dialog_update;
	}
	@Override
	public void update(VersionInfo data) {
		try {
			if(data != null) {
				// Parsing runs first, so unparsable must text throws here and the catch skips
				// every field, versionEntity included. A value of "0" shows the later option and
				// any other number hides it.
				laterLayout.setVisibility(Integer.parseInt(data.getMust())==0?View.VISIBLE:View.GONE);
				versionEntity = data;
				versionCode.setText(String.format("最新版本：%s", data.getVersion()));
				versionSize.setText(String.format("新版本大小：%s", data.getSize()));
				versionIntro.setText(data.getIntro());
			}
		} catch (Exception e) {
			Logger.logError(e);
		}
	}
	@Event(value = {R.id.update_layout, R.id.later_btn})
	private void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_layout:
			if(versionEntity != null) {
				onChildViewClick(v, 10009, versionEntity);
			}
			break;
		// Reports the tap with code 10010 and no payload, whether or not any data was stored.
		case R.id.later_btn:
			onChildViewClick(v, 10010);
			break;

		default:
			break;
		}
	}
	
}
