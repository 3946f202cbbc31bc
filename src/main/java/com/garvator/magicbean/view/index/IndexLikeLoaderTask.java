/*
 * Builds the "猜你喜欢" list off the UI thread. run collects the package names of user-installed apps,
 * then fills one list from the browsed games and after them the view's datas, skipping installed
 * games and repeated game ids, up to 12. It writes the view's checkedList before messaging the
 * view's handler, which reads that field, so the order of those two steps matters.
 */
package com.garvator.magicbean.view.index;

import android.content.pm.ApplicationInfo;

import com.garvator.magicbean.model.banner.GameItemEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks "猜你喜欢" off the UI thread: first the browsed games, then the recommended ones, leaving
 * out games already installed (by user-installed package name) and repeats, at most 12; then
 * tells the view's handler.
 */
class IndexLikeLoaderTask implements Runnable {

    private static final int COUNT = 12;

    final IndexLikeView likeView;
    final List<GameItemEntity> browseGames;
    final List<ApplicationInfo> packages;

    IndexLikeLoaderTask(IndexLikeView likeView, List<GameItemEntity> browseGames,
                        List<ApplicationInfo> packages) {
        this.likeView = likeView;
        this.browseGames = browseGames;
        this.packages = packages;
    }

    @Override
    public void run() {
        Set<String> installed = new HashSet<>();
        for (ApplicationInfo app : packages) {
            if (likeView.isUserApp(app)) {
                installed.add(app.packageName);
            }
        }
        List<GameItemEntity> checked = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Browsed games are picked first; for example, 10 browsed games leave room for only 2
        // recommended ones.
        pick(browseGames, installed, seen, checked);
        pick(likeView.datas, installed, seen, checked);
        likeView.checkedList = checked;
        likeView.handler.sendEmptyMessage(0);
    }

    private void pick(List<GameItemEntity> games, Set<String> installed, Set<String> seen,
                      List<GameItemEntity> checked) {
        if (games == null) {
            return;
        }
        for (GameItemEntity game : games) {
            if (checked.size() >= COUNT) {
                return;
            }
            // An installed game is rejected before seen.add runs, so it is not recorded; seen.add
            // returns false for a game id already taken, which skips the duplicate.
            if (!installed.contains(game.getPageName()) && seen.add(game.getGameId())) {
                checked.add(game);
            }
        }
    }
}
