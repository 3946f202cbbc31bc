/*
 * Demo screen: its button builds a NormalDialogImpl from DialogFactoryImpl, fills title and
 * content from string resources, and shows it with two buttons.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import org.xutils.view.annotation.Event;

/**
 * Demo page: its button shows the two-button dialog.
 */
public class DialogDemoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.ac_dialog_demo;
    }

    @Event(R.id.btn_dialog_demo)
    private void onClick(View view) {
        NormalDialogImpl dialog = DialogFactoryImpl.getInstance().getNormalDialogImpl();
        dialog.init(R.string.areaA_dialog_demo_title, R.string.areaA_dialog_demo_content);
        // The listener is set before showTwoDialog, so the buttons already answer to
        // DialogDemoButtonListener when the dialog appears.
        dialog.setOnTwoButtonClickListener(new DialogDemoButtonListener(this));
        dialog.showTwoDialog(this, true, 0.5f);
    }
}
