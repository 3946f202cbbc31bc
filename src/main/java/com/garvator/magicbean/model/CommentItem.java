/*
 * Carries one comment parsed from the API: the author's icon, sex, name, union name and rank, a
 * time, the note, praise and reply counts, a praise flag, a jump id and type, and lists of images,
 * praises and replies. Every field has a setter, so callers can update a comment after parsing.
 * Two fields have no @ApiField and are filled only by callers: styledText for display and
 * searchKey for matching. equals decides identity by searchKey first and by id second.
 */
package com.garvator.magicbean.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class CommentItem extends BaseModel {
	@ApiField(name = "id")
	private String id;
	@ApiField(name = "icon")
	private String icon;
	@ApiField(name = "sex")
	private String sex;
	@ApiField(name = "name")
	private String name;
	@ApiField(name = "unionName")
	private String unionName;
	@ApiField(name = "rank")
	private String rank;
	@ApiField(name = "time")
	private String time;
	@ApiField(name = "favorite")
	private int favorite;
	@ApiField(name = "userid")
	private int userid;
	@ApiField(name = "note")
	private String note;
	@ApiField(name = "npraise")
	private int npraise;
	@ApiField(name = "ncomments")
	private int ncomments;
	/**
	 * 是否支持
	 */
	@ApiField(name = "ispraise")
	private int ispraise;
	@ApiField(name = "jumpId")
	private int jumpId;
	@ApiField(name = "jumpType")
	private int jumpType;
	@ApiField(name = "images")
	private List<ImageItem> images;
	@ApiField(name = "praise")
	private List<com.garvator.magicbean.model.PraiseItem> praise;
	@ApiField(name = "comment")
	private List<com.garvator.magicbean.model.CommentReply> comment;

	/**
	 * Not parsed from the API: callers store prepared formatted text here, and it stays null until
	 * setStyledText is called.
	 */
	private SpannableStringBuilder styledText;
	/**
	 * Also not parsed; when it is set on either side of a comparison, it decides equals ahead of
	 * id.
	 */
	private String searchKey;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnionName() {
		return unionName;
	}

	public void setUnionName(String unionName) {
		this.unionName = unionName;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getFavorite() {
		return favorite;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getNpraise() {
		return npraise;
	}

	public void setNpraise(int npraise) {
		this.npraise = npraise;
	}

	public int getNcomments() {
		return ncomments;
	}

	public void setNcomments(int ncomments) {
		this.ncomments = ncomments;
	}

	public int getIspraise() {
		return ispraise;
	}

	public void setIspraise(int ispraise) {
		this.ispraise = ispraise;
	}

	public int getJumpId() {
		return jumpId;
	}

	public void setJumpId(int jumpId) {
		this.jumpId = jumpId;
	}

	public int getJumpType() {
		return jumpType;
	}

	public void setJumpType(int jumpType) {
		this.jumpType = jumpType;
	}

	public List<ImageItem> getImages() {
		return images;
	}

	public void setImages(List<ImageItem> images) {
		this.images = images;
	}

	public List<com.garvator.magicbean.model.PraiseItem> getPraise() {
		return praise;
	}

	public void setPraise(List<com.garvator.magicbean.model.PraiseItem> praise) {
		this.praise = praise;
	}

	public List<com.garvator.magicbean.model.CommentReply> getComment() {
		return comment;
	}

	public void setComment(List<com.garvator.magicbean.model.CommentReply> comment) {
		this.comment = comment;
	}

	public SpannableStringBuilder getStyledText() {
		return styledText;
	}

	public void setStyledText(SpannableStringBuilder styledText) {
		this.styledText = styledText;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	/**
	 * Matches on searchKey when either item has a non-empty one, and otherwise on id when either
	 * has a non-empty id; TextUtils.isEmpty treats null and "" alike. Example: ids "7" and "7"
	 * with no search keys give true, but adding searchKey "a" to one side gives false, because "a"
	 * is then compared with null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof CommentItem) {
			CommentItem commentItem = (CommentItem) o;
			// One non-empty key is enough to enter this branch, so an item with a key never equals
			// one without a key, whatever their ids.
			if (!TextUtils.isEmpty(searchKey) || !TextUtils.isEmpty(commentItem.getSearchKey())) {
				return TextUtils.equals(searchKey, commentItem.getSearchKey());
			} else if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(commentItem.getId())) {
				return TextUtils.equals(id, commentItem.getId());
			}
		}
		// Also reached when both items have empty searchKey and id, so such an item is equal only
		// to itself.
		return false;
	}

	// Other names the callers use for the fields above.
	public int getType() { return jumpType; }
	/**
	 * Returns jumpId, just as getType above returns jumpType, so these aliases and the jump
	 * getters read the same values.
	 */
	public int getRelateId() { return jumpId; }
	public String getContent() { return note; }
}
