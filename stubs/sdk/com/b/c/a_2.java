/* Small replacement for the view-property helper of the animation library imported under shortened names
 * as com.b.c.a_2 (no registry serves it): static setters handed on to android.view.View. */
package com.b.c;

import android.view.View;

public final class a_2 {

    private a_2() {
    }

    /** Sets the alpha. */
    public static void a(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** Sets the horizontal scale. */
    public static void b(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    /** Sets the vertical scale. */
    public static void c(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    /** Sets the vertical offset. */
    public static void e(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
