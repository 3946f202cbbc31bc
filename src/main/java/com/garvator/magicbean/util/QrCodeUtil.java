/*
 * Builds QR code bitmaps with an optional round logo at the centre. createQrCodeAsync starts a
 * QrCodeTask, which encodes with HINTS and then calls overlayLogo. overlayLogo draws the code onto
 * a new bitmap, then draws the logo over it after rounding it with toRoundedBitmap and scaling it.
 * HINTS is one static map read by every task.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtil {

    /**
     * Encodes with UTF-8, error-correction level H and no margin. Level H tolerates about 30%
     * damaged codewords, which leaves room for a logo covering the centre.
     */
    public static final Map<EncodeHintType, Object> HINTS;

    static {
        HINTS = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);
    }

    public static void createQrCodeAsync(String content, int size, int color, Bitmap logo, QrCodeCallback callback) {
        // Returns at once, and the bitmap arrives later through the callback.
        new QrCodeTask(content, size, color, logo, callback).execute(new Void[0]);
    }

    static Bitmap overlayLogo(Bitmap qrCode, Bitmap logo) {
        // With no logo, the code bitmap itself is returned as is.
        if (qrCode == null || logo == null)
            return qrCode;
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();

        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // Scales the logo to a fifth of the code width. Example: a 500-wide code and a 200-wide
        // logo give 500 / 5 / 200 = 0.5, so the logo is drawn 100 wide.
        float scaleRatio = width * 1.0f / 5.0f / logoWidth;

        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(overlay);

            canvas.drawBitmap(qrCode, 0, 0, null);
            // The scale is centred on the bitmap centre, and the logo is then drawn centred in
            // unscaled coordinates. The logo's centre is the fixed point of the scale, so it stays
            // centred at the smaller size.
            canvas.scale(scaleRatio, scaleRatio, width / 2, height / 2);
            // toRoundedBitmap keeps the logo's width and height, so logoWidth and logoHeight still
            // centre it.
            canvas.drawBitmap(toRoundedBitmap(logo), (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return overlay;
        } catch (Exception e) {
            // A drawing failure returns null, which QrCodeTask reports as failure.
            overlay = null;
        }
        return overlay;
    }

    /**
     * Cuts the largest centred circle out of a bitmap and keeps the full canvas size, leaving the
     * area outside the circle transparent. Example: 120x80 uses the square from left 20 to 100 and
     * top 0 to 80, with radius 40.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap) {
        final int color = 0xff424242;
        final Paint paint = new Paint();
        int x = bitmap.getWidth();
        int y = bitmap.getHeight();
        int widthOrHeight = (int) (y);
        Bitmap rBitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rBitmap);
        float r = 0;
        int left = 0, top = 0;
        int right = 0, bottom = 0;
        if (x > y) {
            left = (x - y) / 2;
            top = 0;
            right = left + y;
            bottom = y;

            r = widthOrHeight / 2;
        } else if (y > x) {
            left = 0;
            top = (y - x) / 2;
            right = x;
            bottom = top + x;

            r = x / 2;
        } else {
            left = 0;
            top = 0;
            right = x;
            bottom = y;

            r = x / 2;
        }

        final Rect rect = new Rect(left, top, right, bottom);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starts from a fully transparent canvas.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A rounded rectangle on a square with radius of half the side is a circle. It acts as an
        // opaque mask, and only its alpha matters.
        canvas.drawRoundRect(rectF, r, r, paint);

        // SRC_IN keeps source pixels only where the mask is opaque. Using rect for both source and
        // destination keeps the same pixels in place.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return rBitmap;
    }
}
