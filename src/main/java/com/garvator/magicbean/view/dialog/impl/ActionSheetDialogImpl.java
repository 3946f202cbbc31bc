/*
 * Shows a caller's layout as a dialog pinned to the bottom of the screen. It runs the set-up
 * inherited from BaseDialogImpl, then changes the window gravity and shows it.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;

/**
 * 仿iOS风格的底部弹出提示框的实现
 */
public class ActionSheetDialogImpl extends BaseDialogImpl{


    /**
     * Short form that uses the Dialog style, half dim and the full screen width, so the sheet
     * spans the whole bottom edge.
     */
    public void showActionSheetDialog(Context context ,boolean touchOutSide,View layout){
        showActionSheetDialog(context,R.style.Dialog,touchOutSide,0.5f, DensityUtil.getScreenWidth(context),layout);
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
    public void showActionSheetDialog(Context context, int themeResId,boolean touchOutSide,float dimAmount,int width, View layout){
        initDialog(context, themeResId, touchOutSide, dimAmount, width, layout);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        // Gravity is changed after initDialog so it overrides the window attributes applied there.
        // setAttributes pushes the edited params back to the window.
        layoutParams.gravity=Gravity.BOTTOM;

        window.setAttributes(layoutParams);
        show();
    }

}
