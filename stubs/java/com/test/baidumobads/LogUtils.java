// Stand-in for the ad SDK: shows no ad.
package com.test.baidumobads;

import android.app.Activity;

public class LogUtils {
    public static void showBanner(Activity activity) {
    }
}
