/*
 * Converts dp to pixels with the system display density, rounding half up: at density 2.0, 10.3 dp
 * gives 20.6 + 0.5, which truncates to 21.
 */
package com.norritix.tourism.util;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
