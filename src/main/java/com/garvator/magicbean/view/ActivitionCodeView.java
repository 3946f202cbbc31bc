/*
 * Shows an activation code with two buttons. Copy puts the trimmed code on the clipboard, and
 * share builds a task share from the game given to setDetailEntity and opens it through
 * ShareHelper. update sets the code text, and the xUtils @Event annotation binds the click handler
 * to both buttons.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ActivitionCodeView extends BaseFrameLayout {
    @ViewInject(R.id.code)
    protected TextView code;
    private GameDetail detailEntity;

    public ActivitionCodeView(Context context) {
        super(context);
    }

    public ActivitionCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_activition_code;
    }

    @Event({R.id.copy, R.id.share})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.copy:
                ClipboardHelper.copy(context, code.getText().toString().trim(), "已复制激活码");
                break;
            case R.id.share:
                // setDetailEntity must be called first because buildTaskShare reads the game's
                // name, icon and id, and the view's context must be an Activity for the cast.
                ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildTaskShare(detailEntity)).show2((Activity) context);
                break;
        }
    }

    public void update(String code) {
        this.code.setText(code);
    }

    public void setDetailEntity(GameDetail detailEntity) {
        this.detailEntity = detailEntity;
    }
}
