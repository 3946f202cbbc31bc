/*
 * Comment tag with an id and text content, both read-only Strings under ApiField keys; getTargetId
 * and getHeaderInfo return the same two fields under other names.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class CommentTag extends BaseModel {

    @ApiField(value = "tagId")
    private String tagId;

    @ApiField(value = "content")
    private String content;

    public String getTagId() {
        return tagId;
    }

    public String getContent() {
        return content;
    }

    // Other names the callers use for the fields above.
    public String getTargetId() { return tagId; }
    public String getHeaderInfo() { return content; }
}
