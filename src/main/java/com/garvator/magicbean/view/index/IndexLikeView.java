/*
 * Builds a horizontally scrolling row of game items below a spacer and a title bar, and stops
 * horizontal drags in the row from being read as pull-to-refresh. The two-argument update hides
 * the whole section and reads the installed-application list on the calling thread. It then starts
 * at most one background IndexLikeLoaderTask, which is given this view, the browsed games and that
 * package list. The one-argument update is the path that rebuilds and shows the row, recreating
 * every item view each time. The app-type checks only test bits in ApplicationInfo.flags.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.banner.GameItemEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 猜你喜欢
 */
public class IndexLikeView extends BaseDataLinearLayout<List<GameItemEntity>> {

    private static final int COUNT = 12;
    @ViewInject(R.id.hScrollView)
    private HorizontalScrollView hScrollView;
    @ViewInject(R.id.linearLayout)
    private LinearLayout linearLayout;
    private IndexSpaceView indexSpaceView;
    private IndexTitleView2 indexTitleView2;
    private PtrFrameLayout refreshFrameLayout;
    /**
     * Holds the initial list passed to the two-argument update; the one-argument update never
     * assigns it.
     */
    List<GameItemEntity> datas;
    Handler handler = new IndexLikeHandler(this);
    /**
     * Assigned when the first loader starts and never reset here, so later two-argument calls
     * start no new thread even when they carry browse data.
     */
    Thread thread;
    List<GameItemEntity> checkedList = new ArrayList<>();

    public IndexLikeView(Context context) {
        super(context);
    }

    public IndexLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The spacer and the title view are created and added here, before the super.init call.
        setOrientation(LinearLayout.VERTICAL);
        indexSpaceView = new IndexSpaceView(context);
        addView(indexSpaceView);
        indexTitleView2 = new IndexTitleView2(context);
        addView(indexTitleView2);
        super.init(context, attrs);
    }

    @Override
    public void update(List<GameItemEntity> datas) {
        // Null or empty input collapses the scroller, spacer and title with GONE, so the section
        // takes no space at all.
        if (datas == null || datas.size() == 0) {
            hScrollView.setVisibility(View.GONE);
            indexSpaceView.setVisibility(View.GONE);
            indexTitleView2.setVisibility(View.GONE);
        } else {
            hScrollView.setVisibility(View.VISIBLE);
            indexSpaceView.setVisibility(View.VISIBLE);
            indexTitleView2.setVisibility(View.VISIBLE);
            // Old item views are removed first, so a repeated update replaces the row instead of
            // appending to it.
            linearLayout.removeAllViews();
            indexTitleView2.updateTitleView("", R.mipmap.score_title, "");
            // A new listener is attached on every non-empty update; because IndexTitleView2
            // overrides setOnClickListener, it lands on the title's description text, not on the
            // whole title.
            indexTitleView2.setOnClickListener(new IndexLikeTitleClickListener(this));
            for (int i = 0; i < datas.size(); i++) {
                IndexLikeItemView indexLikeItemView = new IndexLikeItemView(getContext());
                // Each item after the first gets 16dp of left padding as spacing; with three
                // items, indexes 1 and 2 are padded and index 0 sits flush.
                if (i != 0) {
                    indexLikeItemView.setPadding(DensityUtil.dpToPx(16, getContext()), 0, 0, 0);
                }
                indexLikeItemView.update(datas.get(i),i);
                linearLayout.addView(indexLikeItemView);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_like;
    }

    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        this.refreshFrameLayout = refreshFrameLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only when a refresh frame has been set: a move inside this row turns horizontal-move
        // disabling on, and an up or cancel turns it off again; in every case the event still goes
        // on to the normal dispatch.
        if (refreshFrameLayout != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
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

    public void update(List<GameItemEntity> initData, List<GameItemEntity> browseGames) {
        this.datas = initData;
        hScrollView.setVisibility(GONE);
        indexSpaceView.setVisibility(GONE);
        indexTitleView2.setVisibility(GONE);
        // The package list is fetched synchronously before any thread is created, even when no
        // loader will start.
        PackageManager pm = getContext().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        // A null browseGames skips loading, which leaves the section hidden from the lines above.
        if (thread == null && browseGames != null) {
            thread = new Thread(new IndexLikeLoaderTask(this, browseGames, packages));
            thread.start();
        }
    }

    // 判断一个应用程序是否是系统应用程序
    // @param app
    // @return result true代表是系统应用程序，false代表不是系统应用程序
    //
    public boolean isSystemApp(ApplicationInfo app) {
        boolean result = false;
        if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            result = true;
        }
        return result;
    }

    //
    // 判断一个应用程序是否是经过升级的系统应用程序
    // @param app
    // @return result true代表是经过升级的系统应用程序，false代表不是经过升级的系统应用程序
    //
    public boolean isSystemUpdateApp(ApplicationInfo app) {
        boolean result = false;
        if ((app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            result = true;
        }
        return result;
    }

    //
    // 判断一个应用程序是否是用户自行安装的应用程序
    //
    // @param app
    // @return result true代表是用户自行安装的应用程序，false代表不是用户自行安装的应用程序
    public boolean isUserApp(ApplicationInfo app) {
        // An app counts as user-installed only when neither FLAG_SYSTEM nor
        // FLAG_UPDATED_SYSTEM_APP is set; either flag alone excludes it.
        return (!isSystemApp(app) && !isSystemUpdateApp(app));
    }
}
