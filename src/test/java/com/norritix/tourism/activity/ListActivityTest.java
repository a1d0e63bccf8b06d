/*
 * Checks three things about the list screen: it loads a first page, it appends the next page when
 * scrolling stops at the last row, and it restarts at page one on pull to refresh.
 */
package com.norritix.tourism.activity;

import com.norritix.tourism.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A screen 1000dp tall lays out a whole page of five rows, and getChildCount counts those rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListActivityTest {

    @Test
    public void pagesAndRefreshes() throws Exception {
        TestSupport.backend();
        final ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().visible().get();
        TestSupport.await(() -> activity.rv_01.getChildCount() == 5);
        assertEquals("1__0____标题", activity.beans.get(0).getTetil());

        // the last row is on screen when scrolling stops: the next page is appended
        TestSupport.scrollStopped(activity.rv_01);
        assertEquals(2, activity.page);
        assertEquals(10, activity.adapter.getItemCount());
        // Each title carries its page and its row within that page, so the tenth item is page 2,
        // row 4.
        assertEquals("2__4____标题", activity.beans.get(9).getTetil());

        // pull to refresh starts again at page 1
        TestSupport.pullToRefresh(activity.swipe_01);
        assertEquals(1, activity.page);
        assertEquals(5, activity.adapter.getItemCount());
        assertEquals(false, activity.swipe_01.isRefreshing());
    }
}
