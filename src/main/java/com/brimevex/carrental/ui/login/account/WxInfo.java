package com.brimevex.carrental.ui.login.account;

/**
 * A WeChat account as the server describes it in some login errors.
 */
public class WxInfo {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
