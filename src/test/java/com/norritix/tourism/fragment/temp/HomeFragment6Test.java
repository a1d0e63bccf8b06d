/*
 * Robolectric tests of HomeFragment6, added to the main screen's content frame with commitNow
 * after setUp starts the backend and stores the area code. The first test loads the banner and the
 * hot-spot grid. It checks that the featured image and the grid rows open
 * ScenicSpotDetailsActivity with the spot bean as a serializable extra. It then goes offline and
 * adds a second fragment that must rebuild both views from the cache. The second test clears the
 * cached banner entry before going offline and expects both views empty.
 */
package com.norritix.tourism.fragment.temp;

import android.content.Intent;
import android.os.Looper;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity;
import com.norritix.tourism.entity.TourismGetHotScenicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.app.support.util.SpUtils;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeFragment6Test {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
    }

    public static HomeFragment6 add(MainActivity activity) {
        HomeFragment6 fragment = new HomeFragment6();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsBannerAndHotScenicOpensDetailsAndUsesTheCachesOffline() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final HomeFragment6 fragment = add(activity);
        // Three banner pages and three grid rows mean both requests have answered; the h2000dp
        // screen is tall enough for the grid to lay out all three rows.
        TestSupport.await(() -> fragment.banner.getPageCount() == 3 && fragment.gridView3.getChildCount() == 3);
        // Banner paths come back as full URLs on the server host, in response order.
        assertEquals(Arrays.asList("http://203.0.113.10:9100/upload/banner1.png", "http://203.0.113.10:9100/upload/banner2.png",
                "http://203.0.113.10:9100/upload/banner3.png"), fragment.bannerUrls);
        assertEquals("闪电河国家湿地公园", fragment.tv_01.getText().toString());
        assertEquals("湿地", fragment.tv_02.getText().toString());
        assertEquals("五花草甸", fragment.hotScenicList.get(0).getScenicname());

        fragment.iv_01.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // assertSame requires the extra to be the very selectedScenic object, not an equal copy.
        assertSame(fragment.selectedScenic, intent.getSerializableExtra("TourismGetHotScenicBean.DataBean"));
        // The first grid row opens the same screen with the first hot spot's bean, matched here by
        // name.
        fragment.gridView3.getChildAt(0).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("五花草甸", ((TourismGetHotScenicBean.DataBean) intent.getSerializableExtra("TourismGetHotScenicBean.DataBean")).getScenicname());

        TestSupport.goOffline();
        // A new fragment on the same activity, created after the network is down, must show
        // net_error and fall back to the cached banner URLs, featured spot and grid rows.
        HomeFragment6 offline = add(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        assertEquals(Arrays.asList("http://203.0.113.10:9100/upload/banner1.png", "http://203.0.113.10:9100/upload/banner2.png",
                "http://203.0.113.10:9100/upload/banner3.png"), offline.bannerUrls);
        assertEquals(3, offline.banner.getPageCount());
        assertEquals("闪电河国家湿地公园", offline.tv_01.getText().toString());
        assertEquals(3, offline.gridView3.getChildCount());
    }

    @Test
    public void offlineWithNothingCachedTheBannerAndGridStayEmpty() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waiting for the activity's own home fragment to finish stops its responses from
        // refilling the banner cache after it is cleared.
        TestSupport.await(() -> activity.homeFragment.requestCount == 0);
        SpUtils.getInstance().put("LoginKeys_HomeFragment_getLoopPic", "");
        TestSupport.goOffline();
        // Read right after commitNow, the banner and grid have nothing cached to show and no
        // network to fill them.
        HomeFragment6 fragment = add(activity);
        assertEquals(0, fragment.banner.getPageCount());
        assertEquals(0, fragment.gridView3.getChildCount());
    }
}
