/*
 * One downloadable app, used both as an API model, through the ApiField names, and as a row of the
 * download table, through the xUtils Column names. It also holds the transfer state that
 * DownloadTaskCallback updates: status, progress, file length and save path. Records are
 * identified by package name. A unique index enforces this in the table, and equals enforces it in
 * memory, which DownloadManager relies on for list lookups.
 */
package com.garvator.magicbean.download;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * The unique index on package allows at most one stored row per package, so DownloadManager reuses
 * an existing row rather than inserting a second one.
 */
@Table(name = "download", onCreated = "CREATE UNIQUE INDEX index_name ON download(package)")
public class DownloadInfo extends BaseModel implements Cloneable {
    /**
     * This local database key is separate from the server id. saveBindingId writes the generated
     * value back into it.
     */
    @Column(isId = true, name = "privateId")
    private int privateId;

    @ApiField("id")
    @Column(name = "id")
    private int id;

    @ApiField("name")
    @Column(name = "name")
    private String name;

    @ApiField("version")
    @Column(name = "version")
    private String version;

    @ApiField("size")
    @Column(name = "size")
    private String size;

    /**
     * The API field package is stored in the package column, and both the index and
     * DownloadManager's queries use that column name.
     */
    @ApiField("package")
    @Column(name = "package")
    private String packageName;

    @ApiField("icon")
    @Column(name = "icon")
    private String icon;

    @ApiField("intro")
    @Column(name = "intro")
    private String intro;

    /**
     * DownloadStatus is stored through the DownloadStatusConverter registered in DownloadManager's
     * static block. Only states below FINISHED are reset to STOPPED when records are reloaded.
     */
    @Column(name = "state")
    private DownloadStatus state = DownloadStatus.STOPPED;


    @ApiField("url")
    @Column(name = "url")
    private String url;


    @Column(name = "fileSavePath")
    private String fileSavePath;

    /**
     * Percentage from 0 to 100, computed in DownloadTaskCallback.onLoading from current times 100
     * divided by total.
     */
    @Column(name = "progress")
    private int progress;

    /**
     * Total size in bytes as reported by the HTTP layer, which can differ from the size string
     * supplied by the API.
     */
    @Column(name = "fileLength")
    private long fileLength;

    /**
     * Copied into RequestParams when a download starts, so that a partial file is continued rather
     * than restarted.
     */
    @Column(name = "autoResume")
    private boolean autoResume = true;  // 断点续传

    /**
     * Also copied into RequestParams; false keeps the exact fileSavePath.
     */
    @Column(name = "autoRename")
    private boolean autoRename = false;


    @ApiField("activationCode")
    @Column(name = "activationCode")
    private String activationCode;

    @ApiField("listType")
    @Column(name = "listType")
    private int listType;

    @ApiField("playNumber")
    @Column(name = "playNumber")
    private String playNumber;

    @ApiField("endTime")
    @Column(name = "endTime")
    private String endTime;

    @ApiField("isVersusGame")
    @Column(name = "isVersusGame")
    private String isVersusGame;

    @ApiField("status")
    @Column(name = "status")
    private String status;

    public int getPrivateId() {
        return privateId;
    }

    public void setPrivateId(int privateId) {
        this.privateId = privateId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public DownloadStatus getState() {
        return state;
    }

    public void setState(DownloadStatus state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsVersusGame() {
        return isVersusGame;
    }

    public void setIsVersusGame(String isVersusGame) {
        this.isVersusGame = isVersusGame;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Two records are equal when their package names match, ignoring case; no other field counts.
     * The receiver's packageName must be non-null, or the call throws NullPointerException. List
     * contains, indexOf and remove in DownloadManager use this rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadInfo)) {
            return false;
        }

        DownloadInfo tmp = (DownloadInfo) o;
        return this.packageName.equalsIgnoreCase(tmp.getPackageName());
    }

    /**
     * A shallow copy of the same class.
     */
    public DownloadInfo copy() {
        try {
            return (DownloadInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
