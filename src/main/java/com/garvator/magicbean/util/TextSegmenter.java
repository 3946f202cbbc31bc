/*
 * Splits text into tokens by walking it one code point at a time. A Han ideograph that the
 * transliterator turns into something different becomes its own PINYIN token. All other code
 * points gather into LATIN or UNKNOWN runs, and each run is emitted when the type changes and at
 * the end. One shared instance is built lazily, and segment is synchronized on it, so no two
 * callers use the transliterator at once.
 */
package com.garvator.magicbean.util;

import android.annotation.TargetApi;
import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;

/**
 * 把文本切成 TextToken：每个汉字一段（带拼音），连续的拉丁字符一段，连续的其他字符一段。
 * 拼音用系统 ICU 的 Han-Latin 转换，Android 7.0 以下没有它，汉字按 UNKNOWN 返回原文。
 */
public class TextSegmenter {

    private static TextSegmenter instance;

    private Transliterator hanToLatin;

    private TextSegmenter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hanToLatin = createTransliterator();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Transliterator createTransliterator() {
        // Latin-ASCII strips the tone marks from the romanization and Lower lowercases it, giving
        // the toneless lowercase syllable stored in TextToken.
        return Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
    }

    public static synchronized TextSegmenter getInstance() {
        if (instance == null) {
            instance = new TextSegmenter();
        }
        return instance;
    }

    /**
     * source 为 null 或空时返回空列表
     */
    public synchronized ArrayList<TextToken> segment(String source) {
        ArrayList<TextToken> tokens = new ArrayList<TextToken>();
        if (source == null || source.length() == 0) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        // 0 matches none of the token types, so the first non-pinyin code point always opens a
        // run; flushing the empty run adds nothing.
        int runType = 0;
        int i = 0;
        while (i < source.length()) {
            // Reading whole code points keeps a surrogate pair, such as an Extension B ideograph,
            // as one character; i advances by one or two chars.
            int codePoint = source.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);

            String pinyin = isHan(codePoint) ? toPinyin(ch) : null;
            if (pinyin != null) {
                flush(tokens, run, runType);
                tokens.add(new TextToken(TextToken.PINYIN, ch, pinyin));
                continue;
            }
            // Below 0x250 covers ASCII through Latin Extended-B, so "é" is LATIN, while Han with
            // no reading lands here as UNKNOWN. On API 24 and up, "ab中1!" gives LATIN "ab", PINYIN
            // "中", LATIN "1!".
            int type = codePoint < 0x250 ? TextToken.LATIN : TextToken.UNKNOWN;
            if (type != runType) {
                flush(tokens, run, runType);
                runType = type;
            }
            run.append(ch);
        }
        flush(tokens, run, runType);
        return tokens;
    }

    private static void flush(ArrayList<TextToken> tokens, StringBuilder run, int type) {
        if (run.length() > 0) {
            tokens.add(new TextToken(type, run.toString(), null));
            run.setLength(0);
        }
    }

    /**
     * Only these four blocks count; later extensions and other CJK blocks take the non-pinyin
     * path.
     */
    private static boolean isHan(int codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    private String toPinyin(String han) {
        if (hanToLatin == null) {
            return null;
        }
        String latin = transliterate(han).trim();
        // Null when the result is empty or equals the input, meaning no reading; the caller then
        // handles the character as UNKNOWN.
        return latin.length() == 0 || latin.equals(han) ? null : latin;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private String transliterate(String text) {
        return hanToLatin.transliterate(text);
    }
}
