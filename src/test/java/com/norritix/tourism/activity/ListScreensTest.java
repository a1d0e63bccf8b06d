/*
 * Opens eleven list screens, each a ListActivity subclass, and checks that each one lays out five
 * rows with the first page's first title.
 */
package com.norritix.tourism.activity;

import com.norritix.tourism.activity.Voice.ListVoiceActivity4;
import com.norritix.tourism.activity.activity.ActivityListActivity;
import com.norritix.tourism.activity.amuse.AmuseListActivity;
import com.norritix.tourism.activity.hotel.HotelListActivity;
import com.norritix.tourism.activity.route.ListRouteActivity;
import com.norritix.tourism.activity.shop.ShopListActivity;
import com.norritix.tourism.activity.video.ListLiveVideoHomeActivity;
import com.norritix.tourism.activity.video.ListVideoHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The 1000dp height leaves room for all five rows to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListScreensTest {

    @Test
    public void eachOpensAsTheList() {
        Class<?>[] screens = {ShoppingListActivity.class, HotelListActivity.class, ActivityListActivity.class,
                AmuseListActivity.class, ShopListActivity.class, GuideListActivity.class, ListRouteActivity.class,
                AmusementListActivity.class, ListVideoHomeActivity.class, ListLiveVideoHomeActivity.class, ListVoiceActivity4.class};
        for (Class<?> screen : screens) {
            // asSubclass throws ClassCastException for any screen that is not a ListActivity,
            // which fails the test before the screen is built.
            ListActivity activity = (ListActivity) Robolectric.buildActivity(screen.asSubclass(ListActivity.class)).setup().visible().get();
            // The screen's class name is the assertion message, so a failure names the screen.
            assertEquals(screen.getName(), 5, activity.rv_01.getChildCount());
            assertEquals("1__0____标题", activity.beans.get(0).getTetil());
        }
    }
}
