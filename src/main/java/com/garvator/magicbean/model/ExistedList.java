/*
 * Reads the "existed" array into a list of IdItem, each holding just an id; there is only a
 * getter, so the list comes from parsing.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class ExistedList extends BaseModel{
	@ApiField(name = "existed")
	private List<IdItem> existedItems;

	public List<IdItem> getExistedItems() {
		return existedItems;
	}
}
