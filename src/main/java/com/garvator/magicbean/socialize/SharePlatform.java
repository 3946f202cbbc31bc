/*
 * Common base that holds the activity and the last login and share callbacks, with toast helpers
 * for errors.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.Toast;

public abstract class SharePlatform {

    public ShareCallback shareCallback;

    public LoginCallback loginCallback;

    protected Activity activity;

    public SharePlatform(Activity activity) {
        this.activity = activity;
        // init() runs before any subclass field initializer, so subclasses must not give
        // initializers to fields that init() sets.
        init();
    }

    public abstract void init();

    public void showToast(@Nullable CharSequence text){
        Toast.makeText(activity,text,Toast.LENGTH_SHORT).show();
    }

    public void showError(Throwable ex) {
        showToast(ex.getMessage());
    }
}
