/*
 * Holds a game's download data: game and union ids, a remark, the download URL and a flag read
 * from isDownload, all as raw strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 游戏下载信息
 */
public class GameDownload extends GroupBase {
    @ApiField("gameId")private String gameId;
    @ApiField("unionId")private String unionId;

    @ApiField("remark") private String remark;
    @ApiField("downloadUrl")private String downloadUrl;
    @ApiField("isDownload") private String downloadFlag;

    public String getGameId() {
        return gameId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getRemark() {
        return remark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the raw isDownload string; no boolean conversion happens here.
     */
    public String getDownloadFlag() {
        return downloadFlag;
    }
}
