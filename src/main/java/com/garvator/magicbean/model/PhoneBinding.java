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

	// Other names the callers use for the fields above.
	/** The contact of the phone book: its number is kept in realName and its name in idCard. */
	public String getPhone() { return realName; }
	public void setPhone(String phone) { this.realName = phone; }
	public String getContactName() { return idCard; }
	public void setContactName(String contactName) { this.idCard = contactName; }
	public String getUserPhone() { return mobile; }
}
