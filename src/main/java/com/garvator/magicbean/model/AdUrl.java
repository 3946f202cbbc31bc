/*
 * Carries one advertisement link, read from the url key and exposed read-only through getUrl.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 广告链接对象
 */
public class AdUrl extends BaseModel {
    @ApiField("url") private String url;
    
	public String getUrl() {
		return url;
	} 
}
