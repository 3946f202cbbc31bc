/*
 * Second top-up step. It receives the be order entity serialised in the intent and shows its title
 * and discount. The user picks or enters an amount, and the money row shows PayUtils.formatMoney
 * of that amount and the discount. On commit, the amount and the shown sum are stored in the
 * entity, which is passed to common.e.a_2.a.
 */
package com.garvator.magicbean.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.e.be;
import com.garvator.magicbean.e.bi;
import com.garvator.magicbean.pay.PayUtils;
import com.garvator.magicbean.view.EditOrderInfoItemSpringView;
import com.garvator.magicbean.view.OrderDetailItemView;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class OrderFillMoneyActivity extends BaseEditOrderInfoActivity {

    /** 支持自定义充值金额 */
    private final String SUPPORT_CUSTOM = "1";
    /** 官方充值方式 */
    private final String WAY_FORMAL = "0";

    @ViewInject(R.id.price)
    protected EditOrderInfoItemSpringView price;

    @ViewInject(R.id.way_warning)
    TextView way_warning;

    @ViewInject(R.id.money)
    protected OrderDetailItemView money;

    @ViewInject(R.id.disccount)
    protected OrderDetailItemView disccount;

    be payOrderItemEntity;

    /**
     * Holds the price labels from the entity's bi entries, plus "自定义" when custom amounts are
     * allowed. It stays null until initData runs.
     */
    ArrayList<String> list;


    @Override
    protected int getContentView() {
        return R.layout.activity_money_fill;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if(intent != null){
            payOrderItemEntity = (be)intent.getSerializableExtra("PAY_ORDER_EDIT_INFO_ENTITY");
        }
        // The intent must carry the entity, because its fields are read straight away.
        setTitle(payOrderItemEntity.s);
        // k equal to "0" marks the official way. For example, an f of 8 shows "8折(官方)" and reveals
        // the warning. Any other k, including null, shows "8折" and hides the warning.
        if(WAY_FORMAL.equals(payOrderItemEntity.k)){
            disccount.update(payOrderItemEntity.f + "折(官方)");
            way_warning.setVisibility(View.VISIBLE);
        }else{
            disccount.update(payOrderItemEntity.f +"折");
            way_warning.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Listeners j and k both receive this activity and rely on normalDialog from the base
        // initView.
        normalDialog.setOnPriceClickListener(new j(this));
        normalDialog.setOnDialogItemClickListener(new k(this));
    }

    final void payMoneyUpdate(String money2Pay){
        // The money row shows the formatMoney result for the given amount and the entity's
        // discount f.
        money.update(PayUtils.formatMoney(money2Pay, payOrderItemEntity.f));
    }

    @Event({R.id.price,R.id.pay_edit_commit})
    private void click(View v){
        switch(v.getId()){
            case R.id.price:
                // An empty list opens the price dialog directly, letting the user type an amount;
                // otherwise the list of labels is shown.
                if(list.size() == 0){
                    showDialog();
                }else{
                    showPriceList();
                }
                break;
            case R.id.pay_edit_commit:
                checkCommit();
                break;
        }
    }

    final void showDialog(){
        normalDialog.showPriceDialog(context, payOrderItemEntity.n);
    }

    /** 初始化 List ， 判断是否支持自定义充值金额 */
    private void initList(){
        // The list is built only once, so a repeated initData does not duplicate entries. Entries
        // whose b is null are skipped. The custom option is added only when m is not null and l
        // equals "1".
        if(payOrderItemEntity!= null && list == null){
            list = new ArrayList<>();
            if(payOrderItemEntity.m != null){
                for (bi data :payOrderItemEntity.m) {
                    if(data.b !=null){
                        list.add(data.b);
                    }
                }

                if(SUPPORT_CUSTOM.equals(payOrderItemEntity.l)){
                    list.add("自定义");
                }
            }
        }
    }

    private void showPriceList() {
        normalDialog.showItemDialog(this, list);
    }

    private void checkCommit() {
        if(checkPrice()){
            doCommit();
        }
    }

    @Override
    protected void doCommit() {
        // x takes the money row's content and w takes the chosen price. The entity is then handed
        // on together with the context.
        payOrderItemEntity.x = money.getContent();
        payOrderItemEntity.w = price.getContent();
        com.garvator.magicbean.common.e.a_2.a(context, payOrderItemEntity);
    }

    /**
     * 检查充值金额
     */
    protected boolean checkPrice() {
        boolean result = false;
        // A filled price returns true. An empty one sends its message to common.e.k.a and returns
        // false, so nothing is committed.
        if(!price.checkContentEmpty(getString(R.string.pay_fill_money_hint))){
            result = true;
        }else{
            com.garvator.magicbean.common.e.k.a(context, "充值金额为空");
        }
        return result;
    }

}
