/*
 * Edits the user's profile. initData shows the loader, hides the form and requests the current
 * user info through EditInfoCallback. Each option row, the header row and the right-hand save text
 * get their own click listener. saveEntity copies the trimmed field values into userEntity, which
 * must be set beforehand. A result for request code 99 uploads the chosen image through
 * AvatarUploadTask, and a result for request code 0 reloads everything.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.controller.CheckController;
import com.garvator.magicbean.controller.EditInfoController;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.view.EditCellView;
import com.garvator.magicbean.view.TextOptionView;

import org.xutils.view.annotation.ViewInject;

/**
 * 编辑个人资料主界面
 */
public class EditInfoActivity extends BaseActivity {
    @ViewInject(R.id.header)
    ImageView header;
    @ViewInject(R.id.nickname)
    EditCellView nickname;
    @ViewInject(R.id.douhao)
    TextView douhao;
    @ViewInject(R.id.sign)
    EditText sign;
    @ViewInject(R.id.description)
    TextView description;
    @ViewInject(R.id.sex)
    TextOptionView sex;
    @ViewInject(R.id.birthday)
    TextOptionView birthday;
    @ViewInject(R.id.address)
    TextOptionView address;
    @ViewInject(R.id.telphone)
    TextOptionView telphone;
    @ViewInject(R.id.email)
    EditCellView email;
    @ViewInject(R.id.qq)
    EditCellView qq;
    @ViewInject(R.id.weibo)
    EditCellView weibo;
    @ViewInject(R.id.weixin)
    EditCellView weixin;
    EditInfoController controller;
    @ViewInject(R.id.headerLayout)
    private View headerLayout;
    CheckController checkController;
    @ViewInject(R.id.rootView)
    View rootLayout;
    /**
     * This class never assigns it, so saveEntity relies on code outside this class having set it.
     */
    protected UserInfo3 userEntity;

    @Override
    protected int getContentView() {
        return R.layout.user_edit_info_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改个人资料");
        rightText.setText("");
        // The birthday and address texts start empty until the loaded info arrives.
        birthday.getContentTextView().setText("");
        address.getContentTextView().setText("");
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        // The form stays invisible and the loader stays up while the user info request runs.
        rootLayout.setVisibility(View.INVISIBLE);
        NetworkAPIFactoryImpl.getUserAPI().getInfo(new EditInfoCallback(this));
        // Both controllers are rebuilt on every call, including the reload after request code 0.
        // The edit controller is given the birthday and address text views.
        controller = new EditInfoController(context, birthday.getContentTextView(), address.getContentTextView());
        checkController = new CheckController(context);
    }

    /** 表情Bounds */
    private Rect faceBounds;

    /**
     * 格式化表情
     *
     * @param content 要格式化的内容
     * @return 格式化后的内容
     */
    public SpannableStringBuilder formatEmoji(String content) {
        // The bounds are computed once and then reused. getDimension returns pixels as a float and
        // the cast truncates, so 20.7 becomes a 20 by 20 square.
        if (faceBounds == null) {
            int size = (int) getResources().getDimension(R.dimen.base_face_size);
            faceBounds = new Rect(0, 0, size, size);
        }
        return EmojiUtils.buildEmojiText(getRootView().getContext(), content,
                faceBounds, 1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sex.setOnChildViewClickListener(new SexClickListener(this));
        birthday.setOnChildViewClickListener(new BirthdayClickListener(this));
        address.setOnChildViewClickListener(new CityClickListener(this));
        telphone.setOnChildViewClickListener(new MobileBandClickListener(this));
        rightText.setOnClickListener(new SaveClickListener(this));
        headerLayout.setOnClickListener(new ActionClickListener(this));
    }

    final void saveEntity(){
        // Every value is trimmed, so a nickname of "  Bob " is saved as "Bob". The mobile number
        // comes from the telphone option row, not from an edit field.
        userEntity.setNickname(nickname.getContentText().getText().toString().trim());
        userEntity.setUserSign(sign.getText().toString().trim());
        userEntity.setBirthday(birthday.getContentTextView().getText().toString().trim());
        userEntity.setRegion(address.getContentTextView().getText().toString().trim());
        userEntity.setMobile(telphone.getContentTextView().getText().toString().trim());
        userEntity.setEmail(email.getContentText().getText().toString().trim());
        userEntity.setQq(qq.getContentText().getText().toString().trim());
        userEntity.setWeixin(weixin.getContentText().getText().toString().trim());
        userEntity.setWeibo(weibo.getContentText().getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled. The image path is read from the
        // "CHOOSE_IMGS_RES" extra of the returned intent.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            showLoader("");
            String path = data.getStringExtra("CHOOSE_IMGS_RES");
            new AvatarUploadTask(this).execute(path);
        }else if(requestCode == 0 && resultCode == RESULT_OK) {
            // Rerunning initData shows the loader again, hides the form and requests fresh user
            // info.
            initData();
        }
    }

    final void uploadFile(String filePath) {
        // The callback gets the file path as well as the activity.
        NetworkAPIFactoryImpl.getUserAPI().doUpload(filePath,new AvatarUploadCallback(this,filePath));
    }

}
