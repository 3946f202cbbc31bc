/*
 * Playing game with score, description and label strings that sorts by score.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.PlayingGame;

import com.garvator.magicbean.common.annotation.ApiField;

public class GameScoreEntity extends PlayingGame implements Comparable {
	@ApiField(name = "score")
	private String score;//评论分数
	@ApiField(name = "describe")
	private String describe;//评论描述
	@ApiField(name = "label")
	private String label;//标签

	/**
	 * Orders by numeric score in ascending order, so a sort puts the lowest score first; a
	 * non-GameScoreEntity argument throws ClassCastException before parsing.
	 */
	@Override
	public int compareTo(Object another) {
		//升序
		return this.compareScore((GameScoreEntity) another);

	}

	public String getScore() {
		return score;
	}

	public String getDescribe() {
		return describe;
	}

	public String getLabel() {
		return label;
	}

	public int compareScore(GameScoreEntity another) {
		int result = 0;
		try {
			// Both scores are parsed as floats, e.g. "8.5" against "9" gives -1. A null or
			// non-numeric score throws, is logged, and the pair counts as equal (0).
			result = (Float.valueOf(Float.parseFloat(getScore()))).compareTo(Float.valueOf(Float.parseFloat(another.getScore())));
		} catch (Exception e) {
			Logger.logException(e);
		}
		return result;
	}
}
