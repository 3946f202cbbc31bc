package com.garvator.magicbean.pay;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a money field hold only an amount: digits with at most two decimals, not above the limit
 * set with setLimited (no limit before).
 */
public class EditInputFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("\\d*(\\.\\d{0,2})?");

    private float max = Float.MAX_VALUE;

    public EditInputFilter(Context context) {
    }

    /**
     * Only max bounds the typing: an amount on its way ("1" of "10") is still below min, so the
     * minimum is checked when the amount is used.
     */
    public void setLimited(float min, float max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (AMOUNT.matcher(result).matches() && !result.startsWith(".") && Float.parseFloat(result) <= max) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
