/*
 * Fills the edit-profile screen once the user's info has loaded. On success it hides the loader,
 * reveals the right-hand text and the root layout, keeps the result as the activity's userEntity,
 * and copies each field into its row. On error it only shows a toast.
 */
package com.garvator.magicbean.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.util.ImageOptions2;

class EditInfoCallback implements ResultCallback {
    final EditInfoActivity activity;

    EditInfoCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        showUserInfo((UserInfo3) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
    }

    public void showUserInfo(UserInfo3 result) {
        activity.closeLoader();
        activity.rightText.setVisibility(View.VISIBLE);
        activity.rootLayout.setVisibility(View.VISIBLE);
        // The sex dialog handler and the save request both use this object, so the loaded info
        // becomes the base of the edit.
        activity.userEntity = result;
        // The hint text depends on whether an icon URL exists.
        activity.description.setText(TextUtils.isEmpty(result.getIcon()) ? "请上传用户头像"
            : "修改用户头像");
        ImageLoader.getInstance().displayImage(result.getIcon(), activity.header,
            ImageOptions2.getInstance().getPlaceholderOptions());
        activity.nickname.setContentText(activity.formatEmoji(result.getNickname()));
        activity.douhao.setText(result.getId() + "");
        activity.sign.setText(activity.formatEmoji(result.getUserSign()));
        activity.sex.setContentText(result.getSexText());
        activity.birthday.setContentText(result.getBirthday());
        activity.address.setContentText(result.getRegion());
        // The phone row is clickable only when no mobile number is bound.
        if (TextUtils.isEmpty(result.getMobile())) {
            activity.telphone.setClickable(true);
        } else {
            activity.telphone.setClickable(false);
        }
        activity.telphone.setContentText(result.getMobile());
        activity.email.setContentText(result.getEmail());
        activity.weixin.setContentText(result.getWeixin());
        activity.qq.setContentText(result.getQq());
        activity.weibo.setContentText(result.getWeibo());
    }
}
