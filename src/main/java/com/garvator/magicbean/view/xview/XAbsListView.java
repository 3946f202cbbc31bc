/*
 * Base frame layout for list screens that wires injected pull-to-refresh, load-more and list views
 * into a controller. A caller picks a mode by calling init with an AdapterSource, which builds a
 * BaseListController over listView, or with a DataSource, which builds an ExpandableListController
 * over expandableListView. Data given to update is forwarded to whichever controllers exist.
 * Before init, neither exists and update does nothing.
 */
package com.garvator.magicbean.view.xview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.AdapterSource;
import com.garvator.magicbean.callback.DataSource;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.controller.base.BaseListController;
import com.garvator.magicbean.controller.base.ExpandableListController;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.loadmore.LoadMoreContainerBase;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 列表控件基类，封装了下拉刷新和加载更多
 *
 */
public abstract class XAbsListView<T> extends BaseDataFrameLayout<List<T>> {
    /**
     * Filled by view injection with the view whose id is ptr_frame_layout. The same instance is
     * handed to whichever controller init builds.
     */
    @ViewInject(R.id.ptr_frame_layout)
    public PtrFrameLayout ptrFrameLayout;

    @ViewInject(R.id.load_more_container)
    public LoadMoreContainerBase loadMoreContainer;

    @ViewInject(R.id.listView)
    public AbsListView listView;

    @ViewInject(R.id.expandableListView)
    public AnimatedExpandableListView expandableListView;

    /**
     * Null until init(AdapterSource) runs createController. update and getListController read it.
     */
    public BaseListController controller;

    public ExpandableListController expandableListController;

    public AdapterSource onListControllerListener;

    public DataSource onExpandableListControllerListener;

    public XAbsListView(Context context) {
        super(context);
    }

    public XAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(List<T> param) {
        // The two checks are independent, so if both init overloads were called, both controllers
        // receive the same list.
        if (controller != null) {
            controller.onSuccess(param);
        }
        if (expandableListController != null) {
            expandableListController.onSuccess(param);
        }
    }

    public void init(AdapterSource listener) {
        this.onListControllerListener = listener;

        // The listener must be stored first, because createController throws when both listeners
        // are null. View, listener and data setup then run in that order on the new controller.
        createController();
        controller.initView();
        controller.initListener();
        controller.initData();
    }

    public void init(DataSource listener) {
        this.onExpandableListControllerListener = listener;

        createExpandableController();
        expandableListController.initView();
        expandableListController.initListener();
        expandableListController.initData();
    }

    protected BaseListController createController() {
        // The check accepts either listener, so it passes as long as one init overload has stored
        // a non-null listener.
        if (onListControllerListener == null && onExpandableListControllerListener == null) {
            throw new RuntimeException("please set listener before invoke init method");
        }

        // Passes this class's injected frame, container and list view fields plus the adapter
        // listener. Storing the result in the field lets update reach it.
        controller = new BaseListController<>(getContext(), ptrFrameLayout, loadMoreContainer, listView, onListControllerListener);

        return controller;
    }

    protected ExpandableListController createExpandableController() {
        if (onListControllerListener == null && onExpandableListControllerListener == null) {
            throw new RuntimeException("please set listener before invoke init method");
        }

        // Uses the injected expandableListView instead of listView, with the DataSource listener.
        expandableListController = new ExpandableListController<>(getContext(), ptrFrameLayout, loadMoreContainer, expandableListView,
                onExpandableListControllerListener);

        return expandableListController;
    }


    public BaseListController getListController() {
        return controller;
    }

    public ExpandableListController getExpandableListController() {
        return expandableListController;
    }

}
