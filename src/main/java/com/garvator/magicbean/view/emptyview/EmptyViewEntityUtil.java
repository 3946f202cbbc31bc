/*
 * Hands out the EmptyViewEntity for each list of the app through one shared instance. Every getter
 * builds a fresh entity from an icon and a text resource; only getUserFansWithKeep adds button
 * text, so only its entity reports hasButton as true.
 */
package com.garvator.magicbean.view.emptyview;

import com.garvator.magicbean.R;

/**
 * The empty views of the app's lists.
 */
public class EmptyViewEntityUtil {

    private static EmptyViewEntityUtil instance;

    /**
     * Created on the first call; synchronized, so two threads calling at once still share one
     * instance. The object holds no state, so the instance only groups the getters.
     */
    public static synchronized EmptyViewEntityUtil getInstance() {
        if (instance == null) {
            instance = new EmptyViewEntityUtil();
        }
        return instance;
    }

    private EmptyViewEntityUtil() {
    }

    /**
     * Each call returns a new entity, so a caller may keep it without sharing it with other lists.
     */
    public EmptyViewEntity getDefaultEmptyList() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_default);
    }

    public EmptyViewEntity getUserGameWithGift() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_gift);
    }

    public EmptyViewEntity getSociatyGameWithGift() {
        return new EmptyViewEntity(R.mipmap.icon_sociaty_empty_game, R.string.empty_sociaty_game);
    }

    public EmptyViewEntity getCollectionWithCommentOfPraise() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_dynamic_collection);
    }

    public EmptyViewEntity getMyProfit() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_profit);
    }

    public EmptyViewEntity getNewGameBookEmptyList() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_game_book);
    }

    public EmptyViewEntity getPayRecordList() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_pay_record);
    }

    public EmptyViewEntity getUserDynamicList() {
        return new EmptyViewEntity(R.mipmap.icon_emptyview, R.string.empty_user_dynamic);
    }

    /**
     * Nobody followed yet: with a button that asks for recommended users.
     */
    public EmptyViewEntity getUserFansWithKeep() {
        return new EmptyViewEntity(R.mipmap.icon_sociaty_empty_person, R.string.empty_keep, R.string.empty_keep_button);
    }

    /**
     * Same icon as getUserFansWithKeep, but with the empty_fans text and no button, since the
     * two-argument constructor stores 0.
     */
    public EmptyViewEntity getUserFansWithKeep_0() {
        return new EmptyViewEntity(R.mipmap.icon_sociaty_empty_person, R.string.empty_fans);
    }
}
