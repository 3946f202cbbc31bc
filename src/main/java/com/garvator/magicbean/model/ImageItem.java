/*
 * Holds the URL of one image, read from the "url" field, which setUrl can replace after parsing.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class ImageItem extends BaseModel{
	@ApiField(name = "url")
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
