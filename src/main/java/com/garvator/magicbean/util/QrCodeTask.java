/*
 * Raw-typed AsyncTask that draws a square QR code on a worker thread and reports it through
 * QrCodeCallback on the main thread. generateBitmap encodes content with ZXing using
 * QrCodeUtil.HINTS and paints set modules in color and the others opaque white. It then hands the
 * bitmap to QrCodeUtil.overlayLogo. deliverResult reports a null bitmap as onFailed.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

final class QrCodeTask extends AsyncTask {

    final String content;
    final int size;
    final int color;
    final Bitmap logo;
    final QrCodeCallback callback;

    QrCodeTask(String content, int size, int color, Bitmap logo, QrCodeCallback callback) {
        this.content = content;
        this.size = size;
        this.color = color;
        this.logo = logo;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast succeeds because QrCodeUtil passes new Void[0], and the parameters are not
        // used.
        return generateBitmap((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((Bitmap) result);
    }

    protected Bitmap generateBitmap(Void... params) {
        Bitmap overlay = null;
        try {
            BitMatrix bitGrid = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, QrCodeUtil.HINTS);
            // The array is row-major: pixel (x, y) sits at y * size + x, which matches setPixels
            // with a stride of size. Example: size 200 gives 40,000 ints.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitGrid.get(x, y)) {
                        pixels[y * size + x] = color;
                    } else {
                        // 0xffffffff is opaque white.
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            overlay = QrCodeUtil.overlayLogo(bitmap, logo);
        } catch (Exception e) {
        }

        // Any exception from encoding or drawing, such as the encoder rejecting the content,
        // leaves overlay null, and deliverResult then reports failure.
        return overlay;
    }

    protected void deliverResult(Bitmap result) {
        // Without a callback the result is dropped.
        if (callback != null) {
            if (result != null)
                callback.onSuccess(result);
            else
                callback.onFailed();
        }
    }
}
