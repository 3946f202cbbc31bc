/*
 * Banner record mapped from API keys by ApiField: an image, a display name, a game name, and the
 * jump type, URL, category and id that describe where a tap leads. Each field starts as an empty
 * string rather than null.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class BannerEntity extends BaseModel {
	@ApiField(name = "img")
	private String img="";
	@ApiField(name = "jumpType")
	private String jumpType="";
	@ApiField(name = "jumpUrl")
	private String jumpUrl="";
	@ApiField(name = "jumpCategory")
	private String jumpCategory="";
	@ApiField(name = "jumpId")
	private String jumpId="";
	@ApiField(name = "name")
	private String name="";
	@ApiField(name = "gname")
	private String gname="";

	public String getName() {
		return name;
	}

	public String getGname() {
		return gname;
	}

	public String getImg() {
		return img;
	}

	public String getJumpType() {
		return jumpType;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getJumpCategory() {
		return jumpCategory;
	}

	public String getJumpId() {
		return jumpId;
	}
}
