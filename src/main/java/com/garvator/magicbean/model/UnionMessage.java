/*
 * Holds a union message, with its own unionId, content and creation time, on top of GroupBase.
 * getNoticeId returns the inherited getId() rather than the unionId field, so the notice id and
 * the union id are separate values.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class UnionMessage extends GroupBase {
    @ApiField("unionId")
    private String unionId;
    @ApiField("content")
    private String content;
    @ApiField("createTime")
    private String createTime;

    public String getUnionId() {
        return unionId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    // Other names the callers use for the fields above.
    public String getNoticeId() { return getId(); }
}
