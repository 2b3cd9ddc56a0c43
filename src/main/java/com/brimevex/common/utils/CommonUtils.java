/*
 * Formats a byte count as a readable size in 1024-based units with two decimals.
 */
package com.brimevex.common.utils;

import java.text.DecimalFormat;

public class CommonUtils {

    public static String formatSize(long size) {
        // Each unit branch starts at a value of at least 1; e.g. 1536 bytes gives 1.5, formatted
        // as "1.50KB".
        DecimalFormat decimalFormat = new DecimalFormat("####.00");

        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            float kbsize = size / 1024f;
            return decimalFormat.format(kbsize) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = size / 1024f / 1024f;
            return decimalFormat.format(mbsize) + "MB";
        } else if (size < 1024L * 1024 * 1024 * 1024) {
            float gbsize = size / 1024f / 1024f / 1024f;
            return decimalFormat.format(gbsize) + "GB";
        } else {
            // Reached for sizes of 1 TiB or more; negative sizes take the bytes branch instead.
            return "size: error";
        }
    }
}
