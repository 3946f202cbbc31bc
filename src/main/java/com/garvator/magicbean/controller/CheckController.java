/*
 * Validates login, registration, password reset and nickname input from EditText fields. Each
 * check sets isOk to true, tests its rules in order and stops at the first one that fails. For
 * that rule it shows a toast and sets isOk to false. Callers read isOk() after running a check.
 * Text is trimmed before every test. isUpdate is only stored and returned for callers.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.util.PhoneNumberValidator;

public class CheckController extends BaseController {

    /**
     * Result of the most recent check only. Each check overwrites it.
     */
    private boolean isOk = false;
    private boolean isUpdate = false;

    public CheckController(Context context) {
        super(context);
    }

    public boolean isOk() {
        return isOk;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * 检查电话格式是否符合规范
     *
     * @param et_phone    账号输入框
     * @param et_pwd      密码输入框
     * @param isCheckPwd 是否检查密码
     */
    public void checkPhoneNumber(EditText et_phone, EditText et_pwd, boolean isCheckPwd) {
        isOk = true;
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            showToast(R.string.login_username_empty_hint);
            isOk = false;
        } else if (!PhoneNumberValidator.isPhoneNumber(et_phone.getText().toString().trim())) {
            showToast(R.string.login_username_error_hint);
            isOk = false;
        } else if (isCheckPwd && TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
            showToast(R.string.pwd_null_hint);
            isOk = false;
        }
    }

    /**
     * 检查注册信息是否符合规范
     *
     * @param et_phone 电话号码输入框
     * @param et_pwd  登录密码输入框
     * @param et_code   验证码输入框
     */
    public void checkRegister(EditText et_phone, EditText et_pwd, EditText et_code) {
        isOk = true;
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            showToast(R.string.login_username_empty_hint);
            isOk = false;
        } else if (!PhoneNumberValidator.isPhoneNumber(et_phone.getText().toString().trim())) {
            showToast(R.string.login_username_error_hint);
            isOk = false;
        } else if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
            showToast(R.string.login_pwd_empty_hint);
            isOk = false;
        } else if (et_pwd.getText().toString().trim().length() < 6) {
            showToast(R.string.login_pwd_length_hint);
            isOk = false;
        } else if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            showToast("验证码不能为空");
            isOk = false;
        }
    }

    /**
     * 检查重置密码信息是否符合规范
     *
     * @param et_phone      电话号码 输入框
     * @param et_code      验证码 输入框
     * @param et_pwd         密码输入框
     * @param et_pwdconfirm 再次密码输入框
     */
    public void checkResetPassword(EditText et_phone, EditText et_code, EditText et_pwd, EditText et_pwdconfirm) {
        isOk = true;
        // Mismatched passwords fail first. If they match, checkRegister resets isOk and decides
        // the result.
        if (!et_pwd.getText().toString().trim().equals(et_pwdconfirm.getText().toString().trim())) {

            showToast("两次密码输入不一致");
            isOk = false;
        } else {
            checkRegister(et_phone, et_pwd, et_code);
        }
    }

    /***
     * 检查登录信息是否符合规范
     *
     * @param accountEdit  用户名输入框
     * @param passwordEdit   密码输入框
     * */
    public void checkLogin(EditText accountEdit, EditText passwordEdit) {
        isOk = true;
        if (TextUtils.isEmpty(accountEdit.getText().toString().trim())) {
            showToast("用户名不能为空");
            isOk = false;
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            showToast(R.string.login_pwd_empty_hint);
            isOk = false;
        }
    }

    /**
     * 计算昵称的字符长度，汉字按2个字符计
     */
    public int getNickNameMaxLength(EditText et_nickname) {
        int max = 0;
        char[] strChar = et_nickname.getText().toString().trim().toCharArray();
        for (int i = 0; i < strChar.length; i++) {
            // Only characters in the CJK Unified Ideographs block count 2. Every other character
            // counts 1, so "ab中" gives 4.
            if (Character.UnicodeBlock.of(strChar[i]) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                max += 2;
            } else {
                max++;
            }
        }
        return max;
    }

    /**
     * 检查昵称是否符合规范
     *
     * @param et_nickname 昵称输入框
     */
    public void checkEditInfo(EditText et_nickname) {
        isOk = true;
        if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
            showToast(R.string.nickname_null_hint);
            isOk = false;
        } else if (getNickNameMaxLength(et_nickname) > 16) {
            showToast("昵称不能大于8个汉字或16个字符");
            isOk = false;
        }
    }
}
