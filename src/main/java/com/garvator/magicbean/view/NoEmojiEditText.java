/*
 * Edit text whose filter rejects any inserted text for which EmojiTable.encodeEmoji yields a "[0x"
 * marker.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import com.garvator.magicbean.util.EmojiTable;

public class NoEmojiEditText extends MyBaseEditText{

    public NoEmojiEditText(Context context) {
        super(context);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence charSequenceFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    	// When it matches, the whole inserted text is replaced by "", not only the emoji; null
    	// leaves the input unchanged.
    	if (EmojiTable.getInstance(getContext()).encodeEmoji(source.toString()).contains("[0x")) {
            return "";   
        }  
    	return null;
    }
}
