/*
 * Pairs a label with a hint text. Neither field carries @ApiField, so callers set both, and count
 * starts at 0 with only a getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

public class LabelHint extends BaseModel{
    private String label;
    private String hint;
    private int count = 0;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
