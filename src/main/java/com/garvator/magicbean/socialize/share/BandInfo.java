package com.garvator.magicbean.socialize.share;

/**
 * A third-party account (QQ, WeChat, Weibo) to bind: the platform's open id and profile. The
 * getters give the values under the names of the userBand request (id, type, icon).
 */
public class BandInfo {
    private String openId;
    /** "1" WeChat, "2" Weibo, "4" QQ. */
    private String platform;
    private String nickname;
    private String sex;
    private String avatar;
    private String userSign = "";

    public String getId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getType() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIcon() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserSign() {
        return userSign;
    }
}
