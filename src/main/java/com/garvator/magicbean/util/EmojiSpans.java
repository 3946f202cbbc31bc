/*
 * Converts text to tokens with EmojiTable and then makes it displayable. With useRange set,
 * EmojiUtils.replaceAllEmojis covers the tokens themselves. Otherwise each token is turned back
 * into Unicode and covered with an ImageSpan. useRange is a mutable static shared by every caller.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文本中的表情显示成图片。
 */
public class EmojiSpans {

    /**
     * Matches exactly the five-digit lowercase tokens that EmojiTable.toCode writes.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[0x[0-9a-f]{5}\\]");
    private static final int TOKEN_LENGTH = "[0x00000]".length();

    /**
     * true：表情在文本中保留为 9 个字符的编码 "[0x.....]"，图片盖在编码上（粘贴时使用，删除时一次删 9 个字符）；
     * false：表情在文本中是 Unicode 字符，图片盖在这些字符上。
     */
    public static boolean useRange = false;

    /**
     * text 中的表情（Unicode 字符或编码）按 useRange 的方式变成带图片的文本；没有图片的表情保留为 Unicode 字符
     */
    public static SpannableStringBuilder createEmojiText(Context context, String text, Rect bounds, int textSize) {
        String encoded = EmojiTable.getInstance(context).encodeEmoji(text);
        if (useRange) {
            return EmojiUtils.replaceAllEmojis(context, new SpannableStringBuilder(encoded), bounds, textSize);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Matcher matcher = TOKEN.matcher(encoded);
        int pos = 0;
        // find(pos) searches again from pos; text between tokens is copied unchanged.
        while (pos < encoded.length() && matcher.find(pos)) {
            ssb.append(encoded, pos, matcher.start());
            String code = EmojiUtils.extractEmojiCode(matcher.group());
            String unicode = EmojiUtils.codeToUnicode(code);
            int end = matcher.end();
            int resourceId = EmojiUtils.getEmojiResourceId(context, code);
            // A pair is tried only when the single code has no image and the next 9 characters
            // form another token. On a hit, both Unicode characters go under one span and end
            // moves past 18 characters.
            if (resourceId == 0 && end + TOKEN_LENGTH <= encoded.length()) {
                // 两字符组合（如键帽、国旗）的图片名为两个编码相连
                String nextToken = encoded.substring(end, end + TOKEN_LENGTH);
                if (TOKEN.matcher(nextToken).matches()) {
                    String nextCode = EmojiUtils.extractEmojiCode(nextToken);
                    int pairId = EmojiUtils.getEmojiResourceId(context, code + "_" + nextCode);
                    if (pairId != 0) {
                        resourceId = pairId;
                        unicode = unicode + EmojiUtils.codeToUnicode(nextCode);
                        end += TOKEN_LENGTH;
                    }
                }
            }
            int start = ssb.length();
            // If codeToUnicode gives null, nothing is appended, so the length check below skips
            // the span.
            if (unicode != null) {
                ssb.append(unicode);
            }
            // Requiring appended text keeps a span from ever having zero length.
            if (resourceId != 0 && ssb.length() > start) {
                ImageSpan span = EmojiUtils.createEmojiSpan(context, resourceId, bounds, textSize);
                if (span != null) {
                    ssb.setSpan(span, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            pos = end;
        }
        // Copies whatever follows the last token.
        if (pos < encoded.length()) {
            ssb.append(encoded, pos, encoded.length());
        }
        return ssb;
    }
}
