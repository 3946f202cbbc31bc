/*
 * Shows the payment result screen for a finished order, using the PaymentOrder read from the
 * intent. initData requests the order's tickets and changes a user of type "0" to type "1".
 * TicketsCallback then calls showTicket, which reveals ticket views and sets flags, and after that
 * updateResultInfo, which chooses and colours the message from those flags.
 */
package com.garvator.magicbean.activity.pay;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.model.PriceSource;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.PayTicketView;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PayResultActivity extends BasePayResultActivity {
    @ViewInject(R.id.pay_result_info)
    TextView resultInfo;
    @ViewInject(R.id.pay_result_ticket_first)
    PayTicketView resultTicketFirst;
    @ViewInject(R.id.pay_result_ticket_award)
    PayTicketView resultTicketAward;
    @ViewInject(R.id.left_btn)
    Button leftBtn;

    //是否有首冲奖券标识
    boolean isFirstPay = false;
    //是否有充值奖券标识
    boolean isPayAward = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        setTitle("你敢充我敢送");
    }

    @Override
    protected void initEntity() {
        // getPayTicket reads entity.orderId, so the caller must put this extra into the intent.
        entity = (PaymentOrder) getIntent().getSerializableExtra("PAY_ORDER_DETIAIL_ENTITY");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    //不执行任何操作
    @Override
    protected void initPayResult(){
    }

    @Override
    protected void initData() {
        getPayTicket();
        UserInfo3 userEntity = UserManager.getInstance().getUserEntity();
        // A user whose type is "0" is changed to "1" and passed back to UserManager through login.
        if(userEntity!=null&& "0".equals(userEntity.getUserType())){
            userEntity.setUserType("1");
            UserManager.getInstance().login(userEntity);
        }
    }

    @Event(value = R.id.left_btn)
    private void onClick(View v){
        switch (v.getId()){
            case R.id.left_btn:
                successAndContinue();
                break;
        }
    }

    private void getPayTicket(){
        // When there is no order id, no request is sent and TicketsCallback never runs, so the
        // result text keeps its layout default.
        if(!TextUtils.isEmpty(entity.orderId)){
            showLoader();
            NetworkAPIFactoryImpl.getPayAPI().getPayTicket(entity.orderId, new TicketsCallback(this));
        }
    }

    /**
     * First-pay takes priority over award. If both kinds of ticket came back, only the first-pay
     * message is shown.
     */
    final void updateResultInfo() {
        if (isFirstPay) {
            String text = String.format(getResources().getText(R.string.pay_result_first).toString(), entity.payMoney);
            // The amount span runs from just after the first 金 through the first 元. For example,
            // with 金 at index 4 and 元 at 10, indexes 5 to 10 turn red. A second span colours three
            // characters starting at the last "2".
            int[] locations = {text.indexOf("金") + 1, text.indexOf("元"), text.lastIndexOf("2")};
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.setSpan(new ForegroundColorSpan(Color.RED), locations[0], locations[1] + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.RED), locations[2], locations[2] + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            resultInfo.setText(style);
        } else if (isPayAward) {
            String text = String.format(getResources().getText(R.string.pay_result_award).toString(), entity.payMoney);
            int[] locations = {text.indexOf("金") + 1, text.indexOf("元")};
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.setSpan(new ForegroundColorSpan(Color.RED), locations[0], locations[1] + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            resultInfo.setText(style);
        } else {
            String text = getResources().getText(R.string.pay_result_normal).toString();
            // The link runs from the first 去 to the character after 看. For example, with 去 at 8
            // and 看 at 10, the end is 12, which covers indexes 8 to 11.
            int[] locations = {text.indexOf("去"), text.indexOf("看")};
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.setSpan(new RebateLinkSpan(this, R.color.theme_base), locations[0], locations[1] + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Without LinkMovementMethod, taps on the text would not reach the span's onClick.
            resultInfo.setMovementMethod(LinkMovementMethod.getInstance());
            resultInfo.setText(style);
        }
    }

    /**
     * A ticket with source "2" sets isPayAward and fills the award view. Source "1" sets
     * isFirstPay and fills the first-pay view. Other sources are ignored, and a later ticket with
     * the same source overwrites the view. This must run before updateResultInfo reads the flags.
     */
    final void showTicket(List<PriceSource> tickets) {
        int size = tickets.size();
        for (int i = 0; i < size; i++) {
            PriceSource t = tickets.get(i);
            if ("2".equals(t.source)) {
                isPayAward = true;
                resultTicketAward.update(t);
                resultTicketAward.setVisibility(View.VISIBLE);
            } else if ("1".equals(t.source)) {
                isFirstPay = true;
                resultTicketFirst.update(t);
                resultTicketFirst.setVisibility(View.VISIBLE);
            }
        }
    }

}
