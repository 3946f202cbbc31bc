/*
 * Ranking entry for a game, adding month, days, type and size strings plus hasGift and
 * isVersusGame flags. Both flags start as "0" before mapping, while the other four fields start as
 * null.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.model.PlayingGame;

public class MonthRankEntity extends PlayingGame {
	@ApiField(name = "month")
	private String month;
	@ApiField(name = "days")
	private String days;
	@ApiField(name = "type")
	private String type;
	@ApiField(name = "size")
	private String size;
	@ApiField(name = "hasGift")
	private String hasGift="0";
	@ApiField(name = "isVersusGame")
	private String isVersusGame="0";

	public String getMonth() {
		return month;
	}

	public String getDays() {
		return days;
	}

	public String getType() {
		return type;
	}

	public String getSize() {
		return size;
	}

	public String getHasGift() {
		return hasGift;
	}

	public String getIsVersusGame() {
		return isVersusGame;
	}
}
