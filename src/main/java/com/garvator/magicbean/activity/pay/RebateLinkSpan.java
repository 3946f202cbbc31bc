/*
 * Defines a clickable text span that draws in a colour from a resource, with no underline. A tap
 * opens a fixed web page in the browser, using the activity's context.
 */
package com.garvator.magicbean.activity.pay;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

class RebateLinkSpan extends ClickableSpan {
    private int color;
    final PayResultActivity activity;

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // color holds a colour resource id rather than a colour value. It is resolved through the
        // activity's resources each time the span is drawn.
        ds.setColor(activity.getResources().getColor(color));
        ds.setUnderlineText(false);
    }

    public RebateLinkSpan(PayResultActivity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        ActivityNavigator.openBrowser(activity.context, "http://www.app-site.example/appin/rebate.html");
    }
}
