/*
 * Top section of a gift card detail screen, filled by update from a GiftCardDetail. The icon image
 * is loaded twice, into the title background with a load listener and into the round icon,
 * followed by name, time, the three text sections, the card number row and the state of the get
 * button. The root layout is hidden in initView and becomes visible only once update receives a
 * non-null detail. A tap on the get button goes to the GiftTakeClickListener attached in
 * initListener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * 礼包卡详情顶部视图
 */

public class GiftDetailHeaderView extends BaseDataFrameLayout<GiftCardDetail> {
    @ViewInject(R.id.icon)
    private RoundImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.tv_time)
    private TextView time;
    @ViewInject(R.id.get)
    private TextView get;
    @ViewInject(R.id.limit)
    private TypeTitleView condition;
    @ViewInject(R.id.detail)
    private TypeTitleView giftContent;
    @ViewInject(R.id.method)
    private TypeTitleView method;
    @ViewInject(R.id.other)
    private TypeTitleView other;
    @ViewInject(R.id.cardno)
    private CopyContentView cardno;
    @ViewInject(R.id.rootLayout)
    private View rootLayout;
    @ViewInject(R.id.hotGift)
    ImageView titleBg;
    @ViewInject(R.id.hotGift_above)
    ImageView titleBg_above;
    GiftCardDetail data;

    public GiftDetailHeaderView(Context context) {
        super(context);
    }

    public GiftDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(GiftCardDetail data) {
        // Visibility is set and data stored before the null check, so a null detail hides the
        // section and clears the stored value.
        rootLayout.setVisibility(data!=null?VISIBLE:GONE);
        this.data = data;
        if (data == null) {
            return;
        }
        ImageLoader.getInstance().displayImage(data.getIcon(),titleBg,ImageOptions2.getInstance().getLargeOptions(),new ImageLoadListener(this));
        ImageLoader.getInstance().displayImage(data.getIcon(),icon,ImageOptions2.getInstance().getLargeOptions());
        // The card number row appears only when the detail has a non-empty card number.
        if(TextUtils.isEmpty(data.getCardno())) {
            cardno .setVisibility(GONE);
        }else {
            cardno.setVisibility(VISIBLE);
            cardno.update(data.getCardno());
        }
        name.setText(data.getName());
        time.setText(data.getTime());
        condition.updateContent(data.getCondition());
        giftContent.updateContent(data.getContent());
        method.updateContent(data.getUseMethod());

        // The get button is enabled only while the detail has no card number; with one present it
        // is disabled.
        if(TextUtils.isEmpty(data.getCardno())){
            get.setEnabled(true);
            get.setText("");
        }else{
            get.setEnabled(false);
            get.setText("");
        }
        // The other section shows only when the hot gift list is non-null and non-empty.
        other.setVisibility(data.getHotGift()!=null&&data.getHotGift().size()>0?VISIBLE:GONE);
    }

    @Override
    protected int layoutId() {
        return R.layout.gift_detail_header;
    }

    @Override
    protected void initView() {
        super.initView();
        rootLayout.setVisibility(GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        get.setOnClickListener(new GiftTakeClickListener(this));
    }

}
