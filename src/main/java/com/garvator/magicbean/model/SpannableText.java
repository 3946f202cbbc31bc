/*
 * Makes a SpannableStringBuilder also usable as a Serializable; both constructors only forward to
 * the superclass.
 */
package com.garvator.magicbean.model;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public class SpannableText extends SpannableStringBuilder implements Serializable {
	public SpannableText() {
		super();
	}
	public SpannableText(CharSequence text) {
		super(text);
	}
}
