/*
 * Extends PlayingGame with test-game fields under ApiField keys, all with getters only. testGameId
 * starts empty; bookedNumber, status and versusGame start as "0"; endTime has no default and
 * starts null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class TestGameInfo extends PlayingGame {

    @ApiField(value = "testGameId")
    private String testGameId = "";

    @ApiField(value = "bookedNumber")
    private String bookedNumber ="0";

    @ApiField(value = "status")
    private String status = "0";

    @ApiField(value = "endTime")
    private String endTime;

    @ApiField(value = "isVersusGame")
    private String versusGame = "0";


    public String getEndTime() {
        return endTime;
    }

    public String getBookedNumber() {
        return bookedNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getVersusGame() {
        return versusGame;
    }

    public String getTestGameId() {
        return testGameId;
    }
}
