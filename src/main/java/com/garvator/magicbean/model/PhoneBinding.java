package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class PhoneBinding extends ChatUser {
	/**
	 * realName and idCard start as empty strings, not null, and have no API field mapping.
	 */
	private String realName = "";
	private String idCard = "";
	@ApiField(name = "mobile")
	private String mobile;

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMobile() {
		return mobile;
	}

}
