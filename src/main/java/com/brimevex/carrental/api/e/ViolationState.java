/*
 * Lists the stages of handling a traffic violation, each with a Chinese display label. fromString
 * maps a server string to a constant, and showTextHtml shows the label in a colour chosen by the
 * state, placed after the caller's text.
 */
package com.brimevex.carrental.api.e;

import android.text.Html;

/**
 * 违章状态
 *
 */
public enum ViolationState {
    STATE_UNHANDLE("未处理"),
    STATE_REQUEST_AGENCY("申请代办"),
    STATE_AGENCY_ACCEPTED("代办已受理"),
    STATE_AGENCY_COMPLETED("代办已完成"),
    STATE_HANDLED("已处理");

    private String stStr;

    ViolationState(String stStr) {
        this.stStr = stStr;
    }

    /**
     * Matches the trimmed string against the constant names exactly, so case matters. A null or
     * unknown name falls back to STATE_UNHANDLE: " STATE_HANDLED " gives STATE_HANDLED, but
     * "state_handled" gives STATE_UNHANDLE.
     */
    public static ViolationState fromString(String str) {
        if (str != null) {
            try {
                return ViolationState.valueOf(str.trim());
            } catch (IllegalArgumentException e) {
            }
        }
        return STATE_UNHANDLE;
    }

    public String showText() {
        return stStr;
    }

    /**
     * textcontent is joined into the HTML as it is, so any markup in it is parsed as well. Each of
     * the five constants has its own branch, so the black default is not reached by any of them.
     */
    public CharSequence showTextHtml(String textcontent) {
        String htmlColor = "#000000";
        if (this == STATE_UNHANDLE) {
            htmlColor = "#cc0000";
        } else if (this == STATE_REQUEST_AGENCY || this == STATE_AGENCY_ACCEPTED) {
            htmlColor = "#00cc00";
        } else if (this == STATE_AGENCY_COMPLETED) {
            htmlColor = "#cccc00";
        } else if (this == STATE_HANDLED) {
            htmlColor = "#cc00cc";
        }

        return Html.fromHtml(textcontent
                + "<font color='" + htmlColor + "'>" + stStr + "</font>");
    }

}
