/*
 * Full description of one game. Identity, status, size, dates, counts and links are kept as
 * Strings, alongside lists of screens, comment tags, comments, liked games, gifts and raiders,
 * each under its ApiField key. Most fields are read-only; id, name, status, icon, totalBooks,
 * totalDownloads, realGameCategory and bookState also have setters. Alias methods at the end read
 * or write the same fields under other names, so a change made through one name is seen through
 * the other.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.model.banner.GameItemEntity;

import java.util.List;

public class GameDetail extends BaseModel {

    @ApiField("id")
    private String id;

    @ApiField("name")
    private String name;

    @ApiField("status")
    private String status;

    @ApiField("icon")
    private String icon;

    @ApiField("testType")
    private String testType;

    @ApiField("gameType")
    private String gameType;

    /**
     * Size stays the text as received, and no unit conversion happens here.
     */
    @ApiField("size")
    private String size;

    @ApiField("url")
    private String url;

    @ApiField("startTime")
    private String startTime;

    @ApiField("endTime")
    private String endTime;

    @ApiField("briefIntroduce")
    private String briefIntroduce;

    /**
     * Shared with getBookCount and setBookCount, so a write through either name changes this one
     * value.
     */
    @ApiField("totalBooks")
    private String totalBooks;

    /**
     * Shared with getDownloadCount and setDownloadCount in the same way as totalBooks.
     */
    @ApiField("totalDownloads")
    private String totalDownloads;

    @ApiField("giftNumber")
    private String giftNumber;

    @ApiField("voteStatus")
    private String voteStatus;

    @ApiField("gameCategory")
    private String gameCategory;

    @ApiField("version")
    private String version;

    /**
     * The key "package" is a Java reserved word, so the field cannot share its name and is called
     * packageName.
     */
    @ApiField("package")
    private String packageName;

    /**
     * Kept apart from gameCategory and, unlike it, has a setter.
     */
    @ApiField("realGameCategory")
    private String realGameCategory;

    /**
     * The singular key "screen" holds a list of StartupUrl entries.
     */
    @ApiField("screen")
    private List<StartupUrl> screens;

    @ApiField("commentTags")
    private List<CommentTag> commentTags;

    @ApiField("comments")
    private List<CommentInfo> comments;

    @ApiField("beanNumber")
    private String beanNumber;

    @ApiField("likeGamesBoon")
    private List<GameItemEntity> likeGamesBoon;

    @ApiField("gifts")
    private List<GiftDetail> gifts;

    @ApiField("raiders")
    private List<Notice> raiders;

    /**
     * "1" once the user has booked the game; the detail screen also sets it after booking.
     */
    @ApiField("bookState")
    private String bookState;

    /** How many guilds have settled in the game, under UnionStats' name for it. */
    @ApiField("unionNum")
    private String unionNum;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTestType() {
        return testType;
    }

    public String getGameType() {
        return gameType;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() { return endTime; }

    public String getBriefIntroduce() {
        return briefIntroduce;
    }

    public String getTotalBooks() {
        return totalBooks;
    }

    public void setTotalBooks(String totalBooks) {
        this.totalBooks = totalBooks;
    }

    public String getTotalDownloads() {
        return totalDownloads;
    }

    public void setTotalDownloads(String totalDownloads) {
        this.totalDownloads = totalDownloads;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public String getGameCategory() {
        return gameCategory;
    }

    public String getVersion() {
        return version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRealGameCategory() {
        return realGameCategory;
    }

    public void setRealGameCategory(String realGameCategory) {
        this.realGameCategory = realGameCategory;
    }

    /**
     * Like every list getter here, this returns the held list itself, so changes made through the
     * result alter this object, and the result is null when no list was assigned.
     */
    public List<StartupUrl> getScreens() {
        return screens;
    }

    public List<CommentTag> getCommentTags() {
        return commentTags;
    }

    public List<CommentInfo> getComments() {
        return comments;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    public List<GameItemEntity> getLikeGamesBoon() {
        return likeGamesBoon;
    }

    public List<GiftDetail> getGifts() {
        return gifts;
    }

    public List<Notice> getRaiders() {
        return raiders;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    /**
     * Read-only: no setter exists for unionNum.
     */
    public String getUnionNum() {
        return unionNum;
    }

    // Other names the callers use for the fields above.
    public String getTitle() { return name; }
    /**
     * Returns id, the same value as getId.
     */
    public String getGameId() { return id; }
    /**
     * Returns name, the same value as getName and getTitle.
     */
    public String getGameName() { return name; }
    public String getBookCount() { return totalBooks; }
    /**
     * Writes totalBooks, so getTotalBooks and getBookCount both see the new value.
     */
    public void setBookCount(String bookCount) { this.totalBooks = bookCount; }
    public String getDownloadCount() { return totalDownloads; }
    /**
     * Writes totalDownloads, so getTotalDownloads and getDownloadCount both see the new value.
     */
    public void setDownloadCount(String downloadCount) { this.totalDownloads = downloadCount; }
    /** The comments shown on the lower page of the detail screen. */
    public List<CommentInfo> getItemList() { return comments; }
}
