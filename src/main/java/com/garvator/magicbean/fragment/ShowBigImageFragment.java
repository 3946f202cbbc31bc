/*
 * Shows one screenshot full-size in a zoomable PhotoView. initView reads the URL and index from
 * the arguments and derives a larger-image URL by removing "small". If the disk cache holds the
 * original URL, it shows that with a listener given the derived URL. Otherwise it shows the logo
 * and loads the derived URL. doImageComplete hides the progress view and enables the long-press
 * save menu. A tap returns the index to the calling activity and closes it.
 */
package com.garvator.magicbean.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.view.MyProgressView;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;
import com.garvator.magicbean.view.photo.PhotoView;
import com.garvator.magicbean.view.photo.PhotoViewAttacher.OnViewTapListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xutils.view.annotation.ViewInject;

/**
 * 显示大图fragment
 */
public class ShowBigImageFragment extends BaseFragment implements android.view.View.OnClickListener, OnViewTapListener {
    @ViewInject(R.id.view_progress)
    protected MyProgressView view_progress;

    @ViewInject(R.id.imv_big)
    protected PhotoView imv_big;

    /**
     * Read from the arguments and handed back on tap so the caller knows which image was open.
     */
    private int imageIndex;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_show_big_image;
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs arguments carrying this key; a missing value makes the replace call below throw
        // NullPointerException.
        String screenshot = getArguments().getString("IMGS_BIG");
        imageIndex = getArguments().getInt("IMG_BIG_INDEX");
        view_progress.setVisibility(View.VISIBLE);
        imv_big.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Removes every "small" in the URL, e.g. ".../img_small.jpg" becomes ".../img_.jpg".
        String replace = screenshot.replace("small", "");
        if (replace.indexOf("http://") == -1) {
            replace = "" + replace;
        }
        DiskCache diskCache = ImageLoader.getInstance().getDiskCache();
        // The cache is checked under the original URL, not the derived one.
        File file = diskCache.get(screenshot);


        // An empty cache file counts as a miss.
        if (file != null && file.exists() && file.length() > 0) {
            // The listener holds this fragment and the derived URL, so it can go on to
            // loadBigImage after the cached image appears.
            ImageDisplay.displayWithPlaceholder(imv_big, screenshot, new BigImageCachedLoadListener(this, replace));

        } else {
            // The logo stays on screen, with the progress view showing, until the full image
            // arrives.
            imv_big.setImageResource(R.mipmap.logo);
            loadBigImage(replace);

        }
    }

    final void loadBigImage(String replace) {

        ImageDisplay.display(imv_big, replace, new BigImageLoadListener(this));
    }

    /**
     * The long-press handler is attached only here, so saving is offered only after a load has
     * finished.
     */
    final void doImageComplete() {
        view_progress.setVisibility(View.GONE);
        imv_big.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imv_big.setOnLongClickListener(new BigImageLongClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        imv_big.setOnViewTapListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Only a BitmapDrawable can be saved; any other drawable skips saving, but the
                // dialog is still dismissed below.
                if (imv_big.getDrawable() instanceof BitmapDrawable) {
                    BitmapDrawable drawable = (BitmapDrawable) imv_big.getDrawable();
                    saveImage(drawable.getBitmap());
                }
                break;
            default:
                break;
        }
        // Runs for every clicked view, including the default branch.
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
    }

    private void saveImage(Bitmap bitmap) {
        if (bitmap != null) {
            String path = StorageManager.getInstance().getDir(context, "image");
            File file = new File(path);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the parent path must already
                // exist.
                file.mkdir();
            }
            // Named by the current time in milliseconds, so two saves in the same millisecond
            // write to the same file.
            String fileName = System.currentTimeMillis() + ".jpg";
            file = new File(file, fileName);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                // JPEG at quality 100, the highest setting compress accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show(context, "图片保存失败");
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(context, "图片保存失败");
                return;
            }
            // 刷新文件
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                    + file.getAbsolutePath())));
            // 提示
            ToastUtil.show(context, context.getResources().getString(R.string.save_pic_finish));
        }
    }



    @Override
    public void onViewTap(View view, float x, float y) {
        Intent intent = new Intent();
        intent.putExtra("IMG_BIG_INDEX", imageIndex);
        // Skips everything when the fragment is detached or the activity is already closing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Result code 7 with the index extra goes to the activity that started this screen.
            getActivity().setResult(7, intent);
            getActivity().finish();
            // Called after finish so the closing animation replaces the default one.
            getActivity().overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
    }
}
