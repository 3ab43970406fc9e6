package com.zalratec.zhuiss.ui.entity;

/**
 * WeChat's user-info answer, read straight from api.weixin.qq.com with no status or magess. It
 * carries what registering the WeChat user sends on: openid, sex, nickname and avatar.
 */
public class WxUser {

    private String openid;
    private String nickname;
    /**
     * WeChat's own code: 1 male, 2 female, 0 unknown.
     */
    private int sex;
    /**
     * Avatar URL.
     */
    private String headimgurl;


    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Do not copy into UserInfo's user_sex unchanged: there 2 shows as male, here it means female.
     * A missing key also gives 0.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
