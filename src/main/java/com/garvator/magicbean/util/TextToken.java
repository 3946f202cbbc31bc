/*
 * Plain holder for one segment: a type code from the three constants, the source text, and the
 * pinyin, which TextSegmenter fills only for PINYIN tokens and passes as null otherwise.
 */
package com.garvator.magicbean.util;

/**
 * 分词结果中的一段文字
 */
public class TextToken {

    /** 拉丁字母、数字等 */
    public static final int LATIN = 1;
    /** 一个汉字，pinyin 为其拼音 */
    public static final int PINYIN = 2;
    /** 其他字符，或无法转换拼音的汉字 */
    public static final int UNKNOWN = 3;

    public int type;
    /** 原文 */
    public String text;
    /** 拼音（小写、无声调），仅 PINYIN 类型有 */
    public String pinyin;

    public TextToken(int type, String text, String pinyin) {
        this.type = type;
        this.text = text;
        this.pinyin = pinyin;
    }
}
