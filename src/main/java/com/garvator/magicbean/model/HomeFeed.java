/*
 * Home feed page data: a list of CommentItem under "data" and a list of UserInfo2 under
 * "recommendUser", both read-only and returned as held, so either may be null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class HomeFeed extends BaseModel {
    @ApiField(value = "data")
    private List<CommentItem> data;

    @ApiField(value = "recommendUser")
    private List<UserInfo2> recommendUser;

    public List<CommentItem> getData() {
        return data;
    }

    public List<UserInfo2> getRecommendUser() {
        return recommendUser;
    }
}
