/*
 * Renders a vertical block of a spacer, a title row and a horizontally scrolling row of video
 * items built from a list of VideoInfo. init adds the spacer and title before calling super.init,
 * so children added there come after them. update shows or hides all three parts together and
 * rebuilds the items on each call. Once a pull-to-refresh layout is set, touches are watched so
 * horizontal drags in the strip are not taken as a refresh.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.VideoInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 新首页 视频: a titled horizontal strip of game videos, hidden while there are none; the title's
 * "more" opens the video list. While the strip is dragged the refresh layout ignores the
 * horizontal move.
 */
public class IndexVideoView extends BaseDataLinearLayout<List<VideoInfo>> {

    @ViewInject(R.id.hScrollView)
    private HorizontalScrollView hScrollView;
    @ViewInject(R.id.linearLayout)
    private LinearLayout linearLayout;
    private IndexSpaceView indexSpaceView;
    private IndexTitleView2 indexTitleView2;
    private PtrFrameLayout refreshFrameLayout;

    public IndexVideoView(Context context) {
        super(context);
    }

    public IndexVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        indexSpaceView = new IndexSpaceView(context);
        addView(indexSpaceView);
        indexTitleView2 = new IndexTitleView2(context);
        indexTitleView2.updateTitleView("游戏视频", R.mipmap.icon_video, "更多");
        indexTitleView2.setOnClickListener(new IndexVideoMoreClickListener(this));
        addView(indexTitleView2);
        super.init(context, attrs);
    }

    @Override
    protected int layoutId() {
        // The layout is shared with the like strip; it must contain the hScrollView and
        // linearLayout ids injected above.
        return R.layout.layout_index_like;
    }

    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        this.refreshFrameLayout = refreshFrameLayout;
    }

    @Override
    public void update(List<VideoInfo> videos) {
        // Null and empty lists both hide the block; for example, an empty list sets GONE on the
        // scroll view, spacer and title.
        int visibility = videos == null || videos.size() == 0 ? View.GONE : View.VISIBLE;
        hScrollView.setVisibility(visibility);
        indexSpaceView.setVisibility(visibility);
        indexTitleView2.setVisibility(visibility);
        // Old items are removed on every call, so a second update replaces the videos instead of
        // appending them.
        linearLayout.removeAllViews();
        if (videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                IndexVideoItemView itemView = new IndexVideoItemView(getContext());
                // Each item after the first gets 10 dp of left padding, leaving gaps between items
                // but none before the first.
                if (i != 0) {
                    itemView.setPadding(DensityUtil.dpToPx(10, getContext()), 0, 0, 0);
                }
                itemView.update(videos.get(i));
                linearLayout.addView(itemView);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (refreshFrameLayout != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // During a move the refresh layout ignores horizontal moves; UP or CANCEL
                    // turns this off again so vertical pull-to-refresh works after the gesture.
                    refreshFrameLayout.disableWhenHorizontalMove(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    refreshFrameLayout.disableWhenHorizontalMove(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
