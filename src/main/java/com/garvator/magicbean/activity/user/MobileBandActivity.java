/*
 * Phone-binding screen. performCheck validates the number and verification code, passing true as
 * the third argument. performOk then shows a loader and sends both trimmed values to doMobileBand,
 * and MobileBandCallback handles the reply.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.R;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.EditActionBinder;

public class MobileBandActivity extends CheckActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_mobile_band;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // messageType is set to 0 during listener setup, the same value RegisterActivity uses.
        messageType = 0;
        setTitle("绑定手机号");
        EditActionBinder editActionBinder = new EditActionBinder();
        editActionBinder.setEditorActionView(code, okButton);
    }

    @Override
    public void performCheck() {
        checkController.checkPhoneNumber(phoneNumber, code, true);
    }

    @Override
    public void performOk() {
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().doMobileBand(phoneNumber.getText().toString().trim(), code.getText().toString().trim(),new MobileBandCallback(this));
    }
}
