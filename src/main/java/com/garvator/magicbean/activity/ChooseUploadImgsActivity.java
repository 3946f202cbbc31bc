/*
 * Builds a grid of the images collected by AlbumHelper, with a take-photo tile added at the front,
 * and a ViewPager over the same images without that tile, so pager page = grid position - 1.
 * Tapping the tile starts the camera with request code 6 and a timestamped file under DCIM/Camera.
 * Tapping an image hides the grid and shows the pager at that image, where the title's right
 * button returns the current page's key. A photo, once taken, is returned at once. Back in the
 * preview goes back to the grid; back in the grid leaves.
 */
package com.garvator.magicbean.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ImageGridAdapter;
import com.garvator.magicbean.adapter.UploadImageScanPagerAdapter;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.controller.helper.AlbumHelper;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.model.TitledList;
import com.garvator.magicbean.util.CameraUtil;
import com.garvator.magicbean.util.UserPrefs;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Picks one image to upload (avatar, sociaty logo): from the album, through the preview, or a new
 * photo. The path goes back in "CHOOSE_IMGS_RES" with RESULT_OK.
 */
public class ChooseUploadImgsActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.gv_images)
    private GridView gv_imgs;

    @ViewInject(R.id.vp_scan)
    private ViewPager vp_scan;

    @ViewInject(R.id.tv_index)
    private TextView tv_index;

    /**
     * Grid items; index 0 is the take-photo tile.
     */
    private ArrayList<CheckableItem> dataList;

    /**
     * Pager items: the grid items without the take-photo tile.
     */
    private List<CheckableItem> imageList;

    private ImageGridAdapter gridAdapter;
    private UploadImageScanPagerAdapter pageAdapter;

    /**
     * Page shown in the preview.
     */
    int pos;

    private Uri origUri;
    /**
     * Photos taken here are saved in the Camera folder of external storage; the path is computed
     * once per activity instance.
     */
    private final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_imgs;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.choose_imgs_title);
        rightText.setText(R.string.choose_imgs_confirm_noNum);
        rightText.setVisibility(View.GONE);
        setSwipeBackEnable(false);
    }

    @Override
    protected void initData() {
        super.initData();
        AlbumHelper helper = new AlbumHelper();
        helper.init(getApplicationContext());
        List<TitledList> contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<CheckableItem>();
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).items);
        }
        // Sorted before the copy below, so grid and pager hold the images in the same order.
        Collections.sort(dataList, new ChooseUploadImgsDateComparator(this));
        // Copied before the tile is inserted: imageList.get(i) is the image at grid position i +
        // 1.
        imageList = new ArrayList<CheckableItem>(dataList);
        CheckableItem takePhotoImg = new CheckableItem();
        // Key "-1" marks the tile; image keys are used as file paths when an image is chosen.
        takePhotoImg.setKey("-1");
        dataList.add(0, takePhotoImg);

        gridAdapter = new ImageGridAdapter(this, dataList);
        gv_imgs.setAdapter(gridAdapter);

        pageAdapter = new UploadImageScanPagerAdapter(getSupportFragmentManager(), imageList);
        vp_scan.setAdapter(pageAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        gv_imgs.setOnItemClickListener(this);
        leftImage.setOnClickListener(new ChooseUploadImgsBackClickListener(this));
        vp_scan.setOnPageChangeListener(new ChooseUploadImgsPageChangeListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0)
            doTakePhoto();
        else
            scanImage(position);
    }

    private void doTakePhoto() {
        if (!CameraUtil.isCameraAvailable()) {
            ToastUtil.show(this, R.string.camera_tips);
        } else {
            // The name is kept in UserPrefs because origUri is only a field: if the activity is
            // recreated while the camera runs, onActivityResult rebuilds the path from the saved
            // name.
            String fileName = "osc_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            UserPrefs.saveString(ChooseUploadImgsActivity.class.getName(), fileName);
            origUri = Uri.fromFile(new File(FILE_SAVEPATH, fileName));
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, origUri);
            try {
                // Request code 6 is the one onActivityResult checks; with no camera app, the same
                // tip as for a missing camera is shown.
                startActivityForResult(takePictureIntent, 6);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show(this, R.string.camera_tips);
            }
        }
    }

    /**
     * Grid position counts the take-photo tile, so the page is position - 1.
     */
    private void scanImage(int position) {
        pos = position - 1;
        vp_scan.setVisibility(View.VISIBLE);
        gv_imgs.setVisibility(View.GONE);
        vp_scan.setCurrentItem(pos, false);
        tv_index.setVisibility(View.VISIBLE);
        // The index shows the grid position, which equals page + 1; tapping grid position 3 shows
        // page 2 as "[3/N]", N being the number of images.
        tv_index.setText("[" + position + "/" + pageAdapter.getCount() + "]");
        rightText.setVisibility(View.VISIBLE);
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // origUri is null after the activity was recreated; the path is then rebuilt from the
            // name saved in doTakePhoto, with a name from the current time as the default.
            if (origUri == null) {
                String fileName = UserPrefs.getString2(ChooseUploadImgsActivity.class.getName(), "osc_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
                origUri = Uri.fromFile(new File(FILE_SAVEPATH, fileName));
            }
            // The media scanner broadcast makes the new file show up in the album.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + origUri.getPath())));
            finishWithImage(origUri.getPath());
        }
    }

    @Event(R.id.title_right_btn)
    private void onClick(View v) {
        // The button only confirms from the preview, and the bound check keeps pos from indexing
        // past the image list.
        if (vp_scan.getVisibility() == View.VISIBLE && pos < imageList.size()) {
            finishWithImage(imageList.get(pos).getKey());
        }
    }

    private void finishWithImage(String path) {
        Intent data = new Intent();
        data.putExtra("CHOOSE_IMGS_RES", path);
        setResult(RESULT_OK, data);
        finish();
    }

    final void doBack() {
        // Back from the preview returns to the grid instead of leaving.
        if (vp_scan.getVisibility() == View.VISIBLE) {
            gv_imgs.setVisibility(View.VISIBLE);
            vp_scan.setVisibility(View.GONE);
            tv_index.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
        } else {
            back();
        }
    }

    @Override
    public void onBackPressed() {
        doBack();
    }
}
