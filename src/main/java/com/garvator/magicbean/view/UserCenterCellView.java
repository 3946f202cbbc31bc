/*
 * A menu cell with an icon, a label and a badge, set up from XML attributes; it binds no data and
 * adds no listeners of its own.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class UserCenterCellView extends BaseFrameLayout {

	public UserCenterCellView(Context context) {
		super(context);
	}

	public UserCenterCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@ViewInject(R.id.icon)
	private ImageView icon;
	@ViewInject(R.id.name)
	private TextView name;
	@ViewInject(R.id.rootLayout)
	private View rootLayout;
	@ViewInject(R.id.imv_isnew)
	private View rotView;

	@Override
	protected int layoutId() {
		return R.layout.view_usercenter_cell;
	}

	@Override
	protected void initListener() {
		super.initListener();
	}

	@Override
	protected void initAttributeSet(AttributeSet attrs) {
		super.initAttributeSet(attrs);
		// Styleable index 0 is the icon drawable, 1 the label text and 2 the label color, falling
		// back to txt_color_v3; each is applied only when present. icon and name must already be
		// bound when this runs, and the TypedArray is recycled once all three are read.
		if (null != attrs) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
					R.styleable.UserCenterCellView);
			if (typedArray.hasValue(0)) {
				int resourceId = typedArray.getResourceId(
						0, 0);
				icon.setImageResource(resourceId);
			}
			if (typedArray.hasValue(1)) {
				String text = typedArray.getString(1);
				name.setText(text);
			}
			if (typedArray.hasValue(2)) {
				int color = typedArray.getColor(2,
						getResources().getColor(R.color.txt_color_v3));
				name.setTextColor(color);
			}
			typedArray.recycle();
		}
	}

	/**
	 * Takes a View visibility constant and does nothing if no badge view is bound.
	 */
	public void setRotViewVisibility(int visibility) {
		if (rotView != null) {
			rotView.setVisibility(visibility);
		}
	}

}
