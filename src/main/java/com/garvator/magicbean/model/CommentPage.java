/*
 * Wraps one page of comments, read from the "data" field into a list of CommentItem; the list is
 * null until parsing or setItems fills it.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class CommentPage extends BaseModel{
	@ApiField(name = "data")
	private List<CommentItem> items;

	public List<CommentItem> getItems() {
		return items;
	}

	public void setItems(List<CommentItem> items) {
		this.items = items;
	}
}
