/*
 * Shows one game's detail page. When data is initialised it requests the detail for the id passed
 * in the launching intent, with this activity as the callback. A loaded GameDetail fills the
 * screenshot strip, the icon and the text rows, and an error is shown as a toast. The back button
 * closes the screen.
 */
package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.StartupUrl;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.ImageOptionsProvider;
import com.garvator.magicbean.view.RoundImageView;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 游戏详情Activity
 */
public class GameDetailActivity extends BaseActivity implements ResultCallback<GameDetail> {


    @ViewInject(R.id.game_detail_icon)
    protected RoundImageView icon;

    /**
     * onSuccess casts children 0 and 1 of this layout to ImageView, so the layout must keep image
     * views at those positions.
     */
    @ViewInject(R.id.game_detail_title)
    protected LinearLayout titleLayout;

    @ViewInject(R.id.game_detail_name)
    protected TextView name;

    @ViewInject(R.id.game_detail_size)
    protected TextView size;

    @ViewInject(R.id.game_detail_times)
    protected TextView times;

    @ViewInject(R.id.game_detail_enter_sociaty)
    protected TextView enterSociaty;

    @ViewInject(R.id.game_detail_gifts)
    protected TextView gifts;

    @ViewInject(R.id.intro_txt)
    protected TextView intro;

    @ViewInject(R.id.news)
    protected TextView news;

    @Override
    protected int getContentView() {
        return R.layout.activity_game_detail;
    }


    @Override
    protected void initData() {
        super.initData();
        // The id extra defaults to 0 when absent and is sent as a decimal string, for example 42
        // becomes "42". Because this activity is the callback, the result arrives in onSuccess or
        // onError.
        NetworkAPIFactoryImpl.getNewGameAPI().getGameDetail(String.valueOf(getIntent().getIntExtra("GAME_DETAIL_ID", 0)), "", this);
    }

    @Event({R.id.game_detail_back, R.id.game_detail_share})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.game_detail_back:
                this.finish();
                break;
            case R.id.game_detail_share:
                showToast("分享");
                break;
        }

    }

    @Override
    public void onError(Throwable throwable) {

        onToastError(throwable);

    }

    @Override
    public void onSuccess(GameDetail detail) {
        List<StartupUrl> banners = detail.getScreens();
        // At most two screenshots are bound. With three screens, only indexes 0 and 1 are used.
        // With one screen, only child 0 gets an image. A null or empty list leaves the strip
        // untouched.
        if(banners != null && banners.size() > 0){
            if(banners.size() >= 2){
                for (int i = 0; i < 2; i++) {
                    ImageView iv = (ImageView) titleLayout.getChildAt(i);
                    x.image().bind(iv,banners.get(i).getUrl(), ImageOptionsProvider.getInstance().createImageOptions());
                }
            }else{
                ImageView iv = (ImageView) titleLayout.getChildAt(0);
                x.image().bind(iv,banners.get(0).getUrl(), ImageOptionsProvider.getInstance().createImageOptions());
            }
        }

        x.image().bind(icon, detail.getIcon(), ImageOptionsProvider.getInstance().createImageOptions());

        name.setText(detail.getName());
        size.setText(detail.getSize());
        times.setText("下载次数："+"999次");
        // The union count is concatenated into the label, so a count of 5 shows as "已入驻公会：5个".
        enterSociaty.setText("已入驻公会：" + detail.getUnionNum() + "个");
        gifts.setText("该游戏礼包：" + "999个");
        intro.setText(detail.getBriefIntroduce());
        // news is filled from the brief introduction, the same value as intro.
        news.setText(detail.getBriefIntroduce());

    }
}
