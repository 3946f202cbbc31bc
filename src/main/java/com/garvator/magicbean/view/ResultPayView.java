/*
 * Shows the outcome of a recharge. One of four result types picks a success or failure template
 * for the icon, headline and reason line, then sets the button labels. Failure types fill the
 * reason line from reasonText, so setReasonText must come before setResultType for a custom reason
 * to appear. Both buttons get click listeners in initListener that receive this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 虾米币充值结果视图
 */
public class ResultPayView extends BaseFrameLayout {

    //虾米币办值成功的状态
    public static final int TYPE_USER_SUCCESS = 0;
    //虾米币充值失败的状态
    public static final int TYPE_USER_FAIL = 1;
    //游戏币充值成功的状态
    public static final int TYPE_GAME_SUCCESS = 2;
    //游戏币充值失败的状态
    public static final int TYPE_GAME_FAIL = 3;

    @ViewInject(R.id.icon)
    private ImageView icon;

    @ViewInject(R.id.text)
    private TextView text;

    @ViewInject(R.id.reason)
    private TextView reason;

    @ViewInject(R.id.leftButton)
    private Button leftButton;

    @ViewInject(R.id.rightButton)
    private Button rightButton;

    /**
     * Read only inside setResultType, so changing it later does not alter text already shown.
     */
    private String reasonText = "\u9ed8\u8ba4\u7684\u5931\u8d25\u539f\u56e0"; //设置失败后的原因,用于保存

    public ResultPayView(Context context) {
        super(context);

    }

    public ResultPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_result_pay;
    }

    @Override
    protected void initListener() {
        super.initListener();

        leftButton.setOnClickListener(new ResultPayAddClickListener(this));
        rightButton.setOnClickListener(new ResultPayRemoveClickListener(this));

    }

    /**
     * 设置充值付款的状态
     *
     * @param type
     */
    public void setResultType(int type) {
        // A type outside the four constants matches no case and leaves the view unchanged.
        switch (type) {
            case TYPE_USER_SUCCESS:
                setSuccessTemplate();
                leftButton.setText("\u8fd4\u56de");
                // Both TYPE_USER cases leave only the left button, with a fixed label.
                rightButton.setVisibility(GONE);
                break;
            case TYPE_USER_FAIL:
                // The template first sets the reason to the resolve string. The formatted line
                // below then replaces it with reasonText.
                setFailTemplete();
                leftButton.setText("\u8fd4\u56de");
                rightButton.setVisibility(GONE);

                //显示失败的原因
                reason.setText(String.format(getResources().getString(R.string.pay_result_fial_reason), reasonText));
                break;

            case TYPE_GAME_SUCCESS:
                setSuccessTemplate();
                leftButton.setText(R.string.continue_pay_game);
                // Game types set labels on both buttons and leave the right button's visibility as
                // it already is.
                rightButton.setText(R.string.my_game);
                break;
            //游戏币从充值失败
            case TYPE_GAME_FAIL:
                setFailTemplete();
                leftButton.setText(R.string.retry_pay_game);
                rightButton.setText(R.string.re_select_game);
                //显示失败的原因
                reason.setText(String.format(getResources().getString(R.string.pay_result_fial_reason), reasonText));
                break;
            default:
        }
    }

    /**
     * 支付成功的模板
     */
    private void setSuccessTemplate() {
        icon.setImageResource(R.mipmap.android_pay_success);
        text.setText(R.string.pay_result_success_text);
        reason.setText(R.string.pay_failed_resolve);
    }

    /**
     * 支付失败的模板
     */
    private void setFailTemplete() {
        icon.setImageResource(R.mipmap.android_pay_fail);
        text.setText(R.string.pay_result_fial_text);
        reason.setText(R.string.pay_failed_resolve);
    }

    /**
     * Takes effect on the next setResultType call with a failure type.
     */
    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }
}
