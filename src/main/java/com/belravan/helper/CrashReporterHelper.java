/*
 * Installs a default uncaught-exception handler that logs each crash under the CrashReporter tag
 * with the thread's name, then passes it on to the handler it replaced.
 */
package com.belravan.helper;

import android.app.Application;
import android.util.Log;

public class CrashReporterHelper {

    public static void setUp(Application application) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e("CrashReporter", "Uncaught exception in " + thread.getName(), error);
                // Without a previous handler the crash is only logged.
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }
}
