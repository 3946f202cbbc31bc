/*
 * Collects the platform, account type, account and password for a game top-up order. The intent
 * supplies the title and the allowed platforms. Tapping platform or type opens the shared item
 * dialog, and dialogType records which list is open. On commit, checkCommit validates only the
 * fields the chosen platform needs, doCommit builds a be entity from the form, and orderFill sends
 * it to the pay API. orderFillHandle later copies fields from a bc into that same entity.
 */
package com.garvator.magicbean.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.e.bc;
import com.garvator.magicbean.e.be;
import com.garvator.magicbean.j.y;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.AccountType;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.view.EditOrderInfoItemEditView;
import com.garvator.magicbean.view.EditOrderInfoItemSpringView;

import java.util.HashMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class OrderFillActivity extends BaseEditOrderInfoActivity {

    @ViewInject(R.id.platform)
    protected EditOrderInfoItemSpringView platform;

    @ViewInject(R.id.type)
    protected EditOrderInfoItemSpringView type;

    @ViewInject(R.id.account)
    protected EditOrderInfoItemEditView account;

    @ViewInject(R.id.password)
    protected EditOrderInfoItemEditView password;


    /**
     * Platform labels taken from the intent. When there is exactly one label it is fixed, and the
     * platform row never opens a picker.
     */
    String[] platforms;

    /**
     * Labels offered in the account type dialog. doCommit turns the chosen label into a code with
     * AccountType.getValue.
     */
    static final String[] TYPES = new String[]{"百度", "多酷"};

    private String title;

    private be payOrderItemEntity;
    /**
     * 0 before any dialog, 1 while the platform list is shown, 2 while the type list is shown. It
     * is set before each showDialog so a selection from the shared dialog can be told apart.
     */
    int dialogType = 0;

    /**
     * Holds the selected platform label. While it is empty, showOther and checkCommit match no
     * case, so the commit button does nothing.
     */
    String platformStr = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_orderfill;
    }

    /**
     * 点击充值 回调
     */
    public void orderFillHandle(bc data){
        // doCommit must have run first, because payOrderItemEntity stays null until then. Field
        // names do not match one to one; for example, data.g goes to i and data.k goes to n.
        payOrderItemEntity.e = data.e;
        payOrderItemEntity.f = data.f;
        payOrderItemEntity.i = data.g;
        payOrderItemEntity.k= data.h;

        payOrderItemEntity.n = data.k;

        payOrderItemEntity.l = data.i;
        payOrderItemEntity.m = data.j;
        com.garvator.magicbean.common.e.a_2.b(context, payOrderItemEntity);
    }
    /** 提交订单 */
    private void orderFill() {
        // The request is sent only when this check returns true; otherwise control passes to
        // common.e.a_2.c with this activity.
        if(com.garvator.magicbean.i.a_2.a().d()){
            showLoader();
            HashMap<String, Object> params = new HashMap<>();
            // The request carries four entity fields: the platform code, the account, the game
            // name taken from the title, and the account type code.
            params.put("gamePlatform", payOrderItemEntity.u);
            params.put("account", payOrderItemEntity.A);
            params.put("gameName", payOrderItemEntity.s);
            params.put("accountType",payOrderItemEntity.v);
            // showLoader runs before the request, and the callback h receives this activity.
            NetworkAPIFactoryImpl.getPayAPI().orderFill(params, new h(this));
        }else{
            com.garvator.magicbean.common.e.a_2.c(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if(intent != null){
            title = intent.getStringExtra("PAY_ORDER_EDIT_INFO_TITLE");
            platforms = getIntent().getStringArrayExtra("PAY_ORDER_EDIT_INFO_PLATFORMS");
            // With exactly one platform, it is preselected and its fields are shown at once, so
            // the user goes straight to account entry.
            if(platforms.length == 1){
                platformStr = platforms[0];
                platform.update(platformStr);
                showOther();
            }
        }
        setTitle(title);

        // 游戏帐号输入监听
        EditText mAccountEdit = account.getEditText();
        mAccountEdit.addTextChangedListener(new y(20, mAccountEdit));

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Listener i receives this activity. It relies on normalDialog already existing from the
        // base initView.
        normalDialog.setOnDialogItemClickListener(new i(this));
    }

    @Event({R.id.platform,R.id.type,R.id.pay_edit_commit})
    private void click(View v){
        switch (v.getId()){
            case R.id.platform: /* 选择游戏平台 */
                // The picker opens only when there is more than one platform to choose from.
                if(platforms.length != 1){
                    dialogType = 1;
                    showDialog(platforms);
                }
                break;
            case R.id.type: /* 选择帐号类型 */
                dialogType = 2;
                showDialog(TYPES);
                break;
            case R.id.pay_edit_commit:  /* 提交订单 或者充值 */
                checkCommit();
                break;
            default:
                break;
        }
    }

    private void showDialog(String[] data) {
        normalDialog.showItemDialog(this, data);
    }

    final void showOther(){
        // 百度 shows account and type and hides password. 360 and UC show account and password and
        // hide type. Any other label leaves the rows as they are. The commit button is shown in
        // every case.
        switch (platformStr){
            case "百度":
                account.setVisibility(View.VISIBLE);
                password.setVisibility(View.GONE);
                type.setVisibility(View.VISIBLE);
                break;
            case "360":
                account.setVisibility(View.VISIBLE);
                password.setVisibility(View.VISIBLE);
                type.setVisibility(View.GONE);
                break;
            case "UC":
                account.setVisibility(View.VISIBLE);
                password.setVisibility(View.VISIBLE);
                type.setVisibility(View.GONE);
                break;
        }
        if(commit.getVisibility() == View.GONE){
            commit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void doCommit() {
        payOrderItemEntity = new be();
        payOrderItemEntity.s = title;
        // Platform and type labels are turned into codes with getValue before the entity is sent.
        payOrderItemEntity.u = Platform.getValue(platform.getContent());
        payOrderItemEntity.v = AccountType.getValue(type.getContent());
        payOrderItemEntity.A = account.getEditContent();
        payOrderItemEntity.h = password.getEditContent();
        orderFill();
    }

    private void checkCommit() {
        // The rules here match showOther. 百度 needs account then type, while 360 and UC need
        // account then password. Because && short-circuits, only the first empty field's message
        // appears.
        switch (platformStr){
            case "百度":
                if(checkAccount() && checkType()){
                    doCommit();
                }
                break;
            case "360":
                if(checkAccount() && checkPassword()){
                    doCommit();
                }
                break;
            case "UC":
                if(checkAccount() && checkPassword()){
                    doCommit();
                }
                break;
        }

    }

    protected boolean checkType() {
        boolean result = false;
        // A filled field returns true. An empty one sends its message to common.e.k.a and returns
        // false. checkAccount and checkPassword follow the same pattern.
        if(!type.checkContentEmpty(getString(R.string.account_type_empty))){
            result = true;
        }else{
            com.garvator.magicbean.common.e.k.a(context, "帐号类型为空");
        }
        return result;
    }



    protected boolean checkAccount() {
        boolean result = false;
        if(!account.checkEditContentEmpty()){
            result = true;
        }else{
            com.garvator.magicbean.common.e.k.a(context, "游戏帐号为空");
        }
        return result;
    }

    protected boolean checkPassword() {
        boolean result = false;
        if(!password.checkEditContentEmpty()){
            result = true;
        }else{
            com.garvator.magicbean.common.e.k.a(context, "帐号密码为空");
        }
        return result;
    }
}
