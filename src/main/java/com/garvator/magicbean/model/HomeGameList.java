/*
 * Home screen game data: versus votes, new games and booked games as lists, plus a weekly new-game
 * count kept as text and read back as an int.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class HomeGameList extends BaseModel {

    @ApiField("gameVersus")
    private List<GameVote> gameVersus;

    @ApiField("newGames")
    private List<GameDisplayInfo> newGames;

    @ApiField("bookedGames")
    private List<GameDisplayInfo> bookedGames;

    @ApiField(value = "weeklyNewGames")
    private String weeklyNewGames;

    public List<GameVote> getGameVersus() {
        return gameVersus;
    }

    public List<GameDisplayInfo> getNewGames() {
        return newGames;
    }

    public List<GameDisplayInfo> getBookedGames() {
        return bookedGames;
    }

    /**
     * Parses the stored text, so "12" gives 12. Null or non-numeric text such as "abc" makes
     * Integer.parseInt throw NumberFormatException, which prints its stack trace and leaves the
     * result at 0.
     */
    public int getWeeklyNewGames() {
        int ret = 0;
        try {
            ret = Integer.parseInt(weeklyNewGames);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
