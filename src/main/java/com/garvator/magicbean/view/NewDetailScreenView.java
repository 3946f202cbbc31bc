/*
 * Draws a square panel, as wide as the screen, that holds a game's screenshots as a stack of
 * rounded, padded image cards plus one decorative image. initView sizes the root and records how
 * many children the layout already has. Each update call then removes only the children added
 * after that count and rebuilds the stack from GameDetail.getScreens(), so update can be called
 * repeatedly. Cards grow larger, sit lower and become more opaque as their index rises. Because
 * FrameLayout draws later children on top, the last screenshot is the largest and frontmost.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.StartupUrl;
import com.garvator.magicbean.util.ImageOptions2;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class NewDetailScreenView extends BaseDataFrameLayout<GameDetail> {

    @ViewInject(R.id.layout_root)
    private FrameLayout rootLayout;

    /**
     * Number of children inflated from the layout; children at or beyond this index belong to the
     * last update call.
     */
    private int baseChildCount;

    public NewDetailScreenView(Context context) {
        super(context);
    }

    public NewDetailScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_preheat_screen;
    }

    @Override
    protected void initView() {
        super.initView();
        FrameLayout.LayoutParams rootParam = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParam.width = DensityUtil.getScreenWidth(getContext());
        // Height also uses the screen width, which makes the root a square.
        rootParam.height = DensityUtil.getScreenWidth(getContext());
        rootLayout.setLayoutParams(rootParam);
        rootLayout.setBackgroundResource(R.drawable.bg_new_detail_screen);
        baseChildCount = rootLayout.getChildCount();
    }

    @Override
    public void update(GameDetail data) {
        rootLayout.removeViews(baseChildCount, rootLayout.getChildCount() - baseChildCount);
        List<StartupUrl> screens = data.getScreens();
        int padding = DensityUtil.dip2px(10, getContext());
        // Base card size, chosen so the last card (index n-1) is exactly screenWidth*5/7 wide.
        // Example: width 1080 px, padding 30 px and three screens give 1080*5/7 = 771, minus
        // 2*30*2 = 120, which is 651; the cards are then 651, 711 and 771 px.
        int widthDiff = (DensityUtil.getScreenWidth(getContext()) * 5 / 7 - (screens.size() - 1) * padding * 2);
        int marginDiff = (DensityUtil.dip2px(16, getContext()) + (screens.size() - 1) * padding * 2);
        for (int i = 0; i < screens.size(); i++) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    widthDiff + i * 2 * padding,
                    widthDiff + i * 2 * padding,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            // Continuing the example with marginDiff 168 (48 + 120), the bottom margins are 336,
            // 246 and 156, so each later card sits lower.
            frameParams.bottomMargin = marginDiff * 2 - 3 * i * padding;

            RoundImageView screen = new RoundImageView(getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                screen.setCropToPadding(true);
            }
            screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The first three cards get alpha 0.4, 0.7 and 1.0.
            screen.setAlpha(0.4f + i * 0.3f);
            screen.setBackgroundResource(R.drawable.bg_new_detail_screen_bg);
            screen.setPadding(padding, padding, padding, padding);
            ImageLoader.getInstance().displayImage(screens.get(i).getUrl(), screen, ImageOptions2.getInstance().getLoadingOptions());
            // Children added by an earlier call are removed at the start of update().
            rootLayout.addView(screen, frameParams);
        }

        FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
        FrameLayout.LayoutParams playParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout playLayout = new FrameLayout(getContext());
        // The decoration is anchored bottom-right. Its right edge is 5/14 of the screen width in
        // from the right, and its bottom is level with the first card's bottom margin.
        playParams.rightMargin = DensityUtil.getScreenWidth(getContext()) * 5 / 14;
        playParams.bottomMargin = marginDiff * 2;
        ImageView playImg = new ImageView(getContext());
        playImg.setImageResource(R.drawable.bg_new_detail_screen_decorate);
        playLayout.addView(playImg, playParams2);
        rootLayout.addView(playLayout, playParams);
    }
}
