/*
 * Supplies a tab's title and its selected and unselected icon ints to the CustomTabEntity
 * interface. The fields are public and the getters read them at call time. Changing a field after
 * construction therefore changes what the tab reports.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

import tablayout.listener.CustomTabEntity;

public class TabItem extends BaseModel implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
