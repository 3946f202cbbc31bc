/*
 * Shrinks bitmaps through JPEG re-encoding. decodeSampled encodes once and reads the encoded
 * bounds. It then decodes with a sample factor that brings the longer side near 80 pixels and
 * passes the result to compressToSize. compressToSize steps the quality down until the bytes fit
 * and decodes them back into a new Bitmap.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageCompressor {

    /**
     * Re-encodes as JPEG, lowering quality by 10 until the size drops under 101 KB or quality 0
     * has been tried. Integer division means 103424 bytes (101 KB) repeats while 103423 bytes
     * stops. The first loop pass re-encodes at quality 100.
     */
    public static Bitmap compressToSize(Bitmap bmp) {
        int size = 100;
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // options is checked before each pass, so quality 0 is the last one tried (11 passes from
        // 100 down to 0). After that the last encoding is decoded even if it is still too large.
        while (baos.toByteArray().length / 1024 > size && options >= 0) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }


    public static Bitmap decodeSampled(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // An encoding whose integer KB count exceeds 1024 (1,049,600 bytes or more) is redone at
        // quality 50 before sampling.
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without building pixels. The flag is
        // cleared afterwards so that the second decode returns a bitmap.
        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(isBm, null, opt);
        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        int size = 0;
        // The factor is the longer side divided by 80, truncated. Example: 800x600 gives 10, and
        // the decoder rounds a factor down to a power of two, so 8 gives 100x75. Square images and
        // longer sides of 80 or less use 1.
        if (w > h && w > 80f) {
            size = (int) (opt.outWidth / 80f);
        } else if (w < h && h > 80f) {
            size = (int) (opt.outHeight / 80f);
        } else {
            size = 1;
        }


        // Keeps the sample factor at least 1 before it is stored.
        if (size <= 0)
            size = 1;
        opt.inSampleSize = size;

        // A fresh stream is opened because the bounds pass already consumed isBm.
        bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opt);
        return compressToSize(bmp);
    }


}
