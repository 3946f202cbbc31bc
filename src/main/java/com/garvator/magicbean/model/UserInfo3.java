/*
 * Holds the user's account record: id and token, profile text, social handles, rank, bean, money
 * and balance values, and user type. Most string fields default to "", id to -1, money to 0, and
 * userType and balance to "0", so unfilled getters return those; integral and spreadUser have no
 * default. getSexCode and getSexText convert the sex field between labels and codes and write the
 * result back. What sex holds at any moment therefore depends on which of the two ran last.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.io.Serializable;

/** 用户信息模型 */
public class UserInfo3 extends BaseModel implements Serializable {

    /** 魔豆总数 */
    @ApiField("integral")
    private String integral;
    /** basic fields */
    @ApiField("id")
    private int id = -1;
    /**
     * Starts as "" rather than null, so string checks on getToken need no null guard unless
     * setToken(null) is called.
     */
    @ApiField("token")
    private String token = "";
    @ApiField("icon")
    private String icon = "";
    @ApiField("name")
    private String name = "";
    @ApiField("username")
    private String username = "";
    @ApiField("nickname")
    private String nickname = "";
    @ApiField("sex")
    private String sex = "";
    @ApiField("region")
    private String region = "";
    @ApiField("birthday")
    private String birthday = "";
    @ApiField("mobile")
    private String mobile = "";
    @ApiField("email")
    private String email = "";
    @ApiField("qq")
    private String qq = "";
    @ApiField("userSign")
    private String userSign = ""; //个人签名
    @ApiField("union")
    private String union = ""; //公会名字
    @ApiField("time")
    private String time = "";
    @ApiField("bi")
    private String bi = "";
    @ApiField("source")
    private String source = "";
    @ApiField("weixin")
    private String weixin = "";
    @ApiField("weibo")
    private String weibo = "";
    @ApiField("jingyan")
    private String jingyan = "";
    @ApiField("maxRank")
    private String maxRank = "";
    @ApiField("rank")
    private String rank = "";
    /**
     * Deprecated but still tagged and readable through getLevels; it defaults to "1", not "" like
     * its neighbours.
     */
    @ApiField("levels")
    @Deprecated
    private String levels = "1";
    /**
     * money and id are the only int values; integral, balance, beanNumber and the other amounts
     * are strings that callers must parse.
     */
    @ApiField("money")
    private int money = 0;

    @ApiField("spreadUser")
    private String spreadUser;

    @ApiField("stock")
    private String stock = "";

    @ApiField("minMoney")
    private String minMoney = "";

    @ApiField("beanNumber")
    private String beanNumber = "";

    /**
     * getRechargeStatus returns this same field, so setUserType also changes the status callers
     * read through that alias.
     */
    @ApiField("userType")
    private String userType = "0";

    @ApiField("balance")
    private String balance = "0";

    public String getBalance() {
        return balance;
    }

    public String getMinMoney() {
        return minMoney;
    }

    /**
     * Maps the unknown, male and female labels to "0", "1" and "2" and stores the code back into
     * sex; any other value, including a code already, is returned unchanged. Example: "男" becomes
     * "1" and stays "1" for later reads. A null sex, possible through setSex(null), makes the
     * first equals call throw NullPointerException.
     */
    public String getSexCode() {
        if (sex.equals("未知")) {
            sex = "0";
        } else if (sex.equals("男")) {
            sex = "1";
        } else if (sex.equals("女")) {
            sex = "2";
        }
        return sex;
    }

    /**
     * Does the reverse of getSexCode: "0", "1" and "2" become the labels and are stored back, and
     * other values pass through. Example: after getSexCode left "2", this stores and returns "女",
     * so alternating calls flip the field between forms.
     */
    public String getSexText() {
        if (sex.equals("0")) {
            sex = "未知";
        } else if (sex.equals("1")) {
            sex = "男";
        } else if (sex.equals("2")) {
            sex = "女";
        }
        return sex;
    }

    /**
     * Stores a code or a label exactly as given; nothing converts it until getSexCode or
     * getSexText runs.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * Returns the -1 default when no id was filled.
     */
    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns this, so setting the token and passing the object on fit in one expression.
     */
    public UserInfo3 setToken(String token) {
        this.token = token;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public int getMoney() {
        return money;
    }

    public String getMaxRank() {
        return maxRank;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    @Deprecated
    public String getLevels() {
        return levels;
    }

    public String getIntegral() {
        return integral;
    }

    public String getStock() {
        return stock;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    public void setBeanNumber(String beanNumber) {
        this.beanNumber = beanNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSpreadUser() {
        return spreadUser;
    }

    // Other names the callers use for the fields above.
    public int getUserId() { return id; }
    /**
     * getUserId and getUid both return id, so both give -1 on an unfilled record.
     */
    public int getUid() { return id; }
    public String getNickName() { return nickname; }
    public String getAvatar() { return icon; }
    /** userType: "0" until the user has paid. */
    public String getRechargeStatus() { return userType; }
    /**
     * Returns spreadUser, which unlike most fields here has no default and can be null.
     */
    public String getPromotionStatus() { return spreadUser; }
}
