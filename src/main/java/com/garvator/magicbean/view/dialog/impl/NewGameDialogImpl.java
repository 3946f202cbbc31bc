/*
 * Shows a caller's layout in one of two ways, both through the set-up inherited from
 * BaseDialogImpl. The first is a bottom dialog that resizes for the soft keyboard and asks for the
 * keyboard once shown. The second is a centred dialog two thirds of the screen wide.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.util.KeyboardUtil2;

/**
 * 仿iOS风格的底部弹出提示框的实现
 */
public class NewGameDialogImpl extends BaseDialogImpl{

    public void showDialog(Context context ,boolean touchOutSide,View layout){
        // Short form with the Dialog style, half dim and full screen width.
        showDialog(context, R.style.Dialog,touchOutSide,0.5f, DensityUtil.getScreenWidth(context),layout);
    }

    /**
     * 显示弹出框
     * @param context 上下文
     * @param themeResId 显示的样式
     * @param touchOutSide 是否可触摸外部消失
     * @param dimAmount 灰色度
     * @param width 宽度
     * @param layout 显示的布局视图
     */
    public void showDialog(Context context, int themeResId,boolean touchOutSide,float dimAmount,int width, View layout){
        initDialog(context, themeResId, touchOutSide, dimAmount, width, layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        // 输入法弹出时调整布局大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The keyboard is requested only after show, so the layout is on screen when the request
        // is made.
        show();
        KeyboardUtil2.showKeyboard(layout);
    }

    public void showCenterDialog(Context context,View layout){
        // Two thirds of the screen width; on a 1080 px screen, 1080*2 = 2160 and 2160/3 = 720.
        // Multiplying first keeps integer division from losing the fraction early.
        int width= DensityUtil.getScreenWidth(context)*2/3;
        // Cancelable by outside touch, and the bottom-gravity change used in showDialog is not
        // applied here.
        initDialog(context,R.style.Dialog_Center,true,0.5f,width,layout);
        show();
    }
}
