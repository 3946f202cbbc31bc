/*
 * Plain pair of ints, start and end, both 0 by default, with no check that start is not above end.
 * setIconId writes start and setTitleId writes end, so those aliases and setStart/setEnd overwrite
 * each other.
 */
package com.garvator.magicbean.model;

public class IntRange {

    private int start;

    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    // Other names the callers use for the fields above.
    public void setIconId(int iconId) { this.start = iconId; }
    public void setTitleId(int titleId) { this.end = titleId; }
}
