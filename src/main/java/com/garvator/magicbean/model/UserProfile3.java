/*
 * Adds a nickname, a head picture, a sex and a user identity to the GroupBase fields, all parsed
 * as strings. getAvatar returns the same head picture as getHeadpic, so setHeadpic changes both.
 * sex and headpic are the only fields declared here that have setters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class UserProfile3 extends com.garvator.magicbean.model.GroupBase {
	@ApiField(name = "nickname")
	private String nickname;
	@ApiField(name = "headpic")
	private String headpic;
	@ApiField(name = "sex")
	private String sex;
	@ApiField(name = "userIdentity")
	private String userIdentity;

	public String getNickname() {
		return nickname;
	}

	public String getHeadpic() {
		return headpic;
	}

	public void setHeadpic(String headpic) {
		this.headpic = headpic;
	}

	public String getSex() {
		return sex;
	}

	public String getUserIdentity() {
		return userIdentity;
	}

	// Other names the callers use for the fields above.
	public void setSex(String sex) { this.sex = sex; }
	public String getAvatar() { return headpic; }
}
