/*
 * Full-screen pager over a list of image URLs taken from the intent. It opens at a given position
 * and shows an "[n/total]" counter. The BigImagePageListener receives this activity and can update
 * the counter through refreshIndex.
 */
package com.garvator.magicbean.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.BigImagePagerAdapter;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Description: 查看大图
 */
public class ShowBigImageActivity extends BaseFragmentActivity {
    @ViewInject(R.id.vp_image)
    protected ViewPager vp_image;
    @ViewInject(R.id.tv_index)
    protected TextView tv_index;
    private List<String> images;

    @Override
    protected int getLayoutID() {
        return R.layout.view_show_big_image;
    }

    @Override
    protected void initView() {
        super.initView();
        images = getIntent().getStringArrayListExtra("IMGS_LIST");
        // When the caller gives no position, the pager opens on the first image.
        int position = getIntent().getIntExtra("IMGS_POSITION", 0);

        vp_image.setAdapter(new BigImagePagerAdapter(getSupportFragmentManager(), images));
        vp_image.setCurrentItem(position);

        // The counter is set once here because the page listener is attached later, in
        // initListener.
        refreshIndex(position);
    }

    @Override
    protected void initListener() {
        super.initListener();
        vp_image.setOnPageChangeListener(new BigImagePageListener(this));
    }

    final void refreshIndex(int position) {
        if (images != null) {
            // Positions are zero-based, so position 0 of 5 images shows "[1/5]". Without a list
            // the counter is left unchanged.
            tv_index.setText("[" + (position + 1) + "/" + images.size() + "]");
        }
    }
}
