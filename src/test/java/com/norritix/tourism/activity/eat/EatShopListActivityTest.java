/*
 * Checks the paged restaurant list for food 1. It must show the first ten restaurants and load
 * page 2 when scrolling stops. Pull-to-refresh must reset it to page 1 with ten items. When a next
 * page fails, the page number must stay unchanged so that a retry asks for the same page. The tall
 * h3000dp screen lets all ten rows be laid out as children of rv_01 at once.
 */
package com.norritix.tourism.activity.eat;

import android.content.Intent;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class EatShopListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
    }

    public static EatShopListActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EatShopListActivity.class).putExtra("getFid", "1");
        return Robolectric.buildActivity(EatShopListActivity.class, intent).setup().visible().get();
    }

    @Test
    public void listsRestaurantsPagesAndRefreshes() throws Exception {
        final EatShopListActivity activity = start();
        // Ten rows make one full page, which the refresh below confirms by returning to exactly
        // ten.
        TestSupport.await(() -> activity.rv_01.getChildCount() == 10);
        TextView name = activity.rv_01.getChildAt(0).findViewById(R.id.tv_01);
        assertEquals(activity.restaurants.get(0).getName(), name.getText().toString());
        assertEquals("莜面人家（总店）", activity.restaurants.get(0).getName());

        TestSupport.scrollStopped(activity.rv_01);
        TestSupport.await(() -> activity.restaurants.size() > 10 && !activity.loadingDialog.isShowing());
        assertEquals(2, activity.page);
        // all keeps the two-page count, which is used after the failed scroll to tell that page 2
        // was loaded again.
        int all = activity.restaurants.size();

        TestSupport.pullToRefresh(activity.swipe_01);
        TestSupport.await(() -> !activity.swipe_01.isRefreshing());
        assertEquals(1, activity.page);
        assertEquals(10, activity.restaurants.size());
        assertEquals(true, all > 10);

        // a failed next page keeps the page number, so the next scroll asks for that page again
        TestSupport.serverDown();
        TestSupport.scrollStopped(activity.rv_01);
        TestSupport.await(() -> !activity.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        assertEquals(1, activity.page);
        // After the backend is restarted, the retry must bring the list back to exactly the
        // two-page count and set the page to 2.
        TestSupport.backend();
        TestSupport.scrollStopped(activity.rv_01);
        TestSupport.await(() -> activity.restaurants.size() == all);
        assertEquals(2, activity.page);
    }

    @Test
    public void offlineSaysSo() {
        TestSupport.goOffline();
        EatShopListActivity activity = start();
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        assertEquals(0, activity.restaurants.size());
    }
}
