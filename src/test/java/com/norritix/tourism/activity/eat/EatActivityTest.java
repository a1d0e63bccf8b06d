/*
 * Checks the food screen against the stub backend: rv_01 must hold three recommended foods and
 * rv_02 all four, and parts of each row must open either the food detail or the restaurant list
 * with the food's id. setUp starts the backend and stores an area code before any activity is
 * built, because the screen's requests run during setup. Offline, the screen must toast the
 * network error and keep both lists empty.
 */
package com.norritix.tourism.activity.eat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EatActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
    }

    @Test
    public void listsFoodsAndOpensDetailAndShops() throws Exception {
        final EatActivity activity = Robolectric.buildActivity(EatActivity.class).setup().visible().get();
        // Rows are bound after the response arrives, so the test polls until both lists have their
        // expected child counts; visible() gives the lists a layout so that children exist.
        TestSupport.await(() -> activity.rv_01.getChildCount() == 3 && activity.rv_02.getChildCount() == 4);

        // recommended: the image opens the detail, the shop text the restaurants of the food
        View first = activity.rv_01.getChildAt(0);
        assertEquals("莜面窝窝", ((TextView) first.findViewById(R.id.tv_01)).getText().toString());
        assertEquals("13", ((TextView) first.findViewById(R.id.tv_02)).getText().toString());
        first.findViewById(R.id.iv_01).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norritix.tourism.activity.eat.EatDeailActivity", detail.getComponent().getClassName());
        assertEquals("莜面窝窝", detail.getStringExtra("title"));
        // The image extra is a single comma-joined string of relative paths.
        assertEquals("upload/food1.png,upload/food2.png,upload/food3.png", detail.getStringExtra("image"));
        assertTrue(detail.getStringExtra("content").startsWith("<p>莜面窝窝是坝上最有名的面食"));
        assertEquals("1", detail.getStringExtra("getFid"));
        first.findViewById(R.id.tv_03).performClick();
        Intent shops = shadowOf(activity).getNextStartedActivity();
        assertEquals(EatShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("1", shops.getStringExtra("getFid"));

        // all foods, the one not recommended too
        View last = activity.rv_02.getChildAt(3);
        assertEquals("荞面饸饹", ((TextView) last.findViewById(R.id.tv_01)).getText().toString());
        // In the full list, the row's view_02 opens the detail and view_01 opens the restaurants,
        // unlike the image and shop text used in the recommended list.
        last.findViewById(R.id.view_02).performClick();
        detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norritix.tourism.activity.eat.EatDeailActivity", detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("getFid"));
        last.findViewById(R.id.view_01).performClick();
        shops = shadowOf(activity).getNextStartedActivity();
        assertEquals(EatShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("4", shops.getStringExtra("getFid"));
    }

    @Test
    public void offlineSaysSo() {
        TestSupport.goOffline();
        EatActivity activity = Robolectric.buildActivity(EatActivity.class).setup().visible().get();
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        // Summing both sizes asserts that neither list received any item.
        assertEquals(0, activity.proposalFoods.size() + activity.foods.size());
    }
}
