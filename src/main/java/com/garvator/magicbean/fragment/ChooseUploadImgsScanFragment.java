/*
 * Preview page that reads a CheckableItem from its arguments and displays the file whose path is
 * the item's key. A progress view is shown while the image loads, and UploadImgsScanLoadListener
 * receives the load callbacks.
 */
package com.garvator.magicbean.fragment;

import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.MyProgressView;

import org.xutils.view.annotation.ViewInject;

/**
 * One page of the upload image preview: the image under "CHOOSE_IMGS_SCAN", without a check box.
 */
public class ChooseUploadImgsScanFragment extends BaseFragment {

    @ViewInject(R.id.imv_img)
    ImageView imv_img;

    @ViewInject(R.id.view_progress)
    MyProgressView view_progress;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_choose_upload_imgs_scan;
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments must hold a serialized CheckableItem under this key; if the key is absent,
        // imageItem is null and getKey() below throws.
        CheckableItem imageItem = (CheckableItem) getArguments().getSerializable("CHOOSE_IMGS_SCAN");
        imv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view_progress.setVisibility(View.VISIBLE);
        ImageDisplay.displayWithPlaceholder(imv_img, "file://" + imageItem.getKey(), new UploadImgsScanLoadListener(this));
    }
}
