/*
 * Fills the profile card's body from a UserProfile2 and reports taps on its actions to the
 * listener its owner sets. It starts with the name, the three step rows, the tag and the line
 * hidden; the owning card calls showAllViews once data is in and hideAllViews while reloading.
 * update writes every field and keeps the profile in userCardEntity, which the click handler sends
 * with each event. The size of the playing-games list decides how many of the three game slots are
 * filled.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.PlayingGame;
import com.garvator.magicbean.model.UserProfile2;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.LevelIcons;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 个人信息弹窗
 * @ClassName UserCardContentView
 */
public class UserCardContentView extends BaseDataFrameLayout<UserProfile2> {

	public UserCardContentView(Context context) {
		super(context);
	}

	public UserCardContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@ViewInject(R.id.name)
	private TextView name;
	@ViewInject(R.id.imv_level)
	private ImageView imv_level;
	@ViewInject(R.id.fans_count)
	private TextView fansCount;
	@ViewInject(R.id.keep_count)
	private TextView keepCount;
	
	@ViewInject(R.id.tagView)
	private TextView tagText;
	
	@ViewInject(R.id.gameText1)
	private TextView gameName1;
	@ViewInject(R.id.gameText2)
	private TextView gameName2;
	@ViewInject(R.id.gameText3)
	private TextView gameName3;

	@ViewInject(R.id.line)
	private View lineView;
	
	@ViewInject(R.id.step_layout_1)
	private View step1Layout;
	@ViewInject(R.id.step_layout_2)
	private View step2Layout;
	@ViewInject(R.id.step_layout_3)
	private View step3Layout;
	
	@ViewInject(R.id.game_layout_1)
	private View gameLayout1;
	@ViewInject(R.id.game_layout_2)
	private View gameLayout2;
	@ViewInject(R.id.game_layout_3)
	private View gameLayout3;
	@ViewInject(R.id.game_icon1)
	private ImageView gameIcon1;
	@ViewInject(R.id.game_icon2)
	private ImageView gameIcon2;
	@ViewInject(R.id.game_icon3)
	private ImageView gameIcon3;
	
	@ViewInject(R.id.keep_text)
	private TextView keepText;
	@ViewInject(R.id.private_text)
	private TextView privateText;
	@ViewInject(R.id.keep_layout)
	private View keepLayout;
	@ViewInject(R.id.private_layout_1)
	private View privateLayout;
	@ViewInject(R.id.home_text)
	private TextView homeText;
	@ViewInject(R.id.home_layout)
	private View homeLayout;
	
	/**
	 * The profile last passed to update; click events carry it or one of its games.
	 */
	private UserProfile2 userCardEntity;
	
	@Override
	protected void initView() {
		super.initView();
		// INVISIBLE rather than GONE keeps these rows' space in the layout while data loads.
		hideAllViews();
	}
	
	@Override
	protected int layoutId() {
		return R.layout.view_card_content;
	}
	
	public void hideAllViews() {
		name.setVisibility(View.INVISIBLE);
		step1Layout.setVisibility(View.INVISIBLE);
		step2Layout.setVisibility(View.INVISIBLE);
		step3Layout.setVisibility(View.INVISIBLE);
		tagText.setVisibility(View.INVISIBLE);
		lineView.setVisibility(View.INVISIBLE);
	}
	
	public void showAllViews() {
		name.setVisibility(View.VISIBLE);
		step1Layout.setVisibility(View.VISIBLE);
		step2Layout.setVisibility(View.VISIBLE);
		step3Layout.setVisibility(View.VISIBLE);
		tagText.setVisibility(View.VISIBLE);
		lineView.setVisibility(View.VISIBLE);
	}

	@Override
	public void update(UserProfile2 data) {
		try {
			userCardEntity = data;
			name.setText(data.getNickname());
			// A missing or "0" rank skips this block and leaves imv_level as the layout or an
			// earlier update left it.
			if(!TextUtils.isEmpty(data.getRank()) && !"0".equals(data.getRank())) {
				imv_level.setVisibility(View.VISIBLE);
				imv_level.setImageResource(LevelIcons.getGrayLevelIcon(context, data.getRank()));
			}
			fansCount.setText(String.format("粉丝：%s", data.getFansNum()));
			keepCount.setText(String.format("关注: %s", data.getSupportNum()));
			tagText.setText(data.getDisplayName());
			dislpayGameIconAndName(data.getPlayingGames());
			// An isSupported of "0" shows the first label; any other value, null included, shows
			// the second. updateKeep applies the same rule, so a later refresh matches.
			keepText.setText("0".equals(data.getIsSupported())?"关注":"取消关注");
			privateText.setText("私聊");
			homeText.setText("主页");
			// On the current user's own card, the follow and chat rows are removed and only the
			// home action is left.
			if(UserManager.getInstance().isCurrentUser(data.getId()))
				displayOnlyHome();
		} catch (Exception e) {
			Logger.logError(e);
		}
	}
	
	public void updateKeep(UserProfile2 data) {
		keepText.setText("0".equals(data.getIsSupported())?"关注":"取消关注");
	}
	
	@Event(value = {R.id.keep_text, R.id.private_text, R.id.home_text, R.id.game_icon1, R.id.game_icon2, R.id.game_icon3})
	private void onClick(View v){
		switch (v.getId()) {
		case R.id.keep_text:
			onChildViewClick(v, 7, userCardEntity);
			break;
		case R.id.private_text:
			onChildViewClick(v, 8, userCardEntity);
			break;
		case R.id.home_text:
			onChildViewClick(v, 9, userCardEntity);
			break;
			
		case R.id.game_icon1:
			onChildViewClick(v, 10, userCardEntity.getPlayingGames().get(0));
			break;
		case R.id.game_icon2:
			onChildViewClick(v, 10, userCardEntity.getPlayingGames().get(1));
			break;
		case R.id.game_icon3:
			onChildViewClick(v, 10, userCardEntity.getPlayingGames().get(2));
			break;
		default:
			break;
		}
	}
	
	private void displayOnlyHome() {
		keepLayout.setVisibility(View.GONE);
		privateLayout.setVisibility(View.GONE);
	}
	
	/**
	 * With 0 games the game row is hidden; with 1 or 2, that many slots are filled; with 3 or
	 * more, all three are filled, so a list of five shows only its first three. A null list throws
	 * and is caught by update.
	 */
	private void dislpayGameIconAndName(List<PlayingGame> playingGames) {
		if(playingGames.size() == 0) {
			step2Layout.setVisibility(View.GONE);
		} else {
			step2Layout.setVisibility(View.VISIBLE);
			if(playingGames.size() == 1) {
				showSingleGame(playingGames);
			} else if(playingGames.size() == 2) {
				showDoubleGame(playingGames);
			} else {
				showAllGame(playingGames);
			}
		}
	}

	/**
	 * gameLayout1 keeps its current visibility. Slots 2 and 3 become INVISIBLE, so they still take
	 * up space.
	 */
	public void showSingleGame(List<PlayingGame> playingGames) {
		ImageLoader.getInstance().displayImage(playingGames.get(0).getIcon(), gameIcon1);
		gameName1.setText(playingGames.get(0).getName());
		gameLayout2.setVisibility(View.INVISIBLE);
		gameLayout3.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Slot 3 is hidden but keeps its space, and slot 2 is made visible again after any earlier
	 * single-game state.
	 */
	public void showDoubleGame(List<PlayingGame> playingGames) {
		gameLayout2.setVisibility(View.VISIBLE);
		gameLayout3.setVisibility(View.INVISIBLE);
		ImageLoader.getInstance().displayImage(playingGames.get(0).getIcon(), gameIcon1);
		ImageLoader.getInstance().displayImage(playingGames.get(1).getIcon(), gameIcon2);
		gameName1.setText(playingGames.get(0).getName());
		gameName2.setText(playingGames.get(1).getName());
	}
	
	/**
	 * Unlike the one- and two-game cases, images load here with the shared loading options. The
	 * list must hold at least three entries.
	 */
	public void showAllGame(List<PlayingGame> playingGames) {
		gameLayout1.setVisibility(View.VISIBLE);
		gameLayout2.setVisibility(View.VISIBLE);
		gameLayout3.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(playingGames.get(0).getIcon(), gameIcon1, ImageOptions2.getInstance().getLoadingOptions());
		ImageLoader.getInstance().displayImage(playingGames.get(1).getIcon(), gameIcon2, ImageOptions2.getInstance().getLoadingOptions());
		ImageLoader.getInstance().displayImage(playingGames.get(2).getIcon(), gameIcon3, ImageOptions2.getInstance().getLoadingOptions());
		gameName1.setText(playingGames.get(0).getName());
		gameName2.setText(playingGames.get(1).getName());
		gameName3.setText(playingGames.get(2).getName());
	}

}
