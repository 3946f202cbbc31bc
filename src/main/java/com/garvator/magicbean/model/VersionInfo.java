/*
 * Holds an update's version, download URL, intro text, must flag and size. All are strings
 * defaulting to "", so the getters return "" instead of null when a value is missing.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/** 版本更新信息模型 */
public class VersionInfo extends BaseModel {
    @ApiField("version")
    private String version = "";
    @ApiField("url")
    private String url = "";
    @ApiField("intro")
    private String intro = "";
    /**
     * Kept as text; no getter converts it, so callers compare the string themselves.
     */
    @ApiField("must")
    private String must = "";
    @ApiField("size")
    private String size = "";

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getIntro() {
        return intro;
    }

    public String getMust() {
        return must;
    }

    public String getSize() {
        return size;
    }
}
