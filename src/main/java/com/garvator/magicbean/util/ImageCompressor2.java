/*
 * Writes an image file to dest as JPEG, aiming to stay within 256000 bytes. Files at or below that
 * size are copied unchanged. Larger ones are decoded as RGB_565, with a sample size after an
 * out-of-memory failure. They are then saved at falling quality until the file fits or four saves
 * have been made. Both paths then rotate dest by the source's EXIF rotation.
 */
package com.garvator.magicbean.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.StorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ImageCompressor2 {
    //最大范围
    private int maxWidth = 1080;

    private int maxHeight = 1920;

    //压缩质量
    private int quality = 50;

    //最大文件大小
    private int maxSize = 256000;//256K

    //最大重试次数
    private int maxRetry = 4;

    /**
     * Divides the short side by its limit, only when the short side exceeds it. A portrait
     * 3000x4000 gives 3000/1080 = 2; landscape compares height with maxHeight; square or small
     * images give 1.
     */
    private int calcSampleSize(int width, int height) {
        int sampleSize = 1;
        if (width < height && width > maxWidth) {
            //竖屏
            sampleSize = width / maxWidth;
        } else if (height < width && height > maxHeight) {
            //横屏
            sampleSize = height / maxHeight;
        }
        return sampleSize;
    }

    private long getFileSize(String path) {
        // A missing file counts as size 0.
        long size = 0;
        File file = new File(path);
        if (file.exists()) {
            size = file.length();
        }
        return size;
    }

    //从文件加载图片,内存不足时返回null
    private Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        try {
            // Only OutOfMemoryError is caught; a file BitmapFactory cannot decode also yields
            // null.
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError ignored) {
        }
        return bitmap;
    }

    /**
     * Returns the written file's length, or 0 after an IOException; with a null bitmap or a failed
     * compress the file is left empty.
     */
    private long saveBitmap(Bitmap bitmap, int quality, String path) {
        File file = new File(path);
        long size;
        try {
            if (file.exists()) {
                //如果文件存在则删除
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (bitmap != null) {
                    //保存成功
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                        out.flush();
                    }
                }
            } finally {
                out.close();
            }
            size = file.length();
        } catch (IOException e){
            e.printStackTrace();
            size=0;
        }
        return size;
    }

    public void compressImage(String src, String dest) {
        // A null source returns before anything is logged.
        if (null == src) {
            return;
        }

        long srcSize = getFileSize(src);
        if (srcSize > 0) {
            // A file of exactly maxSize or less takes the plain copy branch.
            if (srcSize > maxSize) {
                //文件大小超过最大尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the dimensions into outWidth and outHeight.
                options.inJustDecodeBounds = true;
                options.inPurgeable = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                BitmapFactory.decodeFile(src, options);
                options.inJustDecodeBounds = false;

                Bitmap bitmap = decodeBitmap(src, options);
                if (bitmap == null) {
                    //解码错误,尝试重新获取
                    //动态算出压缩比例
                    options.inSampleSize = calcSampleSize(options.outWidth, options.outHeight);
                    bitmap = decodeBitmap(src, options);
                }

                if (bitmap != null) {
                    //保存图片,重试次数
                    int retry = 0;
                    int q = quality;
                    // Quality drops by 10 per pass, giving saves at 50, 40, 30 and 20; the last
                    // file is kept even if it still exceeds maxSize.
                    while (retry < maxRetry) {
                        //保存图片
                        long size = saveBitmap(bitmap, q, dest);
                        //大于最大尺寸,重新加载图片
                        if (size > maxSize) {
                            // The bitmap is decoded again before the next, lower-quality save.
                            options.inSampleSize = calcSampleSize(options.outWidth, options.outHeight);
                            bitmap = decodeBitmap(src, options);
                            q -= 10;
                        } else {
                            break;
                        }
                        retry++;
                    }
                }
            } else {
                //小于最大尺寸,直接保存
                if (srcSize != 0) {
                    StorageManager.getInstance().copyFile(src, dest);
                }
            }

            // This runs after both the re-encode and the plain copy, so either output gets the
            // source's EXIF rotation applied.
            int rotate = BitmapUtils.readExifRotation(src);
            if (rotate != 0) {
                BitmapUtils.saveBitmapToFile(
                        BitmapUtils.rotateBitmap(BitmapUtils.decodeSampledBitmap(dest), rotate), dest);
            }
        }

        // Both sizes are logged whenever src is non-null, including when the source file is
        // missing.
        Logger.log("src=>size: " + getFileSize(src) + " crop=>size: " + getFileSize(dest));
    }
}
