/*
 * Holds a single id string read from the "id" field, exposed only through a getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class IdItem extends BaseModel{
	@ApiField(name = "id")
	private String id;

	public String getId() {
		return id;
	}
}
