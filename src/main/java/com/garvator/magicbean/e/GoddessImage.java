/*
 * Model for one image record whose only field, the url string, is bound by ApiField to the key
 * "url".
 */
package com.garvator.magicbean.e;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * One picture of a GoddessEntity.
 */
public class GoddessImage extends BaseModel {

    @ApiField("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
