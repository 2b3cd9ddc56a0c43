/*
 * Converts date strings into display formats. Two fixed reformatters parse one pattern and print
 * another, returning an empty string when parsing fails. formatRelative shows a time as clock time
 * for today, 昨天 plus time, month and day, or the full date, depending on how it relates to now.
 * Each call builds its own SimpleDateFormat instances, so no formatter is shared between calls.
 */
package com.brimevex.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述: 时间工具类
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /**
     * yyyy-MM-dd HH:mm:ss ->  yyyy年MM月dd日 HH:mm
     */
    public static String formatDateTime(String dateStr){
        // A null dateStr makes parse throw NullPointerException, which is not caught here.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        // Stays empty when dateStr does not match yyyy-MM-dd HH:mm:ss.
        String time = "";
        try {
            time = sdf2.format(sdf1.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * yyyy-MM ->  yyyy年MM月
     */
    public static String formatYearMonth(String dateStr){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

        // Stays empty when dateStr does not match yyyy-MM.
        String time = "";
        try {
            time = sdf2.format(sdf1.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * @param pattern 例如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatRelative(String str, String pattern) {
        // Null or empty input returns an empty string before any parsing.
        if(TextUtils.isEmpty(str)){
            return "";
        }

        // pattern must describe str; if parsing fails, the original str is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String newTime = "";
        try {
            Date d = sdf.parse(str);

            Calendar c = Calendar.getInstance();
            c.setTime(d);

            Calendar now = Calendar.getInstance();

            // Fields are compared in the device's default time zone; the same year, month and day
            // gives H:mm, e.g. 9:05.
            if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                if (c.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                    if (c.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                        // 今天内
                        newTime = String.format("%d:%s", c.get(Calendar.HOUR_OF_DAY), padTwoDigits(c.get(Calendar.MINUTE)));
                    } else {
                        // 昨天
                        if (c.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH) == -1) {
                            // 昨天 is chosen only for a day difference of -1 within the same month;
                            // on the 1st, the last day of the previous month takes the
                            // month-and-day format of the outer else.
                            newTime = String.format("昨天 %d:%s", c.get(Calendar.HOUR_OF_DAY), padTwoDigits(c.get(Calendar.MINUTE)));
                        } else {
                            // Other days in the same month, including later ones, show month, day
                            // and time.
                            newTime = String.format("%d月%d日 %d:%s", c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), padTwoDigits(c.get(Calendar.MINUTE)));
                        }
                    }
                } else {
                    newTime = String.format("%d月%d日 %d:%s", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), padTwoDigits(c.get(Calendar.MINUTE)));
                }
            } else {
                // Times from any other year include the year as well.
                newTime = String.format("%d年%d月%d日 %d:%s", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), padTwoDigits(c.get(Calendar.MINUTE)));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }

        return newTime;
    }

    private static String padTwoDigits(int i) {
        // Pads minutes to two digits, e.g. 5 gives "05"; hours are not padded.
        return (i >= 10) ? String.valueOf(i) : "0" + i;
    }
}
