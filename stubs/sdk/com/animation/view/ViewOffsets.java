/* Small replacement for the view-property helper imported as com.animation.view.ViewOffsets (part of an
 * animation library no registry serves): hands the call on to android.view.View. */
package com.animation.view;

import android.view.View;

public final class ViewOffsets {

    private ViewOffsets() {
    }

    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
