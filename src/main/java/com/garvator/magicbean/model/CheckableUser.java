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
}
