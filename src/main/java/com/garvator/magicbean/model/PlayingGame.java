/*
 * Holds a game's id, name and icon. The getGameId, setGameId, getGameName and getGameIcon aliases
 * read and write the same three fields as getId, setId, getName and getIcon.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class PlayingGame extends BaseModel {
    @ApiField("id")
    protected String id;
    @ApiField("name")
    protected String name;
    @ApiField("icon")
    protected String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    // Other names the callers use for the fields above.
    public String getGameId() { return id; }
    /**
     * Writes the same id field as setId, so whichever of the two runs last decides what both
     * getters return.
     */
    public void setGameId(String gameId) { this.id = gameId; }
    public String getGameName() { return name; }
    public String getGameIcon() { return icon; }
}
