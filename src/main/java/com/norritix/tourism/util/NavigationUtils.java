/*
 * Two static helpers that start other screens. dial hands the number to TransparentActivity2
 * through the app instance, and startNavigation opens a geo URI in any app that handles it.
 */
package com.norritix.tourism.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norritix.tourism.BaseApp;
import com.norritix.tourism.activity.TransparentActivity2;

/**
 * 拨打电话和地图导航
 */
public class NavigationUtils {

    /**
     * 经透明界面申请权限后拨打电话
     */
    public static void dial(String phone) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because there is no
        // calling activity's task to join.
        BaseApp.instance.startActivity(new Intent(BaseApp.instance, TransparentActivity2.class)
                .putExtra("phoneNum", phone)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 用地图应用导航到该地点
     */
    public static void startNavigation(Context context, double lat, double lon, String address) {
        // For lat 39.9, lon 116.4 and address "A B" this builds
        // geo:39.9,116.4?q=39.9,116.4(A%20B); the label is encoded so spaces cannot break the URI.
        Uri uri = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + Uri.encode(address) + ")");
        // Throws ActivityNotFoundException if no installed app handles geo URIs.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
