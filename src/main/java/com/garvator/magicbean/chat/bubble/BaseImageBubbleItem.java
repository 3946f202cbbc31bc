/*
 * Shows an image message inside a bubble. bindData sizes the image view from a "widthXheight"
 * string in the message data, shows a placeholder color and starts an asynchronous load.
 * ImageLoadCallback then masks the bitmap with backgroundRes at imageWidth by imageHeight and
 * calls updateStatusPosition, because the bubble height changes once the image arrives. Subclasses
 * choose the layout, the mask and how the content becomes a URL.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.image.listener.ImageLoadingAdapter;
import com.garvator.magicbean.view.chat.SendIndicatorView;

import org.xutils.view.annotation.ViewInject;

/**
 * 图片消息气泡的基类
 */
public abstract class BaseImageBubbleItem<MSG extends ChatMsgExtend> extends AvatarChatItem<MSG>{

    @ViewInject(R.id.bubble_content)
    private LinearLayout contentLayout;

    @ViewInject(R.id.content_picture)
    protected ImageView imageView;


    @ViewInject(R.id.progress_view)
    private SendIndicatorView statusView;

    /**
     * 气泡的背景
     */
    protected int backgroundRes;

    /**
     * Pixel size last computed for imageView. It is package-private so ImageLoadCallback can mask
     * the bitmap to the same size.
     */
    int imageWidth;

    int imageHeight;


    private ImageLoadingAdapter imageLoadListener = new ImageLoadCallback(this);

    public BaseImageBubbleItem(Context context) {
        super(context);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // A click anywhere on the bubble content sends event 30008 through ImageClickListener.
        contentLayout.setOnClickListener(new ImageClickListener(this));
    }



    protected String getImageUrl(MSG data) {
        return data.getContent();
    }

    /**
     * 按消息数据中的"宽X高"等比调整图片大小，最大边135dp，最小宽50dp；
     * 没有尺寸数据时宽高都取135dp
     */
    private void resizeImage(MSG data) {
        //最大边的宽度
        int bigWith = DensityUtil.dp2px(135,view.getContext());
        int miniWith=DensityUtil.dp2px(50,view.getContext());
        imageWidth = bigWith;
        imageHeight = bigWith;
        if(data.getData()!=null){
            String str=data.getData();
            String[] whs=str.split("X");
            // Example with 135dp = 270px and 50dp = 100px. For "100X1000" the width becomes
            // 100*270/1000 = 27 and the height 270. Because 27 is under the minimum, the height
            // grows to 270*100/27 = 1000 and the width to 100. The cap then brings the height back
            // to 270, so the result is 100x270.
            if(whs.length==2){
                // A non-numeric part throws NumberFormatException, and a zero side divides by
                // zero. bindData catches both, and in that case the layout params below are never
                // applied.
                imageWidth=Integer.parseInt(whs[0]);
                imageHeight=Integer.parseInt(whs[1]);
                //按比例缩放
                if(imageWidth > imageHeight){
                    imageHeight=imageHeight*bigWith/imageWidth;
                    imageWidth=bigWith;
                }else{
                    imageWidth=imageWidth*bigWith/imageHeight;
                    imageHeight=bigWith;
                }
                if(imageWidth<miniWith){
                    imageHeight = imageHeight * miniWith / imageWidth;
                    imageWidth =miniWith;
                }
                if(imageHeight>bigWith){
                    imageHeight=bigWith;
                }
            }
        }
        //调整图片大小
        LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imageView.setLayoutParams(matchParams);
    }
    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
        if(data != null) {
            try {
                resizeImage(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clearing the bitmap and setting the mask color first keeps a reused view from
            // showing the previous picture while the new one loads.
            imageView.setImageBitmap(null);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.white_disable_mask));
            ImageDisplay.displayWithPlaceholder(imageView,getImageUrl(data),imageLoadListener );
            setLongClickListener();
        }
    }

    private void setLongClickListener() {
       contentLayout.setOnLongClickListener(new ImageLongClickListener(BaseImageBubbleItem.this));
    }


    /**
     * 图片加载完成后布局会改变，需要再调整一次发送状态的位置
     */
    final void updateStatusPosition() {
        if(statusView != null) {
            // measure(0,0) passes an UNSPECIFIED spec, so each view reports its natural height.
            contentLayout.measure(0,0);
            statusView.measure(0,0);
            RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams)statusView.getLayoutParams();
            // Half the height difference becomes the top margin, which centers the indicator
            // against the bubble. For example, a 200px bubble and a 40px indicator give 80px.
            int offset = Math.abs(contentLayout.getMeasuredHeight() - statusView.getMeasuredHeight()) / 2;
            statusParams.setMargins(statusParams.leftMargin, offset, statusParams.rightMargin, statusParams.bottomMargin);
            statusView.setLayoutParams(statusParams);
        }
    }
}
