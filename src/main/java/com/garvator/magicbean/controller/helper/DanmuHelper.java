/*
 * Measures and draws a line of text in which tokens matched by a regular expression are replaced
 * by inline emoji bitmaps scaled to the font's line height. Both methods walk the matches in
 * order. Plain text between matches is measured or drawn as text, and each match whose resource
 * decodes becomes an image. getTextWidth sums the widths, while drawText paints at an advancing x
 * position and recycles each bitmap right after use.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garvator.magicbean.util.EmojiTable;
import com.garvator.magicbean.util.EmojiUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DanmuHelper {

    public static int getTextWidth(Context context, String targetStr, String brow,Paint paint) {
        // The width is measured on the EmojiTable-encoded string, whereas drawText matches on
        // content as it is passed in.
        String encodeStr = EmojiTable.getInstance(context).encodeEmoji(targetStr);
        Pattern pattern = Pattern.compile(brow);
        Matcher m = pattern.matcher(encodeStr);
        int index = 0;
        int rtnWidth = 0;
        float textWidth = 0F;
        float textheight = paint.getFontMetrics().ascent;
        // Emoji height equals the font's line height, descent minus ascent, where ascent is
        // negative. For example, ascent -30 and descent 8 give 38.
        int label = (int) (paint.getFontMetrics().descent - textheight);
        while (m.find()) {
            int s = m.start();
            int e = m.end();
            String em = m.group();
            Bitmap bitmap = null;
            String emName = em;
            // Each match is assumed to have one leading and one trailing character, as in [name];
            // stripping them yields the resource name.
            emName = emName.substring("[".length(),emName.length()-"]".length());
            int emojiId = EmojiUtils.getEmojiResourceId(context, emName);
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    emojiId);
            // A match whose bitmap fails to decode leaves index unchanged, so its text is measured
            // later as part of the following plain segment.
            if (bitmap != null) {
                int bw = bitmap.getWidth();
                int bh = bitmap.getHeight();
                // Keeps the aspect ratio at the line height. A 64x48 bitmap with label 38 gives
                // 64*38/48 = 50 after integer division.
                int width = bw * label / bh;
                bitmap = Bitmap.createScaledBitmap(bitmap, width, label, true);
                if(index < s){
                    String contentStr = encodeStr.substring(index, s);
                    textWidth += paint.measureText(contentStr);
                }
                textWidth += width;
                index = e;
                if (bitmap!=null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        if(index != encodeStr.length()){
            String body = encodeStr.substring(index, encodeStr.length());
            textWidth += paint.measureText(body);
        }
        // Truncates the float width toward zero; for example, 123.7 becomes 123.
        rtnWidth = (int) Math.abs(0 - textWidth);
        return rtnWidth;
    }

    public static void drawText(Context context, float left, float top
            , String content, String brow, Canvas canvas,Paint paint) {
        Pattern pattern = Pattern.compile(brow);
        Matcher m = pattern.matcher(content);
        float textWidth = left;
        int index = 0;
        float textheight = paint.getFontMetrics().ascent;
        int label = (int) (paint.getFontMetrics().descent - textheight);
        while (m.find()) {
            int s = m.start();
            int e = m.end();
            String em = m.group();
            Bitmap bitmap = null;
            String emName = em;
            emName = emName.substring("[".length(),emName.length()-"]".length());
            int emojiId = EmojiUtils.getEmojiResourceId(context, emName);
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    emojiId);
            if (bitmap != null) {
                int bw = bitmap.getWidth();
                int bh = bitmap.getHeight();
                int width = bw * label / bh;
                bitmap = Bitmap.createScaledBitmap(bitmap,width,label, true);
                if(index < s){
                    String contentStr = content.substring(index, s);
                    canvas.drawText(
                            contentStr,
                            textWidth,
                            top,
                            paint);
                    textWidth += paint.measureText(contentStr);
                }
                // Places the bitmap top at baseline plus ascent, which is level with the top of
                // the text drawn at baseline top.
                canvas.drawBitmap(bitmap,
                        textWidth,
                        top + textheight,
                        paint);
                textWidth += width;
                index = e;
                if (bitmap!=null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        // Draws any text after the last consumed emoji, or the whole string when no emoji was
        // consumed.
        if(index != content.length()){
            String body = content.substring(index, content.length());
            canvas.drawText(
                    body,
                    textWidth,
                    top,
                    paint);
        }
    }

}
