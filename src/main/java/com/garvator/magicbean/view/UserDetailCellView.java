/*
 * A titled row that shows up to four images from a list of URLs, with an optional text line and a
 * more indicator. XML attributes set the title, choose between an image layout and a text layout,
 * and size icons 2 to 4; update then shows as many icons as it has URLs. The row's click goes to
 * UserDetailCellClickListener, and setClickable toggles that row rather than this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.util.ImageOptions2;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class UserDetailCellView extends BaseDataLinearLayout<List<String>> {

	public UserDetailCellView(Context context) {
		super(context);
	}

	public UserDetailCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@ViewInject(R.id.rootLayout)
	private View rootLayout;
	@ViewInject(R.id.title)
	private TextView title;
	@ViewInject(R.id.more)
	private ImageView more;
	@ViewInject(R.id.text)
	private TextView text;
	@ViewInject(R.id.icon1)
	private ImageView icon1;
	@ViewInject(R.id.icon2)
	private ImageView icon2;
	@ViewInject(R.id.icon3)
	private ImageView icon3;
	@ViewInject(R.id.icon4)
	private ImageView icon4;

	/**
	 * The list from the last update. visibileIcon1 to visibileIcon4 read it by index, so each
	 * needs update to have run with enough entries.
	 */
	private List<String> data;

	@Override
	protected void initAttributeSet(AttributeSet attrs) {
		super.initAttributeSet(attrs);
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
					R.styleable.UserDetailCellView);

			if (typedArray.hasValue(0)) {
				String titleName = typedArray
						.getString(0);
				title.setText(titleName);
			}
			// true hides icons 2 to 4 and shows the text line; false shows those icons and removes
			// the text line. Either choice lasts only until the next update, which resets all four
			// icons.
			if (typedArray.hasValue(1)) {
				boolean isRight = typedArray.getBoolean(
						1, false);
				icon2.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
				icon3.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
				icon4.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
				text.setVisibility(isRight ? View.VISIBLE : View.GONE);
			}

			// These are the icons' own params objects, so writing width and height after
			// setLayoutParams still changes the params those views hold.
			LinearLayout.LayoutParams icon2Params = (LayoutParams) icon2.getLayoutParams();
			LinearLayout.LayoutParams icon3Params = (LayoutParams) icon3.getLayoutParams();
			LinearLayout.LayoutParams icon4Params = (LayoutParams) icon4.getLayoutParams();
			// Icons 2 to 4 each get a 15dp left gap and a 60dp square size; icon1 keeps its layout
			// values.
			icon2Params.setMargins(DensityUtil.dipToPx(15.0F, getContext()), 0, 0, 0);
			icon3Params.setMargins(DensityUtil.dipToPx(15.0F, getContext()), 0, 0, 0);
			icon4Params.setMargins(DensityUtil.dipToPx(15.0F, getContext()), 0, 0, 0);
			icon2.setLayoutParams(icon2Params);
			icon3.setLayoutParams(icon3Params);
			icon4.setLayoutParams(icon4Params);
			icon2Params.width = DensityUtil.dipToPx(60.0F, getContext());
			icon2Params.height = DensityUtil.dipToPx(60.0F, getContext());
			icon3Params.width = DensityUtil.dipToPx(60.0F, getContext());
			icon3Params.height = DensityUtil.dipToPx(60.0F, getContext());
			icon4Params.width = DensityUtil.dipToPx(60.0F, getContext());
			icon4Params.height = DensityUtil.dipToPx(60.0F, getContext());

			typedArray.recycle();
		}
	}

	@Override
	public void update(List<String> data) {
		this.data = data;
		// All four start hidden, so a list shorter than the last one leaves no stale image. With
		// three URLs, icons 1 to 3 show and icon4 stays hidden.
		icon1.setVisibility(View.INVISIBLE);
		icon2.setVisibility(View.INVISIBLE);
		icon3.setVisibility(View.INVISIBLE);
		icon4.setVisibility(View.INVISIBLE);
		// An empty list falls to default and all icons stay hidden. Entries past the fourth are
		// not shown.
		switch (Math.min(data.size(), 4)) {
		case 1:
			visibileIcon1();
			break;
		case 2:
			visibileIcon1();
			visibileIcon2();
			break;
		case 3:
			visibileIcon1();
			visibileIcon2();
			visibileIcon3();
			break;
		case 4:
			visibileIcon1();
			visibileIcon2();
			visibileIcon3();
			visibileIcon4();
			break;
		default:
			break;
		}
	}

	/**
	 * Needs data to hold at least one entry; images load with the shared loading options.
	 */
	public void visibileIcon1() {
		icon1.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(data.get(0), icon1,
				ImageOptions2.getInstance().getLoadingOptions());
	}

	public void visibileIcon2() {
		icon2.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(data.get(1), icon2,
				ImageOptions2.getInstance().getLoadingOptions());
	}

	public void visibileIcon3() {
		icon3.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(data.get(2), icon3,
				ImageOptions2.getInstance().getLoadingOptions());
	}

	public void visibileIcon4() {
		icon4.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(data.get(3), icon4,
				ImageOptions2.getInstance().getLoadingOptions());
	}

	/**
	 * Wraps a single URL into a list; a null or empty string gives an empty list, which hides all
	 * icons.
	 */
	public void update(String data) {
		List<String> mDatas = new ArrayList<>();
		mDatas.clear();
		if (!TextUtils.isEmpty(data))
			mDatas.add(data);
		update(mDatas);

	}

	@Override
	protected int layoutId() {
		return R.layout.view_userdetail_cell;
	}

	@Override
	protected void initListener() {
		super.initListener();
		// The listener sits on rootLayout, not on this view, which is why setClickable below
		// targets rootLayout.
		rootLayout.setOnClickListener(new UserDetailCellClickListener(this));
	}

	/**
	 * Does nothing if no text view is bound.
	 */
	public void setSociatyName(String name) {
		if (text != null) {
			text.setText(name);
		}
	}

	@Override
	public void setClickable(boolean clickable) {
		rootLayout.setClickable(clickable);
		rootLayout.setEnabled(clickable);
	}

	public void setMoreVisible(int visible) {
		more.setVisibility(visible);
	}

}
