/*
 * Holds a single path String under the ApiField key "path", readable only through getPath.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class FilePath extends BaseModel {
    @ApiField(value = "path")
    private String path;

    public String getPath() {
        return path;
    }
}
