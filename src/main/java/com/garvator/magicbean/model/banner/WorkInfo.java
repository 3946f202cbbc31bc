/*
 * Playing game describing a work, with a background image, the remaining days of its countdown,
 * books, a remark and a title. All are strings mapped by ApiField and stay null until set.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.model.PlayingGame;

public class WorkInfo extends PlayingGame {

    @ApiField(name = "backgroundImg")
    private String backgroundImg;//作品背景图
    @ApiField(name = "remainDays")
    private String remainDays;//倒计结束时间

    @ApiField(name = "books")
    private String books;
    @ApiField(name = "remark")
    private String remark;
    @ApiField(name = "workTitle")
    private String workTitle;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getBooks() {
        return books;
    }

    public String getRemark() {
        return remark;
    }

    public String getWorkTitle() {
        return workTitle;
    }
}
