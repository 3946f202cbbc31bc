/*
 * Fluent setup of a dialog's content view or layout; toBuilder() hands off to the DialogBuilder
 * stage of the chain.
 */
package com.garvator.magicbean.socialize.dialog;

import android.view.View;

public interface ContentBuilder {

    ContentBuilder setView(View contentView);

    ContentBuilder reset();

    ContentBuilder setLayoutRes(int layoutRes);

    DialogBuilder toBuilder();

}
