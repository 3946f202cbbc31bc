/*
 * Clickable text span that draws in a given colour resource without an underline, and opens the
 * register screen when tapped.
 */
package com.garvator.magicbean.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvator.magicbean.activity.user.RegisterActivity;

class GamePayRegisterSpan extends ClickableSpan {

    final GamePayBaseActivity activity;
    private int textColor;

    public void updateDrawState(TextPaint textpaint) {
        super.updateDrawState(textpaint);
        // textColor is a colour resource id, resolved through the activity's resources on each
        // draw.
        textpaint.setColor(activity.getResources().getColor(textColor));
        textpaint.setUnderlineText(false);
    }

    public GamePayRegisterSpan(GamePayBaseActivity gamepaybaseactivity, int i) {
        super();
        activity = gamepaybaseactivity;
        textColor = i;
    }

    public void onClick(View view) {
        // Opens RegisterActivity through the activity's next helper.
        activity.next(RegisterActivity.class);
    }
}
