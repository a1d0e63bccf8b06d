/*
 * Logs errors under one fixed tag, writing a null message as null.
 */
package lib.app.support.util;

import android.util.Log;

/**
 * 日志
 */
public class LogHelper {

    public static final String TAG = "tourism";

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
