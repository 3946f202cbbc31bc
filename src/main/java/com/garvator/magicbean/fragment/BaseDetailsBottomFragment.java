/*
 * Bottom, tabbed part of a game detail page. It reads a GameDetail from the "entity" argument and
 * builds three child pages from it. The comment page gets the whole entity, while the welfare and
 * raiders pages get only the gift and raider lists. The order in which pages are added to
 * fragments must match the icon and title arrays. toggleViewPager jumps straight to the welfare
 * tab.
 */
package com.garvator.magicbean.fragment;

import android.os.Bundle;

import com.garvator.magicbean.R;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.fragment.base.BaseDetailTabFragment;
import com.garvator.magicbean.model.GameDetail;

import java.io.Serializable;

public class BaseDetailsBottomFragment extends BaseDetailTabFragment {

    // 评论的Fragement
    private NewDetailCommentFragment commentFragment;
    // 福利的Fragment
    private NewDetailWelfareFragment welfareFragment;
    // 攻略的Fragment
    private NewDetailRaidersFragment raidersFragment;

    private GameDetail newDetailEntity;
    private ReceiveUpdateController updateController;

    @Override
    protected void initView() {
        super.initView();
        // With three pages, a limit of two keeps every page alive once created, so switching tabs
        // doesn't rebuild them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void addFragment() {
        commentFragment = new NewDetailCommentFragment();
        welfareFragment = new NewDetailWelfareFragment();
        raidersFragment = new NewDetailRaidersFragment();

        // The arguments must hold a GameDetail under "entity"; a missing bundle or entity throws
        // NullPointerException here or at getGifts below.
        newDetailEntity = (GameDetail) getArguments().getSerializable("entity");

        Bundle commentBundle = new Bundle();
        commentBundle.putSerializable("entity", newDetailEntity);
        commentFragment.setArguments(commentBundle);

        Bundle welfareBundle = new Bundle();
        // putSerializable needs a Serializable, so the returned list objects must really implement
        // it or this cast throws ClassCastException.
        welfareBundle.putSerializable("welfareList", (Serializable) newDetailEntity.getGifts());
        welfareFragment.setArguments(welfareBundle);

        Bundle raidersBundle = new Bundle();
        raidersBundle.putSerializable("raidersList", (Serializable) newDetailEntity.getRaiders());
        raidersFragment.setArguments(raidersBundle);

        // Adding order fixes the tab positions: 0 comment, 1 welfare, 2 raiders, matching getIcons
        // and getTitles.
        fragments.add(commentFragment);
        fragments.add(welfareFragment);
        fragments.add(raidersFragment);
    }

    @Override
    protected int[] getIcons() {
        return new int[]{R.mipmap.icon_comment_normal, R.mipmap.icon_welfare_normal, R.mipmap.icon_raiders_normal};
    }

    @Override
    protected int[] getIconsSel() {
        // Selected icons are the same resources as the normal ones, so a tab's icon doesn't change
        // when it is selected.
        return new int[]{R.mipmap.icon_comment_normal, R.mipmap.icon_welfare_normal, R.mipmap.icon_raiders_normal};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"评论", "福利", "攻略"};
    }

    @Override
    public void goTop() {

    }

    public void toggleViewPager() {
        // Position 1 is the welfare tab; the check skips a page change when it is already showing.
        if (viewPager.getCurrentItem() != 1) {
            viewPager.setCurrentItem(1);
        }
    }
}
