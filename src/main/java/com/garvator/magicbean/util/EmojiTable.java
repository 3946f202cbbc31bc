/*
 * Builds a single table, once, by reflecting over R.mipmap field names and recording which single
 * code points and which two-character pairs have images. encodeEmoji reads these sets to replace
 * emoji with tokens, which EmojiSpans later maps back. The sets are filled only in the constructor
 * and are only read afterwards.
 */
package com.garvator.magicbean.util;

import android.content.Context;

import com.garvator.magicbean.R;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 表情编码表。表情以文本 "[0x1f604]"（0x 加五位小写十六进制）在消息中传递；
 * 有图片的表情取自 mipmap 中名为 emoji_0x.....（单个字符）和 emoji_0x....._0x.....（两个字符的组合，
 * 如键帽、国旗）的资源。
 */
public class EmojiTable {

    /**
     * Names must start with this; stripping "emoji_" leaves "0x....." or "0x....._0x.....".
     */
    private static final String PREFIX = "emoji_0x";
    private static final int VARIATION_SELECTOR = 0xfe0f;

    private static EmojiTable instance;

    /** 有图片的单个字符 */
    private final Set<Integer> singles = new HashSet<Integer>();
    /** 有图片的两个字符组合，键为 "0x....._0x....." */
    private final Set<String> pairs = new HashSet<String>();
    /** 组合的第一个字符 */
    private final Set<Integer> pairStarts = new HashSet<Integer>();

    private EmojiTable() {
        // The public static fields of R.mipmap carry the resource names.
        for (Field field : R.mipmap.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith(PREFIX)) {
                continue;
            }
            // For example, "emoji_0x1f604" becomes the single part "0x1f604"; names with three or
            // more parts fall through both branches.
            String[] codes = name.substring("emoji_".length()).split("_");
            try {
                if (codes.length == 1) {
                    int codePoint = parse(codes[0]);
                    // A zero code point is never recorded.
                    if (codePoint != 0) {
                        singles.add(codePoint);
                    }
                } else if (codes.length == 2) {
                    // The key keeps the name's own text and is later compared with toCode output,
                    // so pair names must use five lowercase hex digits to match.
                    pairs.add(codes[0] + "_" + codes[1]);
                    pairStarts.add(parse(codes[0]));
                }
            } catch (NumberFormatException ignored) {
                // 不是编码的名字（如 emoji2），跳过
            }
        }
    }

    /**
     * Synchronized so concurrent first calls build one table; context is not used.
     */
    public static synchronized EmojiTable getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiTable();
        }
        return instance;
    }

    private static int parse(String code) {
        // Drops "0x"; non-hex text throws NumberFormatException, which the constructor skips.
        return Integer.parseInt(code.substring(2), 16);
    }

    static String toCode(int codePoint) {
        // Pads to five lowercase hex digits: 0x1f604 gives "0x1f604", 0x23 gives "0x00023".
        return String.format(Locale.US, "0x%05x", codePoint);
    }

    private static String toToken(int codePoint) {
        return "[" + toCode(codePoint) + "]";
    }

    /**
     * 是否按表情编码：表中的字符、U+1F000-U+1FAFF 中的字符（含肤色修饰符）、变体选择符 U+FE0F
     */
    boolean isEmoji(int codePoint) {
        // The range makes code points without images into tokens as well.
        return singles.contains(codePoint)
                || (codePoint >= 0x1f000 && codePoint <= 0x1faff)
                || codePoint == VARIATION_SELECTOR;
    }

    /**
     * 把文本中的表情字符换成 "[0x.....]"；表中的两字符组合（中间可有 U+FE0F，会被去掉）换成相连的两个编码
     */
    public String encodeEmoji(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            // Pairs are checked before singles. A U+FE0F between the two characters is dropped
            // only when the pair exists; otherwise it becomes its own token on a later pass.
            if (pairStarts.contains(codePoint)) {
                int j = next;
                if (j < text.length() && text.codePointAt(j) == VARIATION_SELECTOR) {
                    j += Character.charCount(VARIATION_SELECTOR);
                }
                if (j < text.length()) {
                    int second = text.codePointAt(j);
                    if (pairs.contains(toCode(codePoint) + "_" + toCode(second))) {
                        sb.append(toToken(codePoint)).append(toToken(second));
                        i = j + Character.charCount(second);
                        continue;
                    }
                }
            }
            if (isEmoji(codePoint)) {
                sb.append(toToken(codePoint));
            } else {
                // appendCodePoint writes surrogate pairs back whole.
                sb.appendCodePoint(codePoint);
            }
            i = next;
        }
        return sb.toString();
    }
}
