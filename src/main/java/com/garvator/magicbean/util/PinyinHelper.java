/*
 * Turns text into lowercase pinyin-style text by segmenting it with TextSegmenter. Tokens of type
 * 2 contribute their pinyin field and all other tokens contribute their raw text. A null or empty
 * segmentation gives "".
 */
package com.garvator.magicbean.util;

import java.util.ArrayList;

public class PinyinHelper {

    public static String toPinyin(String source) {
        ArrayList<TextToken> tokens = TextSegmenter.getInstance().segment(source);
        StringBuilder sb = new StringBuilder();

        if (tokens != null && tokens.size() > 0) {
            for (TextToken token : tokens) {
                if (token.type == 2) {
                    sb.append(token.pinyin);
                } else {
                    sb.append(token.text);
                }
            }
        }
        // The whole result is lowercased with the default locale, including the raw-text tokens.
        return sb.toString().toLowerCase();
    }
}
