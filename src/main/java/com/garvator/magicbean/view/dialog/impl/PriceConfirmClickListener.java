/*
 * Checks the amount typed in showPriceDialog when confirm is tapped and passes it to the price
 * listener. Amounts below the given minimum or at 1e7 or above get a toast and leave the dialog
 * open; accepted or empty input closes it.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.common.navigation.LogUtil;
import com.garvator.magicbean.common.navigation.ToastUtil;

class PriceConfirmClickListener implements android.view.View.OnClickListener {
    final NormalDialogImpl dialogImpl;
    final EditText input;
    final String price;
    final Context context;

    PriceConfirmClickListener(NormalDialogImpl normaldialogimpl, EditText edittext, String s, Context context1)
    {
        dialogImpl = normaldialogimpl;
        input = edittext;
        price = s;
        context = context1;
    }

    @Override
    public void onClick(View view)
    {
        String value = input.getText().toString();
        // Empty input skips all checks and only closes the dialog, without calling the price
        // listener.
        if (!TextUtils.isEmpty(value)) {
            // 以"."开头的输入直接忽略，不关闭对话框
            if (value.startsWith("."))
                return;
            try
            {
                double d = Double.parseDouble(value);
                float f = Float.parseFloat(price);
                // With price "10", input "5" gives 5.0 < 10.0, so the toast shows 10.0 as the
                // minimum. A return keeps the dialog open for correction.
                if(d<f) {
                    String tip = String.format("充值金额不能低于%s元", f);
                    ToastUtil.showToast(context, tip);
                    return;
                }

                // The upper limit is exclusive: "9999999" passes, while "10000000" equals 1e7 and
                // is rejected.
                if(d>=1e7) {
                    String tip = String.format("充值金额不能高于%s元", "1千万");
                    ToastUtil.showToast(context, tip);
                    return;
                }
            }
            catch (NumberFormatException numberformatexception)
            {
                // A parse failure of either the input or price is only logged, so the text still
                // goes on to onConfirm.
                LogUtil.log("NumberFormatException");
            }

            // Called without a null check, so setOnPriceClickListener must have been called first.
            dialogImpl.onPriceClickListener.onConfirm(value);
        }
        dialogImpl.dismiss();
    }

}
