package com.zalratec.zhuiss.ui.entity;

/**
 * WeChat's own answer to exchanging the login code for a token, read straight from
 * api.weixin.qq.com, so there is no status or magess around it. The token and openid are what the
 * user-info request needs next.
 */
public class WxLogin {

    /**
     * Gson leaves this null when WeChat's answer has no access_token key, so check it before the
     * user-info request.
     */
    private String access_token;
    private String openid;


    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
