/*
 * Home-page response with one list per section: banners, navigation entries, game scores, books,
 * daily best, liked games, most recharged, game videos and liked-game boons. It also holds isFirst
 * and firstMoney strings, and each field is bound to its API key by ApiField. Before mapping,
 * every list starts empty and both strings start as "". Getters hand back the stored lists
 * themselves, so a caller that modifies one changes this object.
 */
package com.garvator.magicbean.model.banner;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.model.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class DetailHomeEntity extends BaseModel {

    @ApiField(name = "banners")
    private List<BannerEntity> banners = new ArrayList<BannerEntity>();
    @ApiField(name = "gameScoreList")
    private List<GameScoreEntity> gameScoreList = new ArrayList<GameScoreEntity>();
    @ApiField(name = "bookList")
    private List<WorkInfo> bookList = new ArrayList<WorkInfo>();
    @ApiField(name = "dailyBestList")
    private List<MonthRankEntity> dailyBestList = new ArrayList<MonthRankEntity>();

    @ApiField(name = "likeGames")
    private List<GameItemEntity> likeGames = new ArrayList<>();
    @ApiField(name = "mostRecharge")
    private List<GameItemEntity> mostRecharge = new ArrayList<>();

    @ApiField(name = "navigate")
    private List<BannerEntity> navigate = new ArrayList<>();
    @ApiField(name = "gameVideo")
    private List<VideoInfo> gameVideo = new ArrayList<VideoInfo>();
    @ApiField(name = "likeGamesBoon")
    private List<GameItemEntity> likeGamesBoon = new ArrayList<GameItemEntity>();

    @ApiField(name = "isFirst")
    private String isFirst="";
    @ApiField(name = "firstMoney")
    private String firstMoney="";


    public String getIsFirst() {
        return isFirst;
    }

    public String getFirstMoney() {
        return firstMoney;
    }

    public List<BannerEntity> getNavigate() {
        return navigate;
    }

    public List<BannerEntity> getBanners() {
        return banners;
    }

    /**
     * Returns the list mapped from the "gameScoreList" key; the books, daily-best and video
     * getters likewise use names that differ from their keys.
     */
    public List<GameScoreEntity> getGameScores() {
        return gameScoreList;
    }

    public List<WorkInfo> getBooks() {
        return bookList;
    }

    public List<MonthRankEntity> getDailyBest() {
        return dailyBestList;
    }

    public List<VideoInfo> getGameVideos() {
        return gameVideo;
    }

    public List<GameItemEntity> getLikeGamesBoon() {
        return likeGamesBoon;
    }
}
