/*
 * Carries only a signing URL string, read through a single getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class SigningInfo extends BaseModel {
    @ApiField("signingUrl")
    private String signingUrl;

    public String getSigningUrl() {
        return signingUrl;
    }
}
