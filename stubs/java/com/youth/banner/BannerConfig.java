// Stand-in for the banner library: the constants the app uses.
package com.youth.banner;

public class BannerConfig {
    /** Round indicator with the page title. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    /** Indicator in the centre. */
    public static final int CENTER = 6;
}
