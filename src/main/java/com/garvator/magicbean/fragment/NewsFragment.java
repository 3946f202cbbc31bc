/*
 * News screen: a ViewPager of news pages above a row of bottom tab views, one per news entry.
 * initData takes six entries from NewsData and passes them straight to onSuccess, which builds the
 * tabs, binds the pager adapter and selects tab 0. The page listener added in initListener
 * receives this fragment. toggleBottomItem keeps one tab raised and sinks the rest so that only a
 * 30 dp strip of each shows, and remembers the raised tab in mItemView.
 */
package com.garvator.magicbean.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.MainFragmentActivity;
import com.garvator.magicbean.b.AnimatorBuilder;
import com.garvator.magicbean.common.b.DataCallback;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.e.NewsEntity;
import com.garvator.magicbean.fragment.base.BaseTitleFragment;
import com.garvator.magicbean.j.NewsData;
import com.garvator.magicbean.view.NewsBottomItemView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 资讯内容
 */
public class NewsFragment extends BaseTitleFragment implements DataCallback<List<NewsEntity>> {
    protected NewsPagerAdapter adapter;
    @ViewInject(R.id.home_viewpager)
    protected ViewPager viewPager;
    @ViewInject(R.id.home_tabs)
    protected LinearLayout tab;
    protected NewsBottomItemView mItemView;
    /**
     * Pixel height of the strip a lowered tab leaves visible; initView sets it from 30 dp, so it
     * is 0 until then.
     */
    private int BOTTOM_ITEM_VISIBLE_HEIGHT;
    private static final int BOTTOM_ITEM_DURATION = 200;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.home_news);
        adapter = new NewsPagerAdapter(this);
        BOTTOM_ITEM_VISIBLE_HEIGHT = DensityUtil.dip2px(30, getActivity());
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // getNews returns the list, which goes to onSuccess within this same call, so onError is
        // not reached on this path.
        onSuccess(NewsData.getNews(6));
    }

    @Override
    protected void doLeftOnClick(View view) {
        super.doLeftOnClick(view);
        ((MainFragmentActivity) getActivity()).toggleDrawer(true);
    }

    @Override
    public void onError(Throwable throwable) {
        onToastError(throwable);
    }

    @Override
    public void onSuccess(List<NewsEntity> data) {
        // A null list changes nothing.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Each entry appends one tab view in order, so tab child i matches adapter page i.
                NewsBottomItemView bottomView = new NewsBottomItemView(getActivity());
                tab.addView(bottomView);
                bottomView.update(data.get(i));
            }
            adapter.setData(data);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // On this first call mItemView is still null, so every tab is measured and animated.
            toggleBottomItem(0);
            tab.postDelayed(new InitRunnable(this), 300);
        }
    }

    /**
     * 切换底部tab的选中状态
     *
     * @param position
     */
    final void toggleBottomItem(int position) {
        // After the first selection, only the previously raised tab is lowered and the new one
        // raised, instead of visiting every child.
        if (mItemView != null) {
            NewsBottomItemView itemView = (NewsBottomItemView) tab.getChildAt(position);
            // measure(0, 0) passes UNSPECIFIED specs, which yields a measured height before layout
            // for the offset math.
            mItemView.measure(0, 0);
            closeAnimation(mItemView);
            openAnimation(itemView);
        } else {
            // First selection: every tab is measured; the chosen one opens and the others close.
            for (int i = 0; i < tab.getChildCount(); i++) {
                NewsBottomItemView itemView = (NewsBottomItemView) tab.getChildAt(i);
                itemView.measure(0, 0);
                if (i == position) {
                    openAnimation(itemView);
                } else {
                    closeAnimation((itemView));
                }
            }
        }
    }

    /**
     * 打开状态的动画
     *
     * @param itemView
     */
    private void openAnimation(NewsBottomItemView itemView) {
        mItemView = itemView;
        // Rises from its lowered offset to 0 and from half to full opacity over 200 ms. For
        // example, a measured height of 150 px and a 90 px strip give a start offset of 60 px.
        AnimatorBuilder.animate(itemView).translationY(itemView.getMeasuredHeight() - BOTTOM_ITEM_VISIBLE_HEIGHT, 0).alpha(0.5f, 1.0f).setDuration(BOTTOM_ITEM_DURATION).start();

    }

    /**
     * 关闭状态的动画
     *
     * @param itemView
     */
    private void closeAnimation(NewsBottomItemView itemView) {
        // Reverse of openAnimation: moves down by measured height minus strip height, leaving only
        // the strip visible, and fades to half opacity.
        AnimatorBuilder.animate(itemView).translationY(0, itemView.getMeasuredHeight() - BOTTOM_ITEM_VISIBLE_HEIGHT).alpha(1, 0.5f).setDuration(BOTTOM_ITEM_DURATION).start();
    }
}
