/*
 * Reads the saved visit type from the app's private preferences file, or 0 if none is saved.
 */
package com.belravan.helper;

import android.content.Context;

public class SharedPref {
    public static final String PREFS_NAME = "belravan_prefs";
    public static final String KEY_VISIT_TYPE = "visit_type";

    public static int getVisitType(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_VISIT_TYPE, 0);
    }
}
