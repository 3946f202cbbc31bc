/*
 * Lets the user pick up to MAX_IMGS images from the device's albums or take a new photo. initData
 * gathers every bucket's items from AlbumHelper, sorts them with ChooseImgsDateComparator and
 * feeds two views. The grid has a camera tile at position 0, and the pager holds the same images
 * without that tile, so grid position p maps to pager page p-1. Selections are kept in the public
 * static checked list, which persists across launches of this screen. The adapters report changes
 * through onCheckChanged. Confirm returns RESULT_OK, and backing out of the grid returns 5.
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
import com.garvator.magicbean.adapter.ImagePickAdapter;
import com.garvator.magicbean.adapter.ImageScanPagerAdapter;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.controller.helper.AlbumHelper;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.model.TitledList;
import com.garvator.magicbean.util.CameraUtil;
import com.garvator.magicbean.util.UserPrefs;
import com.garvator.magicbean.view.ContactListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 图片浏览
 */
public class ChooseImgsActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, ContactListView.OnCheckChangedListener {

    /**
     * 最多能选择图片的张数
     */
    public static final int MAX_IMGS = 9;

    /**
     * 所有查询到的图片
     */
    private ArrayList<CheckableItem> dataList;

    @ViewInject(R.id.gv_images)
    private GridView gv_imgs;

    @ViewInject(R.id.vp_scan)
    private ViewPager vp_scan;

    @ViewInject(R.id.tv_index)
    TextView tv_index;


    private Uri origUri;
    /**
     * Photos are saved under DCIM/Camera on external storage. The path is fixed when the activity
     * object is constructed.
     */
    private final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";


    private List<TitledList> contentList;
    private ImagePickAdapter gridAdapter;
    ImageScanPagerAdapter pageAdapter;
    /**
     * Static, so every instance shares it. Its size drives the confirm button and caps
     * auto-selection of new camera shots at MAX_IMGS.
     */
    public static List<CheckableItem> checked = new ArrayList<CheckableItem>();
    private AlbumHelper helper;



    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_imgs;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.choose_imgs_title);
        updateRightButton();
        rightText.setVisibility(View.VISIBLE);
        setSwipeBackEnable(false);

    }

    private void updateRightButton() {
        // With nothing selected, the confirm button is disabled. Otherwise the format string
        // receives the count and the cap, for example 3 and 9.
        if (checked.size() == 0) {
            rightText.setText(R.string.choose_imgs_confirm_noNum);
            rightText.setEnabled(false);
        } else {
            rightText.setText(String.format(getResources().getString(R.string.choose_imgs_confirm_hasNum), checked.size(), MAX_IMGS));
            rightText.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        helper = new AlbumHelper();
        helper.init(getApplicationContext());
        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<CheckableItem>();
        // imageList1 receives the sorted images before the camera tile is inserted, so the pager
        // always holds one item fewer than the grid.
        ArrayList<CheckableItem> imageList1=new ArrayList<CheckableItem>();
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).items);
        }
        Collections.sort(dataList, new ChooseImgsDateComparator(this));

        imageList1.addAll(dataList);
        // The camera tile has the key "-1" and stays at grid position 0, because later inserts go
        // to index 1.
        CheckableItem takePhotoImg = new CheckableItem();
        takePhotoImg.setKey("-1");
        dataList.add(0, takePhotoImg);

        gridAdapter = new ImagePickAdapter(this, dataList);
        gridAdapter.setCheckListener(this);
        gv_imgs.setAdapter(gridAdapter);

        pageAdapter = new ImageScanPagerAdapter(getSupportFragmentManager(), imageList1);
        pageAdapter.setCheckListener(this);
        vp_scan.setAdapter(pageAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();

        gv_imgs.setOnItemClickListener(this);
        leftImage.setOnClickListener(new ChooseImgsBackClickListener(this));
        vp_scan.setOnPageChangeListener(new ChooseImgsPageChangeListener(this));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the camera tile, and any other position opens the pager on that image.
        if (position == 0)
            doTakePhoto();
        else
            scanImage(position);
    }

    /**
     * 拍照
     */
    private void doTakePhoto() {
        if(!CameraUtil.isCameraAvailable()){
            ToastUtil.show(this, R.string.camera_tips);
        }else{
            // The name is built from the current time to the second and also saved to preferences.
            // onActivityResult can then rebuild the URI if origUri is null when the result
            // arrives.
            String fileName = "osc_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            UserPrefs.saveString(ChooseImgsActivity.class.getName(), fileName);
            origUri = Uri.fromFile(new File(FILE_SAVEPATH, fileName));
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, origUri);
            try {
                // Request code 6 is matched in onActivityResult. If no camera app exists, the
                // camera tip is shown.
                startActivityForResult(takePictureIntent, 6);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show(this, R.string.camera_tips);
            }
        }
    }

    /**
     * 扫描图片
     */
    private void scanImage(final int position) {
        vp_scan.setVisibility(View.VISIBLE);
        gv_imgs.setVisibility(View.GONE);
        // Grid position p shows pager page p-1 because the pager list lacks the camera tile. For
        // example, grid position 3 with 40 images opens page 2 and shows [3/40].
        vp_scan.setCurrentItem(position - 1, false);
        tv_index.setVisibility(View.VISIBLE);
        tv_index.setText("[" + position + "/" + pageAdapter.getCount() + "]");
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 6:// 拍照
                if (resultCode == RESULT_OK) {
                    if (origUri == null) {
                        // If origUri is null, the name saved in doTakePhoto is read back. The
                        // default argument builds a fresh time-based name for the case where
                        // nothing was saved.
                        String fileName = UserPrefs.getString2(ChooseImgsActivity.class.getName(), "osc_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
                        origUri = Uri.fromFile(new File(FILE_SAVEPATH, fileName));
                    }
                    // The media-scan broadcast asks the system to index the new file.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + origUri.getPath())));//sdCard有变化
                    CheckableItem imgItem = new CheckableItem();
                    imgItem.setKey(origUri.getPath());
                    // The new photo goes to grid index 1, right after the camera tile, and to
                    // pager index 0, which keeps the p-1 mapping intact. It is auto-selected only
                    // while fewer than MAX_IMGS items are checked.
                    dataList.add(1, imgItem);
                    if (checked.size() < MAX_IMGS) {
                        checked.add(imgItem);
                        updateRightButton();
                    }
                    gridAdapter.notifyDataSetChanged();
                    List<CheckableItem> images = pageAdapter.getImages();
                    if (images == null)
                        images = new ArrayList<CheckableItem>();
                    // A null image list from the pager adapter is replaced with a new list before
                    // the photo is added.
                    images.add(0, imgItem);
                    pageAdapter.setImages(images);
                    pageAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    public void onCheckChanged() {
        updateRightButton();
    }

    @Event(R.id.right_text)
    private void onClick(View v) {
        // No data intent is attached. The selection stays in the static checked list.
        setResult(RESULT_OK);
        finish();
    }

    final void doBack() {
        // Back from the pager returns to the grid and refreshes it so checks changed in the pager
        // show there. Back from the grid closes the screen with result code 5.
        if (vp_scan.getVisibility() == View.VISIBLE) {
            gv_imgs.setVisibility(View.VISIBLE);
            vp_scan.setVisibility(View.GONE);
            tv_index.setVisibility(View.GONE);
            gridAdapter.notifyDataSetChanged();
        } else {
            setResult(5);
            back();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through doBack rather than closing the screen directly.
        doBack();
    }
}
