package com.brimevex.common;

import com.elvishew.xlog.XLog;

/**
 * The app's log, written through XLog with a tag.
 */
public class MyLog {

    public static void info(String tag, String msg) {
        XLog.tag(tag).i(msg);
    }

    public static void warn(String tag, String msg) {
        XLog.tag(tag).w(msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        XLog.tag(tag).e(msg, t);
    }
}
