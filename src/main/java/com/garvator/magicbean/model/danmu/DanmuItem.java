/*
 * Danmu item holding text, an image URL with its bitmap, position, speed and a float width, all
 * set through setters.
 */
package com.garvator.magicbean.model.danmu;

import android.graphics.Bitmap;

public class DanmuItem {
    private String text;
    private String bitmapUrl;
    private Bitmap bitmap;
    private float x;
    private float y;
    private int speed;
    private float width;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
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

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * True once the item has moved fully past the left edge, i.e. x is further left than minus its
     * width. For example, with width 120 it is off-screen at x = -121 but not at x = -120.
     */
    public boolean isOffScreen() {
        return x < -width;
    }
}
