/*
 * One news row: update copies an entry's title, read count, time, content and attention text into
 * the injected views. It also loads the entry's image URL into both the round icon and the banner
 * through the xUtils image loader, using options from the shared ImageOptionsProvider. Each update
 * overwrites every field, so a reused view shows only the newest entry.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.e.NewsEntity;
import com.garvator.magicbean.util.ImageOptionsProvider;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 首页资讯item显示
 */
public class NewsContentView extends BaseDataFrameLayout<NewsEntity> {
    public NewsContentView(Context context) {
        super(context);
    }

    @ViewInject(R.id.news_row_head)
    protected RoundImageView icon;

    @ViewInject(R.id.news_row_name)
    protected TextView title;

    @ViewInject(R.id.news_row_read)
    protected TextView readed;

    @ViewInject(R.id.news_row_time)
    protected TextView time;

    @ViewInject(R.id.news_row_img)
    protected ImageView banner;

    @ViewInject(R.id.news_row_content)
    protected TextView content;

    @ViewInject(R.id.news_row_num)
    protected TextView attention;

    @Override
    public void update(NewsEntity data) {
        // Icon and banner load the same image URL with the same load options.
        x.image().bind(icon, data.getImage(), ImageOptionsProvider.getInstance().createImageOptions());
        // Text fields are set straight from the entity getters, with no null handling in this
        // method.
        title.setText(data.getTitle());
        readed.setText(data.getReadCount());
        time.setText(data.getTime());
        x.image().bind(banner, data.getImage(), ImageOptionsProvider.getInstance().createImageOptions());
        content.setText(data.getContent());
        attention.setText(data.getAttention());
    }

    @Override
    protected int layoutId() {
        return R.layout.view_news_content_view;
    }
}
