/*
 * Shows the user center header: avatar, name, level, bean count and four counters, all filled by
 * update from a UserCenter. Most taps open screens directly through ActivityNavigator; only the
 * sign image is reported upward, as child-click code 99, for the owner to handle. A null
 * UserCenter leaves the header as it was.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.EditInfoActivity;
import com.garvator.magicbean.activity.user.GrowthCenterActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.activity.user.UserGameActivity;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.LevelIcons;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UserCenterHeaderView extends BaseDataFrameLayout<UserCenter> {

	public UserCenterHeaderView(Context context) {
		super(context);
	}

	public UserCenterHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@ViewInject(R.id.icon)
	private ImageView icon;
	@ViewInject(R.id.name)
	private TextView name;
	@ViewInject(R.id.imv_level)
	private ImageView imv_level;
	@ViewInject(R.id.content)
	private TextView content;
	@ViewInject(R.id.imv_recommend)
	private ImageView imv_recommend;
	@ViewInject(R.id.gameCount)
	private TextView gameCount;
	@ViewInject(R.id.dynamicCount)
	private TextView dynamicCount;
	@ViewInject(R.id.keep_count)
	private TextView keepCount;
	@ViewInject(R.id.fans_count)
	private TextView fansCount;

	@Override
	public void update(UserCenter data) {
		if (data != null) {
			ImageLoader.getInstance().displayImage(data.getHeadpic(), icon,
					ImageOptions2.getInstance().getPlaceholderOptions());
			name.setText(data.getNickname());
			content.setText(AppUtil.buildNameSuffix(context, data.getBeanNumber()));
			gameCount.setText(data.getGameDownloads());
			dynamicCount.setText(data.getNews());
			keepCount.setText(data.getRelation());
			fansCount.setText(data.getFans());
			imv_level.setImageResource(LevelIcons.getGrayLevelIcon(context, data.getRank()));
			// Only an isInvitor of exactly "1" shows the recommend badge; any other value, null
			// included, removes it from the layout.
			imv_recommend.setVisibility("1".equals(data.getIsInvitor()) ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected int layoutId() {
		return R.layout.view_usercenter_header;
	}

	@Event(value = { R.id.keep_layout, R.id.gameLayout, R.id.dynamicLayout, R.id.fansLayout,
			R.id.icon, R.id.content, R.id.imv_level, R.id.imv_sign })
	private void onClick(View v) {
		// keep_layout and fansLayout open the same friend screen, with argument 1 from keep_layout
		// and 2 from fansLayout.
		switch (v.getId()) {
		case R.id.keep_layout:
			ActivityNavigator.openUserFriend(context, 1);
			break;
		case R.id.fansLayout:
			ActivityNavigator.openUserFriend(context, 2);
			break;
		case R.id.gameLayout:
			ActivityNavigator.launchActivity(context, UserGameActivity.class);
			break;
		case R.id.dynamicLayout:
			ActivityNavigator.openUserHome(context);
			break;
		case R.id.icon:
			ActivityNavigator.launchActivity(context, EditInfoActivity.class);
			break;
		case R.id.content:
			ActivityNavigator.launchActivity(context, NeedDouActivity.class);
			break;
		case R.id.imv_level://跳转成长中心
			ActivityNavigator.launchActivity(context, GrowthCenterActivity.class);
			break;
		// Signing is not handled here; doSigning passes the tap up.
		case R.id.imv_sign:
			doSigning(v);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends code 99 with no payload, so the child-click listener set by the owner decides what
	 * signing does.
	 */
	private void doSigning(View v) {
		onChildViewClick(v, 99);
	}

}
