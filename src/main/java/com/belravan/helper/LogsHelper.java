/*
 * Logs a message at info level under the given tag.
 */
package com.belravan.helper;

import android.util.Log;

public class LogsHelper {

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
