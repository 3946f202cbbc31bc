package com.garvator.magicbean.view.emptyview;

/**
 * What an empty list shows instead of rows: an icon, a text and, when buttonTextResId is not 0, a
 * button.
 */
public class EmptyViewEntity {

    private final int iconResId;
    private final int textResId;
    private final int buttonTextResId;

    public EmptyViewEntity(int iconResId, int textResId) {
        this(iconResId, textResId, 0);
    }

    public EmptyViewEntity(int iconResId, int textResId, int buttonTextResId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.buttonTextResId = buttonTextResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getButtonTextResId() {
        return buttonTextResId;
    }

    public boolean hasButton() {
        return buttonTextResId != 0;
    }
}
