/*
 * A title and an int count with getters and setters but no ApiField keys, so both are set only in
 * code; count starts at 0.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

public class TitledCount extends BaseModel {

    private String title;

    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
