/*
 * Holds paging request state that callers set: page number, page size and a search keyword. No
 * field is mapped from a response; both numbers start at 0 and keyword starts at null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 分页
 */
public class PagedQuery extends BaseModel {
    private int page;
    private String keyword;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
