/*
 * Game entry mapped from API keys: game and record ids, name, icon, platform, recharge, page name,
 * jump category and gift id. Every field except giftId starts as "". giftId starts as null, so
 * getGiftId can return null. gameId, name, icon and platform have setters and can be changed after
 * mapping; gameId, name and icon are also visible to subclasses.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class GameItemEntity extends BaseModel {
	@ApiField(name = "giftId")
	private String giftId;
	@ApiField(name = "gamePlatform")
	private String gamePlatform="";
	@ApiField(name = "recharge")
	private String recharge="";
	@ApiField(name = "pageName")
	private String pageName="";
	@ApiField(name = "gameId")
	protected String gameId="";
	@ApiField(name = "name")
	protected String name="";
	@ApiField(name = "icon")
	protected String icon="";
	@ApiField(name = "jumpCategory")
	private String jumpCategory="";
	@ApiField(name = "id")
	private String id="";


	public String getId() {
		return id;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getGamePlatform() {
		return gamePlatform;
	}

	public void setGamePlatform(String gamePlatform) {
		this.gamePlatform = gamePlatform;
	}

	public String getPageName() {
		return pageName;
	}

	public String getJumpCategory() {
		return jumpCategory;
	}

	public String getGiftId() {
		return giftId;
	}
}
