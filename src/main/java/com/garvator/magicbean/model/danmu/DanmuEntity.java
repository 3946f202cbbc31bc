/*
 * State of one danmu item for drawing: plain or spannable text, text and background colors, an
 * image URL with its bitmap and a prebuilt danmu bitmap, position, speed, width, time and
 * duration. Position, speed, width, both bitmaps, time, duration and the spannable text have
 * setters. The text, bitmap URL and the two colors have none here.
 */
package com.garvator.magicbean.model.danmu;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import com.garvator.magicbean.R;

public class DanmuEntity {
    private String text;
    private int textColor = 0;
    private String bitmapUrl;
    private Bitmap bitmap;
    private Bitmap danmuBitmap;
    private float x;
    private float y;
    private int speed;
    private int width;
    private int bgColor = 0;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        // 0 means unset; the first read stores the white_background color resource id. The value
        // is a resource id, not an ARGB color, and toString prints 0 until this getter has run.
        if (textColor == 0) {
            textColor = R.color.white_background;
        }
        return textColor;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getDanmuBitmap() {
        return danmuBitmap;
    }

    public void setDanmuBitmap(Bitmap danmuBitmap) {
        this.danmuBitmap = danmuBitmap;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getBgColor() {
        // Same lazy default as getTextColor, using the danmu_item_bg resource id.
        if (bgColor == 0) {
            bgColor = R.color.danmu_item_bg;
        }
        return bgColor;
    }

    /**
     * time has a getter and a setter; duration can only be set and otherwise appears only in
     * toString.
     */
    private long time;
    private long duration;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Not included in toString.
     */
    private SpannableStringBuilder spannableText;

    public SpannableStringBuilder getSpannableText() {
        return spannableText;
    }

    public void setSpannableText(SpannableStringBuilder spannableText) {
        this.spannableText = spannableText;
    }

    @Override
    public String toString() {
        return "DanmuEntity{" +
                "text='" + text + '\'' +
                ", textColor=" + textColor +
                ", bitmapUrl='" + bitmapUrl + '\'' +
                ", bitmap=" + bitmap +
                ", danmuBitmap=" + danmuBitmap +
                ", x=" + x +
                ", y=" + y +
                ", speed=" + speed +
                ", width=" + width +
                ", bgColor=" + bgColor +
                ", time=" + time +
                ", duration=" + duration +
                '}';
    }
}
