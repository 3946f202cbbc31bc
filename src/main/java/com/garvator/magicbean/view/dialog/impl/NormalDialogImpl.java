/*
 * Builds and shows the app's standard dialogs from one shared helper: two-button and one-button
 * prompts, loading and tip boxes, a pick list, a price input and payment-method choices. Callers
 * first store text with init and set any listeners, then call a show method. Each show method
 * inflates a layout, fills it from those fields and passes it to initDialog. Only one Dialog is
 * held at a time, because initDialog dismisses the previous one before building the next. Listener
 * classes in this package read the package-visible listener fields and call dismiss when a row,
 * button or pay option is chosen.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.IndexChangeListener;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.pay.EditInputFilter;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.view.PayCellTextView;
import com.garvator.magicbean.view.PayCellView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class NormalDialogImpl implements View.OnClickListener {
    /**
     * Package-visible so PriceConfirmClickListener can call it. That listener calls it without a
     * null check, so it must be set before the price confirm button is tapped.
     */
    OnPriceClickListener onPriceClickListener;
    /**
     * Receives pay-option indexes. showPayDialog(PaymentOrder) sends 0, 1, 2 or 4 from its cells,
     * and showPayDialog(String) sends 0 or 1 through PayFirstClickListener and
     * PaySecondClickListener.
     */
    IndexChangeListener onPayItemClickListener;

    private OnOneButtonClickListener onOneButtonClickListener;
    private OnTwoButtonClickListener onTwoButtonClickListener;

    private Context context;
    /**
     * The one dialog this helper currently owns. Each initDialog call replaces it and dismiss
     * closes it.
     */
    private Dialog dialog;
    /**
     * These four fields are set by init and read when a dialog is shown. A show call therefore
     * uses whatever text the last init stored, even text meant for an earlier dialog.
     */
    private String title;
    private String content;

    private String leftText;
    private String rightText;

    /**
     * Package-visible for ItemClickListener, which checks it for null before calling.
     */
    NormalDialogImpl.OnDialogItemClickListener onDialogItemClickListener;
    /**
     * This context is used only by the int overloads of init to look up strings. Each show method
     * inflates and shows with its own context argument.
     */
    public NormalDialogImpl( Context context){
        this.context=context;
    }


    public void setOnPriceClickListener(OnPriceClickListener onPriceClickListener) {
        this.onPriceClickListener = onPriceClickListener;
    }

    public void setOnPayItemClickListener(IndexChangeListener onPayItemClickListener) {
        this.onPayItemClickListener = onPayItemClickListener;
    }

    public void setOnOneButtonClickListener(OnOneButtonClickListener onOneButtonClickListener) {
        this.onOneButtonClickListener = onOneButtonClickListener;
    }


    public void setOnTwoButtonClickListener(OnTwoButtonClickListener onTwoButtonClickListener) {
        this.onTwoButtonClickListener = onTwoButtonClickListener;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    /**
     * Button texts become empty strings, so showTwoDialog or showOneDialog called after this shows
     * blank buttons.
     */
    public void init(String title,String content){
        init(title,content,"","");
    }


    /**
     * Resolves resource ids through the stored context; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void init(int title,int content){
        init(context.getResources().getString(title),context.getResources().getString(content));
    }

    public void init(String title,String content,String leftText,String righText){
        this.title=title;
        this.content=content;
        this.leftText =leftText;
        this.rightText=righText;
    }

    public void init(int title,int content,int leftText,int righText){
      init(context.getResources().getString(title),context.getResources().getString(content),
              context.getResources().getString(leftText),context.getResources().getString(righText));
    }



    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, so a callback can open a new dialog without having it
        // closed at once. Only the two button ids of the two-button layout reach a callback; any
        // other view just closes the dialog.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_cancel:
                if(onTwoButtonClickListener!=null)
                    onTwoButtonClickListener.onFirstButtonClick();
                break;
            case R.id.btn_confirm:
                if(onTwoButtonClickListener!=null)
                    onTwoButtonClickListener.onSecondButtonClick();
                break;
        }
    }
    /**
     * Returns without doing anything if the Activity is finishing, so no dialog is shown over a
     * window that is going away. Otherwise it closes the previous dialog, builds a new one with
     * the given theme, sizes its window and shows it.
     */
    private void initDialog(Context context, int themeResId,boolean touchOutSide,float dimAmount,int width, View layout) {
        if((context instanceof Activity)){
            if(((Activity) context).isFinishing()){
                return;
            }
        }
        // Keeps at most one dialog open from this helper; the old reference is overwritten on the
        // next line.
        dismiss();
        dialog=new Dialog(context, themeResId);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is in pixels. Callers pass fractions of the screen width: 2/3, 3/4 or 1/2.
        params.width = width;
        params.dimAmount = dimAmount;
        window.setAttributes(params);

        dialog.setCanceledOnTouchOutside(touchOutSide);
        // One flag controls both outside-touch and back-key cancelling. A dialog shown with
        // touchOutSide false cannot be closed by the back key either.
        dialog.setCancelable(touchOutSide);
        dialog.show();
    }

    private void initButtonDialog(Context context, int themeResId,boolean touchOutSide,float dimAmount, View layout){

        // Fills tv_title and tv_content from the stored fields and fixes the width at two thirds
        // of the screen, e.g. 720 px on a 1080 px screen.
        int width = DensityUtil.getScreenWidth(context)*2/3;
        TextView tv_title=(TextView)layout.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        initDialog(context,themeResId,touchOutSide,dimAmount,width,layout);
    }
    public void showTwoDialog(Context context,boolean touchOutSide,float dimAmount) {
        // Uses the Dialog_Center style by default.
        showTwoDialog(context, R.style.Dialog_Center, touchOutSide, dimAmount);
    }
    public void showTwoDialog(Context context, int themeResId,boolean touchOutSide,float dimAmount) {
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.common_dialog_normal, null);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        btnCancel.setText(leftText);
        btnConfirm.setText(rightText);

        // Both buttons route to onClick above, which tells them apart by view id and reports to
        // the two-button listener.
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        initButtonDialog(context, themeResId, touchOutSide, dimAmount, view);
    }


    // 一个按钮的对话框
    public void showOneDialog(Context context,boolean touchOutSide,float dimAmount,final OnOneButtonClickListener oneButtonClickListener) {
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.common_dialog_normal, null);
        final TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        // The cancel button is hidden, so only the confirm button shows, with rightText from the
        // last init.
        btnCancel.setVisibility(View.GONE);

        btnConfirm.setText(rightText);
        // The listener passed here is used rather than the one from setOnOneButtonClickListener.
        // OneButtonClickListener does not dismiss, so the caller's listener must close the dialog
        // itself if needed.
        btnConfirm.setOnClickListener(new OneButtonClickListener(this, oneButtonClickListener));
        initButtonDialog(context, R.style.Dialog_Center, touchOutSide, dimAmount, view);
    }



    public void showLoadingDialog(Context context,float dimAmount) {
        // Loading variant: the spinner is shown and the icon hidden, so a null iconResId is never
        // read.
        showTipLoadingDialog(context, R.style.Dialog_Center, dimAmount, true, null);
    }

    public void showTipDialog(Context context,float dimAmount){
        // Tip variant: the spinner is hidden and the ol_notice2_x icon is shown.
        showTipLoadingDialog(context, R.style.Dialog_Center, dimAmount, false, R.mipmap.ol_notice2_x);
    }

    public void showTipLoadingDialog(Context context,int themeResId,float dimAmount,boolean isLoading,Integer iconResId){
        // Half the screen width, e.g. 540 px on a 1080 px screen.
        int width = DensityUtil.getScreenWidth(context)/2;
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.common_loaddialog_layout,null);
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.loading_progress);
        ImageView iconView = (ImageView)view.findViewById(R.id.tip_icon);

        if(isLoading){
            progressBar.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        }else{
            progressBar.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            // iconResId must not be null on this path, because unboxing null for setImageResource
            // throws NullPointerException.
            iconView.setImageResource(iconResId);
        }

        TextView textView=(TextView)view.findViewById(R.id.tip_content);

        // Shows the content from the last init; the stored title is not used in this layout.
        textView.setText(content);
        // Passes false for touchOutSide, so neither outside touch nor the back key closes it and
        // the caller must call dismiss.
        initDialog(context,themeResId,false,dimAmount,width,view);
    }



    public void showItemDialog(Context context,String[] itemText) {
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        showItemDialog(context, Arrays.asList(itemText));
    }

    public void showItemDialog(Context context, List<String> list) {

        int width = DensityUtil.getScreenWidth(context)*2/3;
        LayoutInflater inflater=LayoutInflater.from(context);
        View layout=inflater.inflate(R.layout.common_dialog_list,null);

        ListView listView = (ListView)layout.findViewById(R.id.mlist_view);
        // Width matches the dialog's two-thirds width, and -2 makes the height WRAP_CONTENT.
        listView.setLayoutParams(new WindowManager.LayoutParams(width, -2));
        PriceItemAdapter adapter = new PriceItemAdapter(this,context,list);
        listView.setAdapter(adapter);
        // Row taps go through ItemClickListener, which dismisses the dialog and reports the
        // position.
        listView.setOnItemClickListener(new ItemClickListener(this));
        initDialog(context,R.style.Dialog_Center,true,0.5f,width,layout);
    }
    public void showPriceDialog(Context context) {
        // Minimum price "0", so the confirm check rejects only negative amounts and those of 1e7
        // or more.
        showPriceDialog(context, "0");
    }

    public void showPriceDialog(final Context context,final String price){
        int width = DensityUtil.getScreenWidth(context)*2/3;
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.dailog_custom,null);
        final EditText editText=(EditText)view.findViewById(R.id.give_price);
        //设置最大位数
        editText.setFilters(new InputFilter[]{new EditInputFilter(context)});
        TextView cancleTxt = (TextView)view.findViewById(R.id.cancel_btn);
        cancleTxt.setOnClickListener(new DismissClickListener(this));
        TextView confirmTxt = (TextView)view.findViewById(R.id.confirm_tv);
        // Confirm checks the input against price as a lower bound before reporting it; cancel only
        // dismisses.
        confirmTxt.setOnClickListener(new PriceConfirmClickListener(this,editText,price,context));
        initDialog(context,R.style.Dialog_Center,true,0.5f,width,view);
    }

    public void showPayDialog(Context context,String payMoney) {
        int width = DensityUtil.getScreenWidth(context) * 3 / 4;
        LayoutInflater inflater=LayoutInflater.from(context);
        View layout=inflater.inflate(R.layout.common_dialog_paychoice, null);
        TextView alipayTxt = (TextView) layout.findViewById(R.id.common_dialog_paycellMobean);
        // The amount view is enabled only when payMoney is neither "" nor "0.0". For example,
        // "12.5" passes 12.5 to the alipay_text format, while "" or "0.0" shows 0 at half alpha.
        // "0" or "0.00" pass the check, and non-numeric text makes BigDecimal throw
        // NumberFormatException.
        if (!"".equals(payMoney) && !"0.0".equals(payMoney)) {
            alipayTxt.setText(String.format(context.getResources().getString(R.string.alipay_text), new BigDecimal(payMoney).doubleValue()));
            alipayTxt.setEnabled(true);
            alipayTxt.setAlpha(1f);
        } else {
            alipayTxt.setText(String.format(context.getResources().getString(R.string.alipay_text), 0f));
            alipayTxt.setEnabled(false);
            alipayTxt.setAlpha(0.5f);
        }
        // The text view reports index 0 and the cell below reports index 1, each only when a pay
        // listener is set. While the text view is disabled it receives no clicks.
        alipayTxt.setOnClickListener(new PayFirstClickListener(this));

        PayCellView alipayCell = (PayCellView) layout.findViewById(R.id.common_dialog_paycellAlipay);
        alipayCell.setOnClickListener(new PaySecondClickListener(this));

        initDialog(context,R.style.Dialog_Center,true,0.5f,width,layout);
    }

    /**
     * 支付方式对话框
     */
    public void showPayDialog(final Context context,final PaymentOrder paymentOrder){
        int width = DensityUtil.getScreenWidth(context)*3/4;
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.common_dialog_paychoice,null);

        //魔豆券支付
        PayCellTextView payCellTextViewMoDou = (PayCellTextView)view.findViewById(R.id.common_dialog_paycellMoDou);
        // The coupon cell is shown only when the game platform matches PLATFORM_MODOU by value or
        // by name and a coupon is used. Otherwise it keeps the visibility set in the layout.
        // gamePlatform must not be null, because equals is called on it.
        if((paymentOrder.gamePlatform.equals(Platform.PLATFORM_MODOU.getValue())||paymentOrder.gamePlatform.equals(Platform.PLATFORM_MODOU.getName()))&&!TextUtils.isEmpty(paymentOrder.usedCoupon)) {
            payCellTextViewMoDou.setVisibility(View.VISIBLE);
            payCellTextViewMoDou.update(paymentOrder.usedCoupon);
            payCellTextViewMoDou.setPayMoney(paymentOrder.payMoney2);
            // Index 4 identifies this option to the pay listener; the other cells use 0, 1 and 2.
            payCellTextViewMoDou.setOnPayItemClickListener(onPayItemClickListener, 4);
        }

        //魔豆币支付
        PayCellTextView payCellTextViewMobean = (PayCellTextView)view.findViewById(R.id.common_dialog_paycellMobean);
        // This cell is always filled, with the beans used and the same payMoney2 as the coupon
        // cell.
        payCellTextViewMobean.update(paymentOrder.usedBeans);
        payCellTextViewMobean.setPayMoney(paymentOrder.payMoney2);
        payCellTextViewMobean.setOnPayItemClickListener(onPayItemClickListener, 0);

        //支付宝支付
        PayCellView payCellViewAlipay = (PayCellView)view.findViewById(R.id.common_dialog_paycellAlipay);
        payCellViewAlipay.setOnPayItemClickListener(onPayItemClickListener, 1);

        //1道具卡
        PayCellView payCellViewPropCard = (PayCellView)view.findViewById(R.id.common_dialog_paycellPropCard);
        payCellViewPropCard.setOnPayItemClickListener(onPayItemClickListener, 2);

        initDialog(context,R.style.Dialog_Center,true,0.5f,width,view);
    }

    /**
     * Does nothing when no dialog exists yet or it is already hidden. The reference is kept until
     * the next initDialog replaces it.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDialogItemClickListener {
        void onDialogItemClick(int position);
    }

    /**
     * Called by showOneDialog's confirm button through OneButtonClickListener.
     */
    public interface OnOneButtonClickListener {
        void onClick();
    }
    /**
     * In onClick, the first method maps to btn_cancel and the second to btn_confirm.
     */
    public interface OnTwoButtonClickListener {
        void onFirstButtonClick();
        void onSecondButtonClick();
    }

    /**
     * Receives the raw input text, e.g. "50", once it is within the limits or could not be parsed.
     */
    public interface OnPriceClickListener {
        void onConfirm(String price);
    }

}
