/*
 * Application subclass that stores itself in a static field during onCreate. It also keeps a
 * last-known position as shared statics, which start at the default coordinates until other code
 * overwrites them.
 */
package com.norritix.tourism;

import android.app.Application;

/**
 * 应用入口，保存全局上下文和最近一次定位
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    // 默认位置：沽源
    public static double defaultLatitude = 41.669;
    public static double defaultLongitude = 115.688;

    public static double latitude = defaultLatitude;
    public static double longitude = defaultLongitude;
    /**
     * Null until some code assigns it.
     */
    public static String address;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
