package com.garvator.magicbean.common.base.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.common.navigation.DensityUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * Pull-to-refresh of a screen. It works on the first PtrFrameLayout of the screen (the activity's
 * content, or the root view it was given) and on that frame's content view. A pull, refresh() or
 * autoRefresh() asks the RefreshListener for data; the caller ends the refresh with
 * refreshComplete() or one of its other names. Unless setAutoRefresh(false) is called before it
 * runs, one refresh starts right after initData.
 */
public class RefreshController<TView extends View> extends BaseController implements PtrHandler {

    /**
     * Where the views are looked up; null means the activity's content.
     */
    protected View rootView;

    protected PtrFrameLayout ptrFrameLayout;

    protected TView contentView;

    protected RefreshListener refreshListener;

    protected OnRefreshStateListener refreshStateListener;

    boolean autoRefresh = true;

    public RefreshController(Context context) {
        this(context, null);
    }

    public RefreshController(Context context, View rootView) {
        super(context);
        this.rootView = rootView;
    }

    @Override
    public void initView() {
        super.initView();
        View root = rootView != null ? rootView : ((Activity) context).findViewById(android.R.id.content);
        ptrFrameLayout = findViewByType(root, PtrFrameLayout.class);
        contentView = findContentView(root);
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setHeaderView(createHeaderView());
            ptrFrameLayout.setPtrHandler(this);
            ptrFrameLayout.setResistance(1.7f);
            ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
            ptrFrameLayout.setDurationToClose(200);
            ptrFrameLayout.setDurationToCloseHeader(100);
            // the refresh starts when the pull is released
            ptrFrameLayout.setPullToRefresh(false);
            ptrFrameLayout.setKeepHeaderWhenRefresh(true);
            ptrFrameLayout.disableWhenHorizontalMove(true);
        }
    }

    /**
     * The frame's content view, or the root itself when the screen has no frame.
     */
    @SuppressWarnings("unchecked")
    protected TView findContentView(View root) {
        return (TView) (ptrFrameLayout != null ? ptrFrameLayout.getContentView() : root);
    }

    private View createHeaderView() {
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(context.getResources().getIntArray(R.array.google_colors));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, DensityUtil.dip2px(15f, context), 0, DensityUtil.dip2px(10f, context));
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPinContent(true);
        return header;
    }

    @Override
    public void initData() {
        super.initData();
        // Posted, so that listeners set in the host's initListener or initData are in place.
        new Handler(Looper.getMainLooper()).post(new AutoRefreshTask(this));
    }

    /**
     * Whether the refresh right after start-up happens; read when that refresh is due.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnRefreshStateListener(OnRefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    /**
     * Refreshes with the pull header showing. While a refresh is already running this does
     * nothing; when the header is still moving back from the last one, it refreshes without it.
     */
    public void autoRefresh() {
        if (ptrFrameLayout != null) {
            if (ptrFrameLayout.isRefreshing()) {
                return;
            }
            // calls onRefreshBegin at once when the frame is at rest
            ptrFrameLayout.autoRefresh(true);
            if (ptrFrameLayout.isRefreshing()) {
                return;
            }
        }
        refresh();
    }

    /**
     * Loads again from the start, without the pull header.
     */
    public void refresh() {
        if (refreshStateListener != null) {
            refreshStateListener.onRefreshBegin();
        }
        onRefresh();
    }

    public void reload() {
        refresh();
    }

    protected void onRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Ends the refresh: the pull header goes back and the state listener is told.
     */
    public void refreshComplete() {
        if (ptrFrameLayout != null && ptrFrameLayout.isRefreshing()) {
            ptrFrameLayout.refreshComplete();
        }
        if (refreshStateListener != null) {
            refreshStateListener.onRefreshComplete();
        }
    }

    public void onLoadComplete() {
        refreshComplete();
    }

    public void onRefreshComplete() {
        refreshComplete();
    }

    public void finishRefresh() {
        refreshComplete();
    }

    public void stopRefresh() {
        refreshComplete();
    }

    public void hideLoader() {
        refreshComplete();
    }

    public void onLoadError(Throwable error) {
        refreshComplete();
    }

    public void showError(Throwable error) {
        onLoadError(error);
    }

    /**
     * With false the user can no longer pull; refresh() and autoRefresh() still work.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setEnabled(enabled);
        }
    }

    public void setPullRefreshEnable(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    public TView getRefreshableView() {
        return contentView;
    }

    public TView getContentView() {
        return contentView;
    }

    public TView getRefreshView() {
        return contentView;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refresh();
    }

    /**
     * A pull starts only while the content is scrolled to its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, contentView != null ? contentView : content, header);
    }

    /**
     * The first view of the type in root, root included, searching depth first.
     */
    protected static <V extends View> V findViewByType(View root, Class<V> type) {
        if (root == null) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findViewByType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Told when a refresh starts and when it ends.
     */
    public interface OnRefreshStateListener {

        void onRefreshBegin();

        void onRefreshComplete();
    }
}
