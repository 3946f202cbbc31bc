/*
 * Provides a base screen for creating an item with a name and a logo image. A tap on the upload
 * view opens an image chooser, whose result arrives in onActivityResult and is stored and
 * previewed. A tap on commit calls the subclass's doCommit, which can validate with checkUpload
 * and checkNickName.
 */
package com.garvator.magicbean.activity.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.view.EditOrderInfoItemEditView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public abstract class BaseSociatyCreateActivity extends BaseActivity {

    //基本信息
    @ViewInject(R.id.edit_name)
    protected EditOrderInfoItemEditView editName;
    @ViewInject(R.id.upload)
    protected ImageView upload;
    @ViewInject(R.id.commit)
    protected Button commit;

    /**
     * Starts empty, so checkUpload fails until an image has been chosen.
     */
    protected String uploadPath = "";

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        upload.setOnTouchListener(ViewTouchHelper.getTouchListener());
    }

    @Event(value = {R.id.upload, R.id.commit})
    private void click(View view){
        switch (view.getId()) {
            case R.id.upload:
                ActivityNavigator.openChooseUploadImgs(this);
                break;
            case R.id.commit:
                doCommit();
                break;
        }
    }

    /**
     * 执行创建
     */
    protected abstract void doCommit();


    /**
     * 验证输入信息
     */
    protected boolean checkUpload() {
        if (TextUtils.isEmpty(uploadPath)) {
            ToastUtil.show(context, "您还没选择logo");
            return false;
        }
        return true;
    }

    protected boolean checkNickName(String error) {
        // The error argument is the toast text the caller supplies. The method returns false when
        // the name field is empty.
        if (editName.checkEditContentEmpty()) {
            ToastUtil.show(context, error);
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 99 with RESULT_OK changes the image. A cancelled result, a null intent
        // or any other code keeps the earlier uploadPath.
        if(null!=data){
            switch(requestCode){
                case 99:
                    if(resultCode== Activity.RESULT_OK){
                        uploadPath = data.getStringExtra("CHOOSE_IMGS_RES");
                        ImageLoader.getInstance().displayImage("file://"+uploadPath, upload);
                    }
                    break;
            }
        }
        // The base handler runs for every result, after this one.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
