/*
 * Wraps a single message string that has no ApiField mapping and is exposed only through
 * getMessage.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 扁平数据
 */
public class PlainMessage extends BaseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
