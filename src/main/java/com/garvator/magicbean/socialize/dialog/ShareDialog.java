/*
 * A Dialog bound to the ShareDialogBuilder that configured it, taking its context and theme from
 * that builder. Static factories start a builder either from a context or from a content view
 * inflated from a fixed layout. On back press the dialog closes as usual and then runs the
 * builder's backPressCallback, if one is set.
 */
package com.garvator.magicbean.socialize.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ShareDialog extends Dialog {

    private final ShareDialogBuilder dialogBuilder;

    public ShareDialog(ShareDialogBuilder builder) {
        super(builder.context, builder.theme);
        this.dialogBuilder = builder;
    }

    public static ShareDialogBuilder builder(Context context) {
        builder = new ShareDialogBuilder(context);
        return builder;
    }

    public static ContentBuilder createContentBuilder(Context context) {
        View contentView = View.inflate(context, 2130968831, null);
        ShareDialogBuilder builder = new ShareDialogBuilder(contentView);
        return builder;
    }

    static  View contentView;
    /**
     * Static, so each builder call replaces this shared reference; each ShareDialog reads its own
     * builder on back press.
     */
    static ShareDialogBuilder builder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (dialogBuilder.backPressCallback != null) {
            dialogBuilder.backPressCallback.invoke();
        }

    }
}
