/*
 * Holds one reply from a comment's reply list: the name replied to, the note, a reply id and the
 * id of the comment, added to ChatUser's fields. styledText is set by callers, not parsed.
 */
package com.garvator.magicbean.model;

import android.text.SpannableStringBuilder;

import com.garvator.magicbean.common.annotation.ApiField;

public class CommentReply extends ChatUser {
	@ApiField(name = "replyName")
	private String replyName;
	@ApiField(name = "note")
	private String note;
	@ApiField(name = "replyId")
	private int replyId;
	@ApiField(name = "commentId")
	private String commentId;

	private SpannableStringBuilder styledText;

	public String getReplyName() {
		return replyName;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getReplyId() {
		return replyId;
	}

	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public SpannableStringBuilder getStyledText() {
		return styledText;
	}

	public void setStyledText(SpannableStringBuilder styledText) {
		this.styledText = styledText;
	}

	/**
	 * Compares commentId alone with String.equals, so this reply's commentId must be non-null; an
	 * argument that is not a CommentReply gives false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof CommentReply) {
			CommentReply commentReply = (CommentReply) o;
			return this.commentId.equals(commentReply.getCommentId());
		}
		return false;
	}
}
