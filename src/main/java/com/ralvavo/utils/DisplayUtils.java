/*
 * Converts between density-independent sizes and pixels, using the current display metrics.
 */
package com.ralvavo.utils;

import android.content.Context;

public class DisplayUtils {

    public static int convertDip2Px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        // Not rounded; the float quotient is returned as is.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
