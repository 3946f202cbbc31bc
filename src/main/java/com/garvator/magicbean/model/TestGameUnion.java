/*
 * Pairs a hasUnionGame flag, kept as a String with a setter, with a read-only list of DownloadInfo
 * entries under "testGameList", which is null until one is assigned.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.download.DownloadInfo;

import java.util.List;

public class TestGameUnion extends BaseModel {

    @ApiField("hasUnionGame")
    private String hasUnionGame;

    @ApiField("testGameList")
    private List<DownloadInfo> testGameList;

    public String getHasUnionGame() {
        return hasUnionGame;
    }

    public void setHasUnionGame(String hasUnionGame) {
        this.hasUnionGame = hasUnionGame;
    }

    public List<DownloadInfo> getTestGameList() {
        return testGameList;
    }
}
