/*
 * Drives the paging of BaseListController2 by hand. PagedFragment records every page number the
 * controller asks for, and each test answers those requests itself through onLoadSuccess.
 * showFragment attaches the fragment to a plain FragmentActivity and idles the main looper, so the
 * initial refresh has asked for page 1 before any test begins. The tests then compare the recorded
 * pages and the adapter's list to check four cases: a refresh replacing rows, loadMore appending,
 * an empty page stopping further loads, and a refresh issued while a later page is still pending.
 */
package com.garvator.magicbean.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.PageRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging and refresh of the base list screen (BaseRefreshFragment with its BaseListController2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListPagingTest {

    private PagedFragment fragment;
    private BaseListController2<String> controller;

    @Before
    public void showFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new PagedFragment();
        // commitNow attaches the fragment synchronously, so the controller exists by the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller = fragment.getRefreshController();
        // the refresh the screen starts by itself
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshAsksForPageOneAndReplacesTheRows() {
        // The request made by the initial refresh, recorded during the idle in showFragment.
        assertEquals(Arrays.asList(1), fragment.pages);
        controller.onLoadSuccess(Arrays.asList("a", "b"));
        controller.loadMore();
        controller.onLoadSuccess(Arrays.asList("c"));

        controller.refresh();
        controller.onLoadSuccess(Arrays.asList("x"));

        // The refresh asks for page 1 again after pages 1 and 2, and its result replaces a, b and
        // c with x.
        assertEquals(Arrays.asList(1, 2, 1), fragment.pages);
        assertEquals(Arrays.asList("x"), controller.getAdapter().getList());
        // The list view's own adapter also shows one row, so the view matches the controller's
        // list.
        assertEquals(1, controller.getListView().getAdapter().getCount());
    }

    @Test
    public void loadMoreAsksForTheNextPageAndAppends() {
        controller.onLoadSuccess(Arrays.asList("a", "b"));
        controller.loadMore();
        controller.onLoadSuccess(Arrays.asList("c", "d"));
        controller.loadMore();
        controller.onLoadSuccess(Arrays.asList("e"));

        // Each loadMore asks for the page after the last one loaded, 1 then 2 then 3, and the rows
        // are appended in order.
        assertEquals(Arrays.asList(1, 2, 3), fragment.pages);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), controller.getAdapter().getList());
    }

    @Test
    public void anEmptyPageStopsLoadMoreUntilTheNextRefresh() {
        controller.onLoadSuccess(Arrays.asList("a"));
        controller.loadMore();
        controller.onLoadSuccess(Collections.<String>emptyList());
        // After an empty page, this loadMore requests nothing, so pages stays at 1, 2.
        controller.loadMore();
        assertEquals(Arrays.asList(1, 2), fragment.pages);
        assertEquals(Arrays.asList("a"), controller.getAdapter().getList());

        // A refresh lifts the stop, so the loadMore after it asks for page 2 again.
        controller.refresh();
        controller.onLoadSuccess(Arrays.asList("b"));
        controller.loadMore();
        assertEquals(Arrays.asList(1, 2, 1, 2), fragment.pages);
    }

    @Test
    public void aRefreshWhileALaterPageIsOnItsWayWaitsForThatPage() {
        controller.onLoadSuccess(Arrays.asList("a", "b"));
        controller.loadMore();
        // The refresh records page 1 at once, while page 2's answer is still to come.
        controller.refresh();
        // the late page 2 comes back empty, then the refresh's page 1
        controller.onLoadSuccess(Collections.<String>emptyList());
        controller.onLoadSuccess(Arrays.asList("x"));
        controller.loadMore();

        // The late empty page neither adds rows nor stops the loadMore that follows the refresh,
        // and x replaces a and b.
        assertEquals(Arrays.asList(1, 2, 1, 2), fragment.pages);
        assertEquals(Arrays.asList("x"), controller.getAdapter().getList());
    }

    /**
     * Uses the stock refresh layout and a one-text-view adapter, and registers itself as the page
     * listener, so every requested page lands in pages.
     */
    public static class PagedFragment extends BaseRefreshFragment<String> implements PageRefreshListener {

        final List<Integer> pages = new ArrayList<>();

        @Override
        protected int getLayoutID() {
            return R.layout.base_refreshview;
        }

        @Override
        protected BaseListAdapter2<String> createAdapter() {
            return new RowAdapter(context);
        }

        @Override
        protected void initListener() {
            // Calls super before registering itself as the page listener.
            super.initListener();
            setOnRefreshPageListener(this);
        }

        @Override
        public void onRefresh(int page) {
            pages.add(page);
        }
    }

    /**
     * Each row gets a new RowView; position is not consulted.
     */
    static class RowAdapter extends BaseListAdapter<String> {

        RowAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemClickView<String> getViewHolder(int position) {
            return new RowView(context);
        }
    }

    static class RowView extends ItemClickView<String> {

        RowView(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            // Android's simple_list_item_1 inflates to a single TextView, which is why bindData
            // casts view directly.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void bindData(String data) {
            ((TextView) view).setText(data);
        }
    }
}
