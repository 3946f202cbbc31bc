package com.garvator.magicbean.pay;

/**
 * Item kinds of the pay game list; a {@link com.garvator.magicbean.model.GameItem} is CONTENT.
 */
public enum PayListItemType {
    CONTENT(1);

    private final int value;

    PayListItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
