/*
 * Turns text containing codes of the form "[0x" plus five lowercase hex digits plus "]" into
 * displayable emoji. replaceAllEmojis scans for those codes. For each code it first tries an image
 * span from a mipmap named after the code, then a span for a pair of adjacent codes. Failing both,
 * it writes the matching Unicode character into the text. extractEmojisBeforeCursor goes the other
 * way for an editor, converting the last code before the cursor back to its character.
 * codeToUnicode builds characters above U+FFFF by assembling UTF-8 bytes with intToBytes.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.garvator.magicbean.model.SpannableText;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    /**
     * Public table of codes; no method in this class reads it.
     */
    public static final String[] emojiCodes = new String[]{
            "0x1f604", "0x1f603", "0x1f60a", "0x1f609", "0x1f60d", "0x1f618", "0x1f61a", "0x1f61c", "0x1f61d", "0x1f633",
            "0x1f601", "0x1f614", "0x1f60c", "0x1f612", "0x1f61e", "0x1f623", "0x1f622", "0x1f602", "0x1f62d", "0x1f62a",
            "0x00000", "0x1f625", "0x1f630", "0x1f613", "0x1f628", "0x1f631", "0x1f620", "0x1f621", "0x1f616", "0x1f637",
            "0x1f632", "0x1f47f", "0x1f60f", "0x1f466", "0x1f467", "0x1f468", "0x1f469", "0x1f31f", "0x1f444", "0x1f44d",
            "0x1f44e", "0x00000", "0x1f44c", "0x1f44a", "0x0270a", "0x0270c", "0x1f446", "0x1f447", "0x1f449", "0x1f448",
            "0x1f64f", "0x1f44f", "0x1f4aa", "0x1f457", "0x1f380", "0x02764", "0x1f494", "0x1f48e", "0x1f436", "0x1f431",
            "0x1f339", "0x1f33b", "0x00000", "0x1f341", "0x1f343", "0x1f319", "0x02600", "0x02601", "0x026a1", "0x02614",
            "0x1f47b", "0x1f385", "0x1f381", "0x1f4f1", "0x1f50d", "0x1f4a3", "0x026bd", "0x02615", "0x1f37a", "0x1f382",
            "0x1f3e0", "0x1f697", "0x1f559", "0x00000"
    };

    /**
     * 根据字符串创建具有表情的SpannableText
     */
    public static SpannableText buildEmojiText(Context context, String str, Rect imgaSize, int textSize){
        // The SpannableText is edited in place by replaceAllEmojis, so the returned object already
        // carries the spans.
        SpannableText spannableText = new SpannableText(str);
        replaceAllEmojis(context, spannableText, imgaSize, textSize);
        return spannableText;
    }


    /**
     * 根据编码查找emoji资源文件id
     *
     * @param context   上下文
     * @param emojiCode emoji编码
     * @return 返回id, 找不到返回0
     */
    public static int getEmojiResourceId(Context context, String emojiCode) {
        // The resource name is "emoji_" followed by the code itself, including its 0x prefix;
        // getIdentifier returns 0 when no such mipmap exists.
        String emojiName = "emoji_" + emojiCode;
        return context.getResources().getIdentifier(emojiName, "mipmap", context.getPackageName());
    }

    /**
     * 根据资源获取emoji span,失败返回null
     */
    public static ImageSpan createEmojiSpan(Context context, int resourceId, Rect imgSize, int textSize){
        try{
            // Any failure while loading the drawable yields null instead of an exception; textSize
            // is not used here.
            Drawable drawable = context.getResources().getDrawable(resourceId);
            // Bounds are set only when imgSize has nonzero width and height; otherwise the
            // drawable keeps the bounds it already has.
            if (imgSize != null && imgSize.height() != 0 && imgSize.width() != 0) {
                drawable.setBounds(imgSize);
            }
            return new CenteredImageSpan(drawable);
        }catch (Exception e){
            return null;
        }
    }

    public static boolean replaceWithEmoji(Context context, SpannableStringBuilder statusText, Rect imgSize, int textSize, int start, int end, String emojiCode){
        int resourceId = getEmojiResourceId(context, emojiCode);
        if (resourceId != 0) {
            ImageSpan imageSpan = createEmojiSpan(context, resourceId, imgSize, textSize);
            if(imageSpan!=null) {
                // A span covers start..end without changing the text, so the positions of later
                // matches stay valid.
                statusText.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
        }
        return false;
    }

    public static String extractEmojiCode(String emojiStr) {
        // Strips exactly one character from each end, so "[0xabcde]" gives "0xabcde"; the input is
        // assumed to be bracketed.
        return emojiStr.substring("[".length(), emojiStr.length() - "]".length());
    }

    public static boolean replaceTrailingEmoji(Context context, SpannableStringBuilder statusText, Rect imgSize, int textSize, Matcher matcher,String emojiCode){
        // 9 is the length of one full code (bracket, "0x", five hex digits, bracket), so this
        // checks whether a second code directly follows the current match.
        if (statusText.length() >= (matcher.end() + 9)) {
            String temp = statusText.subSequence(matcher.end(), matcher.end() + 9).toString();
            if (Pattern.matches("\\[0x[0-9a-f]{5}\\]", temp)) {
                // Two adjacent codes form one resource name joined by "_", and a single span
                // covers both codes, 18 characters in all.
                emojiCode += "_" + extractEmojiCode(temp);
                return replaceWithEmoji(context, statusText, imgSize, textSize, matcher.start(), matcher.end() + 9, emojiCode);
            }
        }
        return false;
    }

    public static boolean replaceMatchedEmoji(Context context, SpannableStringBuilder statusText, Rect imgSize, int textSize, Matcher matcher){
        String emojiCode = extractEmojiCode(matcher.group());
        boolean replaceResult = replaceWithEmoji(context, statusText, imgSize, textSize, matcher.start(), matcher.end(), emojiCode);
        if (!replaceResult) {
            replaceResult = replaceTrailingEmoji(context, statusText, imgSize, textSize, matcher, emojiCode);
            if (replaceResult) {
                // The pair span has consumed the second code, and the scanned string is unchanged,
                // so one extra find() steps past that second code.
                matcher.find();
            }
        }
        return replaceResult;
    }

    public static void replaceWithUnicode(SpannableStringBuilder statusText, Matcher matcher){
        //替换默认emoji
        String emojiCode = extractEmojiCode(matcher.group());
        String emojiUnicode = codeToUnicode(emojiCode);
        if(emojiUnicode!=null) {
            // This changes the text length, so the matcher's positions over the old string no
            // longer line up.
            statusText.replace(matcher.start(), matcher.end(), emojiUnicode);
            int start = matcher.start() + emojiUnicode.length();
            // The matcher is rebound to the live builder and limited to the text after the
            // inserted character, so the loop in replaceAllEmojis continues with the next code
            // instead of rescanning.
            matcher.reset(statusText);
            matcher.region(start, statusText.length());
        }
    }

    /**
     * 替换字符串中所有的emoji表情
     * @param context 上下文
     * @param statusText 要处理的字符串
     * @param imgSize 要显示的图片大小
     * @param textSize 要显示的字体大小
     * @return 处理后的字符串
     */
    public static SpannableStringBuilder replaceAllEmojis(Context context, SpannableStringBuilder statusText, Rect imgSize, int textSize) {
        // The matcher starts over a String snapshot; span-only replacements keep it valid, and
        // replaceWithUnicode rebinds it when the text length changes.
        Pattern emojiPattern = Pattern.compile("\\[0x[0-9a-f]{5}\\]");
        Matcher matcher = emojiPattern.matcher(statusText.toString());
        while (matcher.find()) {
            try {
                 //有表情图片则创建Span,否则替换为Unicode字符
                boolean replaceResult = replaceMatchedEmoji(context, statusText, imgSize, textSize, matcher);
                if(!replaceResult){
                    replaceWithUnicode(statusText,matcher);
                }
            } catch (Exception e){
                // A failure on one code is logged, and the scan goes on with the next match.
                e.printStackTrace();
            }
        }
        return statusText;
    }

    /**
     * 获取字符串中的一个可能存在的EMOJI表情符,只判断光标左边的
     *
     * @param context 上下文
     * @param editText 文本编辑框
     * @param cursorPostion 当前光标的位置
     * @return emojiCode 不符合表情代码返回null
     */
    public static String extractEmojisBeforeCursor(Context context, EditText editText, int cursorPostion) {
        String emojiCode = null;
        // cursorPostion must lie within 0 and the text length, or substring throws.
        String textStr = editText.getText().toString().substring(0, cursorPostion);
        String encodedStr = EmojiTable.getInstance(context).encodeEmoji(textStr);
        StringBuilder sb = null;
        // Returns null when the encoded text before the cursor is shorter than one code.
        if (encodedStr.length() >= "[0x00000]".length()) {
            String temp = encodedStr.substring(encodedStr.length() - "[0x00000]".length(), encodedStr.length());
            Matcher matcher = Pattern.compile("\\[0x[0-9a-f]{5}\\]").matcher(temp);
            sb = new StringBuilder();
            while (matcher.find()) {
                String emojiCodeTemp = matcher.group();
                sb.append(emojiCodeTemp);
            }
            // If the last nine characters hold no code, the result is the empty string, returned
            // as is rather than null.
            emojiCode = sb.toString();
            if (!TextUtils.isEmpty(emojiCode)) emojiCode = EmojiUtils.codeToUnicode(extractEmojiCode(emojiCode));
        }
        return emojiCode;
    }

    public static byte[] intToBytes(int i) {
        byte[] result = new byte[4];
        for (int j = 0; j < result.length; j++) {
            // Little-endian: byte 0 gets the lowest eight bits, so 0x12345678 yields 0x78, 0x56,
            // 0x34, 0x12.
            result[j] = new Integer(i & 0xff).byteValue();
            i = i >> 8;
        }
        return result;
    }

    /**
     * 将emoji编码转换为字符串
     */
    public static String codeToUnicode(String emojiCode) {
        try {
            if (emojiCode != null) {
                // A code that is not valid hex throws here, and the method ends by returning null.
                Integer c = Integer.parseInt(emojiCode.replace("0x", ""), 16);
                //忽略变体选择符和肤色修饰符
                if (c.intValue() != 65039 && (c.intValue() < 127995 || c.intValue() > 127999))
                    if (c.intValue() <= 0xffff) {
                        // Code points up to 0xFFFF fit in a single char.
                        return new String(Character.toChars(c));
                    } else {
                        // 拼装UTF-8四字节编码
                        Integer mask = 0x808080f0;
                        // Bits 18–20 go to the lowest byte, which intToBytes emits first as the
                        // UTF-8 lead byte. The next lines put bits 12–17, 6–11 and 0–5 into the
                        // second, third and fourth bytes. The mask then adds the standard UTF-8
                        // four-byte lead and continuation prefixes.
                        int i = (c.intValue() & 0x1c0000) >> 18;
                        i |= (c.intValue() & 0x3f000) >> 4;
                        i |= (c.intValue() & 0xfc0) << 10;
                        i |= (c.intValue() & 0x3f) << 24;

                        i |= mask;
                        byte[] bits = EmojiUtils.intToBytes(i);
                        // Decoding those four bytes as UTF-8 yields the surrogate pair for the
                        // code point.
                        String sEmoji = new String(bits, Charset.forName("utf-8"));
                        return sEmoji;
                    }
                // Filtered codes return "", so replaceWithUnicode removes them from the text
                // entirely.
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null means no usable result: either the code was null or parsing failed.
        return null;
    }


}
