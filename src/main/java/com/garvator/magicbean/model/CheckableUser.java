package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 可以被勾选的用户
 */
public class CheckableUser extends UserProfile3 {
    /**
     * Only userId is mapped. checked is client selection state and starts false.
     */
    @ApiField("userId") private String userId;
    /**
     * Relation shown as a badge: "0" friend, "1" guild, "2" group.
     */
    @ApiField("type") private String type;
    /**
     * Level badge: "0" bean, "1" V1, "2" V2.
     */
    @ApiField("levelType") private String levelType;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getLevelType() {
        return levelType;
    }

    // Other names the callers use for the fields above.
    public String getAvatarUrl() { return getHeadpic(); }
    public String getRole() { return getUserIdentity(); }
    public String getRoleType() { return getUserIdentity(); }
    public void setSortName(String sortName) { setName(sortName); }
    public void setPinyin(String pinyin) { setName(pinyin); }
}
