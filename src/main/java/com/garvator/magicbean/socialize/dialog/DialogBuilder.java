/*
 * Fluent setters for a dialog's window, text and buttons, each returning the builder so calls
 * chain; build() yields a DialogProvider whose create() makes the ShareDialog, as ShareHelper
 * chains them.
 */
package com.garvator.magicbean.socialize.dialog;

import android.view.View;

public interface DialogBuilder {

    DialogBuilder setAnimationRes(int animationRes);

    DialogBuilder setListener(View.OnClickListener listener);

    DialogBuilder setMessage(CharSequence message);

    DialogBuilder setCancelable(boolean flag);

    DialogBuilder setTitleRes(int titleRes);

    DialogBuilder setPositiveListener(View.OnClickListener listener);

    DialogProvider build();

    DialogBuilder setGravity(int gravity);

    DialogBuilder setWidth(int width);

    DialogBuilder setFormat(int format);

}
