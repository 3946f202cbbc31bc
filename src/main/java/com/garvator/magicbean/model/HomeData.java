/*
 * Combines home screen data from one response: a list of BannerEntity banners and a list of
 * GameItem games, both null until assigned, since neither is initialised.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.model.banner.BannerEntity;
import java.util.List;

/**
 * 首页融合数据
 */
public class HomeData extends BaseModel {
    @ApiField("banners")
    private List<BannerEntity> banners;
    @ApiField("games")
    private List<GameItem> games;

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public List<GameItem> getGames() {
        return games;
    }
}
