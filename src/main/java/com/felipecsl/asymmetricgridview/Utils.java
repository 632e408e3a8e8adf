/*
 * Converts dp values to pixels and reads the default display's width through WindowManager
 * metrics; getScreenWidth returns 0 for a null context instead of querying the display.
 */
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Static utility methods.
 */
public final class Utils {

    /**
     * Converts device dp units to pixel units.
     */
    public static int dpToPx(final Context context, final float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8, where a plain cast would give 7.
        return (int) ( dp * context.getResources().getDisplayMetrics().density + 0.5f );
    }

    static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = getDisplayMetrics(context);

        return displayMetrics.widthPixels;
    }

    static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
