/*
 * Static image helpers that share no state. readExifRotation feeds rotateBitmap to turn a photo
 * upright. decodeSampledBitmap reads the bounds first and then decodes a reduced bitmap.
 * saveImageToGallery builds on saveBitmapToFile. applyMaskedImage uses centerCrop to fill a mask
 * shape with the picture.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.common.navigation.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：EXIF 旋转、按尺寸解码、保存、存入相册、气泡遮罩
 */
public class BitmapUtils {

    /** decodeSampledBitmap 解码后长边不超过这个像素数 */
    private static final int MAX_DECODE_SIZE = 1280;
    /**
     * Quality on the 0-100 scale of Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 90;

    /**
     * 读取图片 EXIF 中的方向，返回需要顺时针旋转的角度（0/90/180/270）
     */
    public static int readExifRotation(String path) {
        try {
            // Constructing ExifInterface reads the file; an unreadable path is logged and treated
            // as no rotation.
            ExifInterface exif = new ExifInterface(path);
            // A missing tag defaults to NORMAL. Flip and transpose orientations also end at 0,
            // since only the three rotations are matched.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Logger.logException(e);
            return 0;
        }
    }

    /**
     * 顺时针旋转 degrees 度；bitmap 为 null 时返回 null
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Multiples of 360, including 0 and -360, return the same instance, not a copy.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The matrix form sizes the result to the rotated bounds, so 90 and 270 swap width and
        // height; the source bitmap is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 解码图片文件，按 2 的幂缩小到长边不超过 1280 像素；解码失败返回 null
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels. If the file
        // cannot be read, the sizes are not positive, the loop never runs, and the second decode
        // returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Example: 4000x3000 gives 4000 > 1280, then 2000 > 1280, then 1000, so sampleSize is 4
        // and the decode is about 1000x750.
        while (longSide / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 以 JPEG 保存到 path（覆盖）；bitmap 为 null 或写入失败时返回 false
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            // The stream truncates an existing file. FileNotFoundException is an IOException, so a
            // bad path ends in the catch.
            out = new FileOutputStream(path);
            // compress's own false is returned; the stream is closed in finally before the method
            // returns.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        } finally {
            if (out != null) {
                try {
                    // Close errors are ignored, so the result reflects compress only.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 保存到应用的 image 目录，通知媒体库扫描，并提示保存结果
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // The file is named from the current milliseconds inside the app's "image" directory.
        File file = new File(StorageManager.getInstance().getDir(context, "image"),
                System.currentTimeMillis() + ".jpg");
        boolean saved = saveBitmapToFile(bitmap, file.getAbsolutePath());
        if (saved) {
            // The media scan broadcast is sent only for a saved file, so the gallery lists it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.show(context, "图片已保存到 " + file.getAbsolutePath());
        } else {
            ToastUtil.show(context, "图片保存失败");
        }
        return saved;
    }

    /**
     * 用 maskRes（如聊天气泡）的形状裁出图片：图片居中裁剪铺满 width x height，
     * 只保留遮罩不透明的部分，结果设给 view（ImageView）
     */
    public static void applyMaskedImage(Context context, View view, Bitmap bitmap, int maskRes, int width, int height) {
        // Null bitmap, non-positive size or a view that is not an ImageView: nothing is set and no
        // bitmap is created.
        if (bitmap == null || width <= 0 || height <= 0 || !(view instanceof ImageView)) {
            return;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Drawable mask = ContextCompat.getDrawable(context, maskRes);
        mask.setBounds(0, 0, width, height);
        // The mask is drawn first as the destination; its alpha gives the shape.
        mask.draw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps the picture only where the mask has alpha, so everything outside the mask
        // stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, centerCrop(bitmap.getWidth(), bitmap.getHeight(), width, height),
                new Rect(0, 0, width, height), paint);
        ((ImageView) view).setImageBitmap(result);
    }

    /**
     * 源图中与目标宽高比相同、居中的最大区域
     */
    private static Rect centerCrop(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        // Compares aspect ratios by cross-multiplying in long, so large sizes cannot overflow int.
        // Example: source 1000x500 and target 200x200 give 200000 > 100000, so the source is
        // wider: cropWidth is 500, left is 250, and the result is Rect(250, 0, 750, 500).
        if ((long) srcWidth * dstHeight > (long) srcHeight * dstWidth) {
            int cropWidth = (int) ((long) srcHeight * dstWidth / dstHeight);
            int left = (srcWidth - cropWidth) / 2;
            return new Rect(left, 0, left + cropWidth, srcHeight);
        }
        // A taller or equally shaped source keeps its full width and crops the height around the
        // middle.
        int cropHeight = (int) ((long) srcWidth * dstHeight / dstWidth);
        int top = (srcHeight - cropHeight) / 2;
        return new Rect(0, top, srcWidth, top + cropHeight);
    }
}
