/*
 * Base recharge screen. initView reads the game name from the intent, installs EditInputFilter on
 * the amount field and requests the game list. The platform choice sets gamePlatformInfo and
 * accountTypeInfo. Together with accountNameInfo, these feed getOrderFill, whose result
 * orderFillEntity drives the discount text, the minimum-amount check and the saved order. The next
 * button hides the keyboard and, 200 ms later, runs GamePaySaveRunnable. saveEntity builds a
 * PaymentOrder from the chosen tag or typed amount plus orderFillEntity, then opens the order
 * detail screen.
 */
package com.garvator.magicbean.activity;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.activity.BaseControllerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.DiscountInfo;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.AccountType;
import com.garvator.magicbean.pay.EditInputFilter;
import com.garvator.magicbean.pay.PayUtils;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.util.KeyboardUtil;
import com.garvator.magicbean.view.TextOptionView;
import com.garvator.magicbean.view.flowlayout.TagAdapter;
import com.garvator.magicbean.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 充值页基类
 */
public class GamePayBaseActivity extends BaseControllerActivity {

    @ViewInject(R.id.content_view)
    protected View contentView;

    @ViewInject(R.id.game_name)
    protected TextView gameName;

    @ViewInject(R.id.game_overview)
    protected TextView descriptionText;

    @ViewInject(R.id.game_promotion)
    protected TextView gamePromotion;

    @ViewInject(R.id.game_pay_vip_description)
    protected TextView vipText;

    @ViewInject(R.id.game_pay_download)
    protected Button gameDownloadBtn;

    @ViewInject(R.id.game_icon)
    protected ImageView gameIcon;

    @ViewInject(R.id.game_platform_select)
    protected TextOptionView gamePlatformOption;

    @ViewInject(R.id.game_account_layout)
    protected View accountTypeLayout;

    @ViewInject(R.id.game_pay_account)
    protected RadioGroup gameAccount;

    @ViewInject(R.id.baiduAccount)
    protected RadioButton baiduAccount;

    @ViewInject(R.id.duokuAccount)
    protected RadioButton duokuAccount;

    @ViewInject(R.id.game_pay_name)
    protected EditText gameAccountEditText;

    @ViewInject(R.id.game_pay_money)
    protected EditText payMoneyCount;

    @ViewInject(R.id.game_pay_next)
    protected Button nextButton;

    @ViewInject(R.id.game_pay_platform)
    protected TagFlowLayout payMoneyFlowLayout;

    /**
     * Not created here; subclasses must assign it before clearMoneySelected runs.
     */
    protected TagAdapter<String> tagAdapter;

    protected String newGameId;

    /**
     * Null until an order lookup result arrives. validPayMoneyCount tolerates null, while
     * changeDiscountStatus needs it set.
     */
    protected DiscountInfo orderFillEntity;// 充值信息

    /**
     * Index into the tag adapter that getMoney reads when a tag is selected; it is not set in this
     * class.
     */
    protected int selectPos;

    protected String oldAccountNameInfo = "";

    protected EditInputFilter inputFilter;// 过滤

    private ResultCallback<DiscountInfo> onAPIListener = new GamePayOrderCallback(this);

    private ResultCallback<List<GameItem>> onNewGameAPIListener = new GamePayGameCallback(this);

    // 游戏平台 百度或魔豆
    protected String gamePlatformInfo = Platform.PLATFORM_BAIDU.getValue();

    protected String gameNameInfo = "";

    protected String accountNameInfo = "";

    /**
     * Defaults to the Baidu account type; doRequestForOrder clears it to "" on the Modou platform.
     */
    protected String accountTypeInfo = AccountType.BAIDU.getValue();

    protected String gameIconInfo = "";

    /**
     * Must be filled before swithPlatform runs, which loops over it without a null check.
     */
    protected String[] platforms;

    /**
     * Every label ends in one currency character, which getMoney strips: "198元" becomes "198".
     */
    protected String[] tagValues = {"6元", "30元", "198元", "328元", "648元"};

    protected boolean showModouAccountWarning = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_game_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("你敢充我敢送");
        gameNameInfo = getIntent().getStringExtra("PAY_ORDER_EDIT_INFO_TITLE");
        gameName.setText(gameNameInfo);
        // 过滤
        inputFilter = new EditInputFilter(this);
        payMoneyCount.setFilters(new InputFilter[]{inputFilter});
        doRequsetNewGameInfo();
    }

    /**
     * 校验充值金额
     */
    public boolean validMoney() {
        // An amount counts as valid if a preset tag is selected, even when the typed amount alone
        // would fail.
        return validFlowMoney() || validPayMoneyCount();
    }

    /**
     * 校验流式布局
     */
    private boolean validFlowMoney() {
        if (payMoneyFlowLayout.getSelectedList().size() == 0)
            return false;
        return true;
    }

    /**
     * 校验充值金额
     */
    public boolean validPayMoneyCount() {
        // A blank amount field is invalid.
        if (TextUtils.isEmpty(payMoneyCount.getText().toString().trim())) {
            return false;
        }

        try {
            Float value = Float.parseFloat(payMoneyCount.getText().toString().trim());
            if (orderFillEntity != null) {
                Float orderValue = Float.parseFloat(orderFillEntity.getMinMoney());
                // The check is written as a negation so that a NaN on either side is also
                // rejected. Example: minimum "10" with "5" returns false, and with "12.5" passes.
                // A parse error is caught, logged, and falls through to true.
                if (!(orderValue <= value)) {
                    return false;
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }

        return true;
    }

    /**
     * Every entry is checked and each match switches the platform. When both names appear, Modou
     * is applied again at the end, so it wins whatever the order, for example {Modou, Baidu} ends
     * on Modou.
     */
    public void swithPlatform() {
        boolean isSwitchBaidu = false;
        boolean isSwithModou = false;
        for (int i = 0; i < platforms.length; i++) {
            if (platforms[i].equalsIgnoreCase("百度")) {
                switchBaiduPlatform();
                isSwitchBaidu = true;
            } else if (platforms[i].equalsIgnoreCase("魔豆游戏")) {
                switchModouPlatform();
                isSwithModou = true;
            }
        }
        if (isSwitchBaidu && isSwithModou) {
            switchModouPlatform();
        }
    }

    /**
     * Choosing Baidu also checks the Baidu account radio button, resets accountTypeInfo and shows
     * the account-type row.
     */
    public void switchBaiduPlatform() {
        gamePlatformInfo = Platform.PLATFORM_BAIDU.getValue();
        gamePlatformOption.setTitleText(Platform.PLATFORM_BAIDU.getName());
        baiduAccount.setChecked(true);
        accountTypeInfo = AccountType.BAIDU.getValue();
        accountTypeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the account-type row but leaves accountTypeInfo as it was; doRequestForOrder clears it
     * later for Modou.
     */
    public void switchModouPlatform() {
        gamePlatformInfo = Platform.PLATFORM_MODOU.getValue();
        gamePlatformOption.setTitleText(Platform.PLATFORM_MODOU.getName());
        accountTypeLayout.setVisibility(View.GONE);
    }

    public void clearMoneyAndDiscount() {
        clearMoneySelected();
        clearMoneyText();
        clearDiscountStatus();
    }

    /**
     * 清空标签选中
     */
    public void clearMoneySelected() {
        // Emptying the adapter's pre-checked list and notifying redraws the flow layout with no
        // tag selected.
        if (payMoneyFlowLayout != null) {
            tagAdapter.getPreCheckedList().clear();
            tagAdapter.notifyDataChanged();
        }
    }

    public void clearMoneyText() {
        payMoneyCount.setText("");
    }

    public void doRequsetNewGameInfo() {
        showLoader("正在获取信息...");
        // Looks up games by the name taken from the intent, passing page "1" and a null third
        // argument; GamePayGameCallback handles the reply.
        NetworkAPIFactoryImpl.getPayAPI().gameList(gameNameInfo, "" + 1, null, onNewGameAPIListener);
    }

    /**
     * 发送查询充值信息请求
     */
    public void doRequestForOrder() {
        // On Baidu an account type is required before querying, while on Modou the type is blanked
        // so none is sent.
        if (gamePlatformInfo.equals(Platform.PLATFORM_BAIDU.getValue())) {
            if (TextUtils.isEmpty(accountTypeInfo))
                return;
        } else if (gamePlatformInfo.equals(Platform.PLATFORM_MODOU.getValue())) {
            accountTypeInfo = "";
        }

        // Without an account name no request is made and no loader is shown.
        if (TextUtils.isEmpty(accountNameInfo))
            return;

        accountNameInfo = this.stringWithTrim(accountNameInfo);

        showLoader("正在获取折扣...");

        NetworkAPIFactoryImpl.getPayAPI().getOrderFill(gamePlatformInfo, accountNameInfo, gameNameInfo, accountTypeInfo, onAPIListener);
    }

    public String stringWithTrim(String org) {
        // Only spaces and line feeds are removed, not tabs or other whitespace: " ab c\n" becomes
        // "abc".
        String value = org.replaceAll(" ", "");
        value = value.replaceAll("\n", "");
        return value;
    }

    /**
     * 更新折扣信息
     */
    public void changeDiscountStatus() {
        // Expects orderFillEntity to be set. An empty message leaves the VIP text unchanged.
        if (!TextUtils.isEmpty(orderFillEntity.getMsg())) {
            vipText.setVisibility(View.VISIBLE);

            if (orderFillEntity.getMsg().contains("您可享受会员折扣") && Platform.PLATFORM_MODOU.getValue().equals(gamePlatformInfo)) {
                String vipInfo = orderFillEntity.getMsg();
                // The highlight runs from just after the first comma through the first "现",
                // inclusive. With a comma at 10 and "现" at 20, characters 11 to 20 are colored;
                // with no comma the span starts at 0.
                int startIndex = vipInfo.indexOf(",") + 1;
                int endIndex = vipInfo.indexOf("现");
                SpannableStringBuilder spannable = new SpannableStringBuilder(vipInfo);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_default)), startIndex, endIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                vipText.setText(spannable);
            } else {
                vipText.setText(orderFillEntity.getMsg());
            }
        }
    }

    public void clearDiscountStatus() {
        // Hides both the discount message and the description.
        vipText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.GONE);
    }

    public boolean accountHasEmpty() {
        // Whitespace-only input counts as empty.
        if (TextUtils.isEmpty(gameAccountEditText.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    public void showShowModouAccountWarning() {
        vipText.setVisibility(View.VISIBLE);
        CharSequence charSequence = getResources().getText(R.string.message_pay_modou_register_account);
        String mainTitle = charSequence.toString();
        // The clickable span starts at the first "注" and stops just before the first "吧".
        int startIndex = mainTitle.indexOf("注");
        int endIndex = mainTitle.indexOf("吧");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mainTitle);
        spannableStringBuilder.setSpan(new GamePayRegisterSpan(this,R.color.title_default), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets taps reach the clickable span.
        vipText.setMovementMethod(LinkMovementMethod.getInstance());
        vipText.setText(spannableStringBuilder);
    }

    public String getMoney() {
        String value;
        // A selected tag takes priority over the typed amount. It is read at selectPos, so that
        // index must match the selection.
        if (payMoneyFlowLayout.getSelectedList().size() != 0) {
            value = (String) payMoneyFlowLayout.getAdapter().getItem(selectPos);
            value = value.substring(0, value.length() - 1);
        } else {
            value = payMoneyCount.getText().toString().trim();
        }
        return value;
    }

    public void saveEntity() {

        try {
            PaymentOrder paymentOrder = new PaymentOrder();
            paymentOrder.gameName = gameNameInfo;
            paymentOrder.gamePlatform = gamePlatformInfo;
            paymentOrder.accountType = accountTypeInfo;
            paymentOrder.account = this.stringWithTrim(accountNameInfo);
            // The price always gets two decimals: "30" becomes "30.00". getMoney is parsed here,
            // so non-numeric text ends in the catch below.
            paymentOrder.price = String.format("%.2f", Float.parseFloat(getMoney()));
            paymentOrder.discount = orderFillEntity.getDiscount();
            paymentOrder.validDays = orderFillEntity.getValidDays();
            paymentOrder.way = orderFillEntity.getWay();
            paymentOrder.gameId = orderFillEntity.getGameId();
            paymentOrder.message = orderFillEntity.getMsg();
            paymentOrder.cashBack = orderFillEntity.getCashBack();
            String money2 = PayUtils.formatMoney(getMoney(), orderFillEntity.getDiscount());
            paymentOrder.payMoney = money2;

            // A cashBack of "0" is reported as a non-cashback game; any other value is reported as
            // cashback.
            EventTracker.trackEventWithArgs(context, "充值下一步按钮-点击", true,
                    EventTracker.valueB,
                    Platform.getName(paymentOrder.gamePlatform),
                    AccountType.getName(paymentOrder.accountType),
                    orderFillEntity != null ? orderFillEntity.getMsg() : "",
                    paymentOrder.price,
                    paymentOrder.gameName,
                    "0".equals(paymentOrder.cashBack) ? "不返现游戏" : "返现游戏"
            );

            // Records the source page in the shared static EventTracker.valueC before the next
            // screen opens.
            EventTracker.valueC = "游戏充值页";

            ActivityNavigator.openOrderDetailEntity(context, paymentOrder);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Event({R.id.game_pay_next, R.id.game_pay_download, R.id.game_promotion})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_pay_next:
                KeyboardUtil.hideKeyboard(context, view);
                // Saving is deferred 200 ms so that it runs after the keyboard hide request.
                new Handler().postDelayed(new GamePaySaveRunnable(this), 200);
                break;
            case R.id.game_pay_download:
                // Opens the game detail for newGameId, which is not assigned in this class.
                ActivityNavigator.openGameDetailDefault(context, newGameId, "充值页");
                break;
            case R.id.game_promotion:
                // The tap is tracked before the same address is opened in the browser.
                EventTracker.trackEventWithArgs(context, "广播提示条-点击", true, EventTracker.valueB, "http://www.gamepay.example/appin/rebate.html");
                ActivityNavigator.openBrowser(context, "http://www.gamepay.example/appin/rebate.html");
                break;
        }
    }

}
