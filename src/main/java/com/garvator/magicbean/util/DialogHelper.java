/*
 * Builds requirement prompts and shows them in a centered NewGameDialogImpl using the
 * signin_dialog_3 layout. showPromptDialog picks a level-icon message when a rank limit is set and
 * a highlighted bean-count message otherwise. showActionDialog asks the user to confirm spending
 * beans. Each path formats labels from actionLabel and typeLabel into string resources.
 * bindDialogWithCallback then fills the layout and wires the button to a ConfirmCallback, the
 * growth center or the bean guide, dismissing the dialog afterwards.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.GrowthCenterActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;
import com.garvator.magicbean.view.dialog.impl.NewGameDialogImpl;

/**
 * 弹出收益或者消耗的对话框，要么根据等级限制布置按钮和参数，要么根据红豆布置按钮和参数
 */
public class DialogHelper {

    /**
     * 展示预约或下载对话框
     *
     * @param context       上下文
     * @param result        等级和红豆限制
     * @param actionType    操作
     * @return 无等级和红豆限制时返回false
     */
    public static boolean showGameOrDownloadDialog(Context context, SignResult result, int actionType) {
        // Fixes the subject type to 1, so the game label is inserted.
        return showPromptDialog(context, result, actionType, 1);
    }

    /**
     * 展示活动和游戏的对话框，有跳转的
     * @return
     *  false 无等级和红豆限制
     */
    public static boolean showPromptDialog(Context context, SignResult result, int clickType, int type) {
        // Returns false when the result is null or both the rank limit and the bean number are
        // empty or "0". Past this check one of the two builders below is always set.
        if(result != null) {
            if((TextUtils.isEmpty(result.getRankLimit()) || "0".equals(result.getRankLimit()))
                    && (TextUtils.isEmpty(result.getBeanNumber()) || "0".equals(result.getBeanNumber()))) {
                return false;
            }

            // Unknown codes give null labels, which String.format renders as the text "null".
            String clickTypeName = actionLabel(clickType);
            String typeName = typeLabel(type);
            SpannableStringBuilder builder = null;
            String buttonType = null;
            int dialogType = -1;
            String rankLimit = result.getRankLimit();
            // A rank limit wins over a bean count: when both are set, only the level dialog is
            // shown.
            if(!TextUtils.isEmpty(rankLimit) && !"0".equals(rankLimit)) {
                builder = buildIconText(context, rankLimit, clickTypeName, typeName);
                buttonType = context.getResources().getString(R.string.tag_quick_upgrade);
                dialogType = 2;
            }

            if(builder == null) {
                String beanNumber = result.getBeanNumber();
                if(!TextUtils.isEmpty(beanNumber)
                        && !"0".equals(beanNumber)) {
                    String description = context.getResources().getString(R.string.beans_description3);
                    builder = buildHighlightedText(context, beanNumber, clickTypeName, description);
                    buttonType = context.getResources().getString(R.string.tag_how_to_get_beans);
                    dialogType = 3;
                }
            }

            if(builder != null) {
                View dialogView = LayoutInflater.from(context).inflate(R.layout.signin_dialog_3, null);
                NewGameDialogImpl newGameDialog = DialogFactoryEntityImpl.getNewGameDialog();
                bindDialog(context, dialogView, newGameDialog, builder,
                        buttonType, dialogType);
                newGameDialog.showCenterDialog(context, dialogView);
            }
            // True means a rank or bean requirement applied and a dialog was shown.
            return true;
        }
        return false;
    }

    /**
     * 通用的操作对话框，需要确认后才能继续
     * @return
     *  true 已弹出对话框
     *  false 无需红豆
     */
    public static boolean showActionDialog(Context context, String needBean, int type, final ConfirmCallback callback) {
        // An empty or "0" bean cost needs no confirmation and returns false without showing
        // anything.
        if(!TextUtils.isEmpty(needBean) && !"0".equals(needBean)) {
            String description = context.getResources().getString(R.string.beans_description6);
            String actionLabel = actionLabel(type);
            SpannableStringBuilder builder = buildHighlightedText(context, needBean, actionLabel, description);
            String buttonType = context.getResources().getString(R.string.tag_confirm_operation);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.signin_dialog_3, null);
            NewGameDialogImpl
                    newGameDialog = DialogFactoryEntityImpl.getNewGameDialog();
            // Type 1 makes the button run callback.onConfirm before dismissing; the close icon
            // dismisses without calling it.
            int dialogType = 1;
            bindDialogWithCallback(context, dialogView, newGameDialog, builder,
                    buttonType, dialogType, callback);
            newGameDialog.showCenterDialog(context, dialogView);
            return true;
        }
        return false;
    }

    /** 操作标签 */
    private static String actionLabel(int type) {
        String clickTypeName = null;
        // 1 maps to 预约 and 2 to 下载; any other code returns null.
        if(type == 1) {
            clickTypeName = "预约";
        } else if(type == 2) {
            clickTypeName = "下载";
        }
        return clickTypeName;
    }

    /** 类型标签 */
    private static String typeLabel(int type) {
        String typeName = null;
        // 1 maps to 游戏 and 2 to 活动; any other code returns null.
        if(type == 1) {
            typeName = "游戏";
        } else if(type == 2) {
            typeName = "活动";
        }
        return typeName;
    }

    /**
     *
     * @param format 使用格式
     * @param keyword 关键字
     */
    private static SpannableStringBuilder buildHighlightedText(Context context, String keyword, String clickTypeName, String format) {
        // Arguments go in as action label, keyword, action label, so the format's placeholders
        // must take them in that order; String.format ignores unused trailing arguments.
        String description = String.format(format, clickTypeName, keyword, clickTypeName);
        // Only the first occurrence of the keyword is coloured; if the same digits appear earlier
        // in the formatted text, that earlier match is coloured instead.
        int index = description.indexOf(keyword);
        SpannableStringBuilder builder = new SpannableStringBuilder(description);
        if(index >= 0 && index < builder.length()) {// 红豆数字高亮
            int color = context.getResources().getColor(R.color.login_text_color);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the keyword inherit the colour,
            // while text inserted before it does not.
            builder.setSpan(foregroundColorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    private static SpannableStringBuilder buildIconText(Context context, String level, String clickTypeName, String typeName) {
        // The resource text must contain a space where the level icon goes, because the first
        // space is replaced by the image.
        String prescription = String.format(context.getResources().getString(R.string.beans_description2), typeName, clickTypeName);//游戏预约要等级
        int index = prescription.indexOf(" ");// 等级图标的位置
        SpannableStringBuilder builder = new SpannableStringBuilder(prescription);
        // With no space in the text, no icon is added and the plain sentence is shown.
        if(index >=0 && index < builder.length()) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), LevelIcons.getRedLevelIcon(context, level));
            Drawable drawable = new BitmapDrawable(bmp);
            // Bounds are the bitmap's raw pixel size, so the icon is not scaled to the text size.
            drawable.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The span covers exactly the one space character and draws the icon in its place.
            builder.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    private static void bindDialog(final Context context, View dialogView, final NewGameDialogImpl
            newGameDialog, SpannableStringBuilder text, String buttonType, final int dialogType) {
        // Used for dialog types 2 and 3, which navigate rather than confirm, so no callback is
        // passed.
        bindDialogWithCallback(context, dialogView, newGameDialog, text, buttonType, dialogType, null);
    }

    /**
     *
     * @param dialogType
     *  1 确定对话框 需用到ConfirmCallback
     *  2 如何升级对话框
     *  3 如何获取红豆对话框
     */
    private static void bindDialogWithCallback(final Context context, View dialogView, final NewGameDialogImpl
            newGameDialog, SpannableStringBuilder text, String buttonType, final int dialogType, final ConfirmCallback callback) {
        // The layout must provide close_gd, dialog_info and btn_classification; if an id is
        // missing, findViewById returns null and the following call throws.
        ImageView closeImg = (ImageView) (dialogView
                .findViewById(R.id.close_gd));
        closeImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newGameDialog.dismiss();
            }
        });
        TextView textTxt = (TextView) (dialogView
                .findViewById(R.id.dialog_info));
        textTxt.setText(text);// 游戏预约要等级、游戏预约要红豆、下载游戏要红豆
        TextView buttonTxt = (TextView) (dialogView
                .findViewById(R.id.btn_classification));
        buttonTxt.setText(buttonType);
        buttonTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every branch falls through to dismiss, so the dialog closes after confirming or
                // navigating, and an unknown type just closes it.
                if(dialogType == 1) {// 确认操作对话框
                    if(callback != null) {
                        callback.onConfirm();
                    }
                } else if(dialogType == 2) {// 如何升级
                    ActivityNavigator.launchActivity(
                            context,
                            GrowthCenterActivity.class);
                } else if(dialogType == 3) {// 如何赚取红豆
                    ActivityNavigator.launchActivity(
                            context,
                            NeedDouActivity.class);
                }
                newGameDialog.dismiss();
            }
        });
    }
}
