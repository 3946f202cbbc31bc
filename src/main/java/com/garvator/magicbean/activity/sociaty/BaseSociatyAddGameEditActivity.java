/*
 * Provides a base form for a game entry tied to a sociaty. initView reads the sociaty id and the
 * GameIntro from the intent, labels the title bar's right text as save, unchecks the box and
 * builds an exit confirmation dialog. initListener sends save taps to AddGameCommitClickListener
 * and dialog buttons to AddGameConfirmDialogListener. Subclasses supply doCommit.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.model.GameIntro;
import com.garvator.magicbean.view.RoundImageView;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseSociatyAddGameEditActivity extends BaseActivity {

    @ViewInject(R.id.icon)
    protected RoundImageView icon;
    @ViewInject(R.id.name)
    protected TextView name;
    @ViewInject(R.id.edit1)
    protected EditText edit1;
    @ViewInject(R.id.edit2)
    protected EditText edit2;
    @ViewInject(R.id.check)
    protected CheckBox check;


    protected GameIntro entity;
    protected String sociatyId;

    protected NormalDialogImpl normalDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_edit_add_game_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        sociatyId = intent.getStringExtra("SOCIATY_ID");
        // SociatyAddGameCreateActivity dereferences entity directly, so callers must pass this
        // extra.
        entity = (GameIntro) intent.getSerializableExtra("SOCIATY_ENTITY");
        rightText.setText("保存");
        check.setChecked(false);
        // The dialog has to exist before initListener attaches its button listener to it.
        normalDialog = new NormalDialogImpl(this);
        normalDialog.init("温馨提示", "您还没有保存资料确认退出吗？", "取消", "确定");
    }

    @Override
    protected void initListener() {
        super.initListener();
        rightText.setOnClickListener(new AddGameCommitClickListener(this));
        normalDialog.setOnTwoButtonClickListener(new AddGameConfirmDialogListener(this));
    }

    @Override
    public void back() {
        super.back();
    }

    protected abstract void doCommit();
}
