package com.garvator.magicbean.socialize.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ShareDialog extends Dialog {

    public ShareDialog(ShareDialogBuilder builder) {
        super(builder.context, builder.theme);
    }

    public static ShareDialogBuilder builder(Context context) {
        builder = new ShareDialogBuilder(context);
        return builder;
    }

    public static ContentBuilder createContentBuilder(Context context) {
        contentView = View.inflate(context, 2130968831, null);
        builder = new ShareDialogBuilder(contentView);
        return builder;
    }

    static  View contentView;
    /**
     * Static, so each createContentBuilder call replaces the builder that every ShareDialog reads
     * on back press.
     */
    static ShareDialogBuilder builder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (builder.backPressCallback != null) {
            builder.backPressCallback.invoke();
        }

    }
}
