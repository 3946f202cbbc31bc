/*
 * Builds the home screen of a ListView from a DetailHomeEntity, using a banner, a score block,
 * book rows with a "more" row, and separator and title rows, plus one footer added in initView.
 * Each add method creates a view, adds it as a list header and records it in headerViewList, so
 * update can detach the headers it added before rebuilding. Headers show in the order they are
 * added, so update and loadBookViews must keep the sequence banner, scores, books, trailing line
 * and title. The banner view is kept so that onHiddenChanged can pass visibility changes on to it.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.banner.DetailHomeEntity;
import com.garvator.magicbean.model.banner.WorkInfo;
import com.garvator.magicbean.view.index.IndexBannerView;
import com.garvator.magicbean.view.index.IndexBookMoreView;
import com.garvator.magicbean.view.index.IndexBookView;
import com.garvator.magicbean.view.index.IndexFooterView;
import com.garvator.magicbean.view.index.IndexLineView;
import com.garvator.magicbean.view.index.IndexScoreView;
import com.garvator.magicbean.view.index.IndexTitleView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class IndexController extends BaseController {
    protected ListView listView;
    protected DetailHomeEntity entity;
    private PtrFrameLayout refreshFrameLayout;
    private IndexBannerView indexBannerView;
    private IndexScoreView indexScoreView;
    /**
     * 精品书籍显示的最大数量
     */
    private static final int BOOK_COUNT = 3;
    /**
     * 精品书籍是否需要全部显示
     */
    static boolean HAS_ALL = false;
    /**
     * Kept from the most recent build: lastLineView and lastTitleView are the separator and title
     * appended after the books whenever the entity has daily-best entries.
     */
    IndexBookMoreView indexBookMoreView;
    IndexLineView lastLineView;
    IndexTitleView lastTitleView;
    /**
     * Every header added through the add methods, in the order they were added, so that update can
     * remove them before it rebuilds.
     */
    private List<View> headerViewList = new ArrayList<>();

    public IndexController(Context context, ListView listView, PtrFrameLayout refreshFrameLayout) {
        super(context);
        this.listView = listView;
        this.refreshFrameLayout = refreshFrameLayout;
    }

    /**
     * Does nothing until update has built a banner, because indexBannerView stays null until then.
     */
    public void onHiddenChanged(boolean hidden) {
        if (indexBannerView != null) {
            indexBannerView.onHiddenChanged(hidden);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The footer is added only once, here, and update only removes headers, so the footer
        // stays below the rebuilt content.
        listView.addFooterView(new IndexFooterView(context));
    }

    /**
     * The entity is stored first because loadAllViews reads the field, not a parameter. The old
     * headers are then detached and new sections are added in display order. A section whose list
     * is empty adds nothing.
     */
    public void update(final DetailHomeEntity entity) {
        this.entity = entity;
        for (int i = 0; i < headerViewList.size(); i++) {
            listView.removeHeaderView(headerViewList.get(i));
        }
        // If anything in the banner step throws, including a null banner list failing on size(),
        // the exception is only logged and the rest of the page is still built.
        try {
            if (entity.getBanners().size() != 0) {
                addBannerView();
                indexBannerView.update(entity.getBanners());
                addLineView();
            }
        } catch (Exception e) {
            Logger.log(e);
        }

        if (entity.getGameScores().size() != 0) {
            addTitleView("");
            addScoreView();
            indexScoreView.update(entity.getGameScores());
            // The separator is added only when a later section will follow the scores.
            if (entity.getBooks().size() != 0 || entity.getDailyBest().size() != 0) {
                addLineView();
            }
        }

        if (entity.getBooks().size() != 0) {
            addTitleView("");
            loadBookViews(entity);
        }
        // Any trailing title added by loadBookViews is detached and a fresh one is appended. This
        // leaves this update's last header as a single trailing title, even when there were no
        // books.
        if (entity.getDailyBest().size() != 0) {
            listView.removeHeaderView(lastTitleView);
            addLastTitleView();
        }
    }

    /**
     * The click listener gets this controller and the full book list, not only the rows that are
     * shown.
     */
    public void addIndexBookMoreView(final List<WorkInfo> books) {
        indexBookMoreView = new IndexBookMoreView(context);
        listView.addHeaderView(indexBookMoreView);
        indexBookMoreView.setOnClickListener(new IndexMoreClickListener(this, books));
        headerViewList.add(indexBookMoreView);
    }

    public void addTitleView(final String title) {
        IndexTitleView indexTitleView = new IndexTitleView(context);
        indexTitleView.update(title);
        listView.addHeaderView(indexTitleView);
        headerViewList.add(indexTitleView);
    }

    public void addBannerView() {
        indexBannerView = new IndexBannerView(context);
        indexBannerView.rightBottomDot();
        indexBannerView.setRefreshLayout(refreshFrameLayout);
        listView.addHeaderView(indexBannerView);
        headerViewList.add(indexBannerView);
    }

    public void addScoreView() {
        indexScoreView = new IndexScoreView(context);
        listView.addHeaderView(indexScoreView);
        headerViewList.add(indexScoreView);
    }

    /**
     * Returns the new row so that the caller can fill it with one WorkInfo.
     */
    public IndexBookView addBookView() {
        IndexBookView indexBookView = new IndexBookView(context);
        listView.addHeaderView(indexBookView);
        headerViewList.add(indexBookView);
        return indexBookView;
    }

    public void addLineView() {
        IndexLineView indexLineView = new IndexLineView(context);
        listView.addHeaderView(indexLineView);
        headerViewList.add(indexLineView);
    }

    public void addLastLineView() {
        lastLineView = new IndexLineView(context);
        listView.addHeaderView(lastLineView);
        headerViewList.add(lastLineView);
    }

    public void addLastTitleView() {
        lastTitleView = new IndexTitleView(context);
        lastTitleView.update("");
        listView.addHeaderView(lastTitleView);
        headerViewList.add(lastTitleView);
    }

    /**
     * HAS_ALL is static, so it applies to every instance. For example, with 5 books and HAS_ALL
     * false, this adds 3 book rows and a "more" row, and then a line and title if daily best is
     * non-empty. With 3 or fewer books, or with HAS_ALL true, every book gets a row through
     * loadAllViews.
     */
    private void loadBookViews(final DetailHomeEntity entity) {
        if (entity.getBooks().size() > BOOK_COUNT) {
            if (HAS_ALL) {
                loadAllViews();
            } else {
                for (int i = 0; i < BOOK_COUNT; i++) {
                    IndexBookView view = addBookView();
                    view.update(entity.getBooks().get(i));
                }
                addIndexBookMoreView(entity.getBooks());
                if (entity.getDailyBest().size() != 0) {
                    addLastLineView();
                    addLastTitleView();
                }
            }
        } else {
            loadAllViews();
        }
    }

    /**
     * Reads the entity field, so update must have stored an entity before this runs. It adds one
     * row per book and then the trailing line and title when daily best is non-empty.
     */
    public void loadAllViews() {
        for (int i = 0; i < entity.getBooks().size(); i++) {
            IndexBookView view = addBookView();
            view.update(entity.getBooks().get(i));
        }
        if (entity.getDailyBest().size() != 0) {
            addLastLineView();
            addLastTitleView();
        }
    }
}
