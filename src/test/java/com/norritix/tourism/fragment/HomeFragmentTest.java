/*
 * Robolectric tests of the home tab fragment, reached through MainActivityTest.start and waited on
 * until its request counter is zero and the route grid holds four rows. They check that each
 * section is filled from the backend and that the recommendation radio group switches the list
 * between spots, hotels and food. They also check that every tap target opens its screen with the
 * right extras, and that the promo video plays and resets when another tab is shown. Two tests go
 * offline after a first load: in one the banner is rebuilt from the cache, in the other it stays
 * empty because the server answered without data.
 */
package com.norritix.tourism.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.GuideListActivity;
import com.norritix.tourism.activity.LoginActivity;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.MainActivityTest;
import com.norritix.tourism.activity.Robot.ActivityUiDialog;
import com.norritix.tourism.activity.ShoppingListActivity;
import com.norritix.tourism.activity.WebViewActivity3;
import com.norritix.tourism.activity.activity.ActivityDetailsActivity;
import com.norritix.tourism.activity.activity.ActivityListActivity;
import com.norritix.tourism.activity.amuse.AmuseListActivity;
import com.norritix.tourism.activity.eat.EatActivity;
import com.norritix.tourism.activity.eat.EatDeailActivity2;
import com.norritix.tourism.activity.hotel.HotelDetailsActivity;
import com.norritix.tourism.activity.hotel.HotelListActivity;
import com.norritix.tourism.activity.route.ListRouteActivity;
import com.norritix.tourism.activity.route.RouteDetailsActivity;
import com.norritix.tourism.activity.scenic.ScenicSpotDetailsActivity4;
import com.norritix.tourism.activity.scenic.ScenucSpotListActivity;
import com.norritix.tourism.activity.scenic.VideoScenucSpotListActivity;
import com.norritix.tourism.activity.shop.ShopListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * start sets this and tap reads it, so tap only works after start has run in the same test.
     */
    public MainActivity activity;

    @Before
    public void setUp() {
        // The area code is stored before any test starts the activity, so it is in place when the
        // home fragment makes its requests.
        TestSupport.storeAreaCode();
    }

    public HomeFragment start() throws Exception {
        activity = MainActivityTest.start(false);
        final HomeFragment home = activity.homeFragment;
        // Both conditions are needed. A zero counter means every request has answered, and four
        // grid children mean the route rows are laid out for name and tap.
        TestSupport.await(() -> home.requestCount == 0 && home.gridView3.getChildCount() == 4);
        return home;
    }

    /**
     * Reads tv_01 from a laid-out child. getChildAt only sees rows that have views, so the row
     * must be on screen.
     */
    public static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_01)).getText().toString();
    }

    /** Taps the view and returns the screen it opened. */
    public Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names because the intent's component holds a name, not a class. It throws on
     * a null intent when nothing was started.
     */
    public static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void fillsEverySectionSwitchesTheRecommendationsAndFadesTheTitle() throws Exception {
        HomeFragment home = start();
        assertEquals("晴天", home.tv_06.getText().toString());
        assertEquals("25℃ - 12℃", home.tv_07.getText().toString());
        assertEquals(R.drawable.home_weather_sunny, shadowOf(home.iv_03.getDrawable()).getCreatedFromResId());
        assertEquals(3, home.banner.getPageCount());
        assertEquals("坝上草原", home.banner.getCurrentTitle());
        assertEquals("坝上草原音乐节", home.tv_01.getText().toString());
        assertEquals("2024-07-20", home.tv_02.getText().toString());
        assertEquals("坝上草原两日游", name(home.gridView3, 0));

        assertEquals(4, home.homeAdapter.getItemCount());
        assertEquals("闪电河国家湿地公园", name(home.rv_01, 0));
        // Checking a radio button runs the group's listener, and the idle lets the adapter switch
        // to three hotel items before the first row is read.
        home.rg_01.check(R.id.rb_2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.homeAdapter.getItemCount());
        assertEquals("沽水福源度假村", name(home.rv_01, 0));
        home.rg_01.check(R.id.rb_3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("莜面窝窝", name(home.rv_01, 0));

        // Scrolling to half the banner height should make the title background half opaque: 255 /
        // 2 truncated to 127.
        home.sv_01.scrollTo(0, home.banner.getHeight() / 2);
        // The scroll-changed listeners on the view tree observer are fired through reflection,
        // because scrollTo alone does not run them here.
        ReflectionHelpers.callInstanceMethod(home.sv_01.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(127, Color.alpha(((ColorDrawable) home.titleL.getBackground()).getColor()));
    }

    @Test
    public void offlineRebuildsTheBannerFromTheCache() throws Exception {
        start();
        // The first start filled the cache. With the network off, a fresh activity shows the
        // net_error toast but still builds three banner pages from the cache, and failed requests
        // still bring the counter back to zero.
        TestSupport.goOffline();
        HomeFragment home = MainActivityTest.start(false).homeFragment;
        assertEquals(home.getString(R.string.net_error), TestSupport.latestToast());
        assertEquals(3, home.banner.getPageCount());
        assertEquals("坝上草原", home.banner.getCurrentTitle());
        assertEquals(0, home.requestCount);
    }

    @Test
    public void aBannerAnswerWithoutDataAndThenNoCacheOfflineLeaveTheBannerEmpty() throws Exception {
        TestSupport.backend();
        // Every request gets status 200 with no data field, so the fragment sees a success with
        // nothing to show. The offline check below shows that nothing was cached either.
        HttpServer server = TestSupport.answerAll("{\"status\":200}");
        final HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().visible().get().homeFragment;
        TestSupport.await(() -> home.requestCount == 0);
        server.stop(0);
        assertEquals(0, home.banner.getPageCount());

        TestSupport.goOffline();
        assertEquals(0, MainActivityTest.start(false).homeFragment.banner.getPageCount());
    }

    @Test
    public void everyTargetOpensItsScreen() throws Exception {
        HomeFragment home = start();
        // targets and screens are parallel arrays of 14 entries matched by index; for example
        // iv_02 opens LoginActivity, and tv_route and tv_05 both open ListRouteActivity.
        int[] targets = {R.id.iv_home_navigation_play, R.id.iv_home_navigation_live, R.id.iv_home_navigation_shopping,
                R.id.iv_home_navigation_eat, R.id.tv_route, R.id.tv_05, R.id.tv_shop, R.id.iv_02, R.id.tv_04,
                R.id.tv_home_scenicspot_list, R.id.tv_home_function_live, R.id.iv_04, R.id.daoLanTuBTN, R.id.iv_08};
        Class<?>[] screens = {AmuseListActivity.class, HotelListActivity.class, ShoppingListActivity.class,
                EatActivity.class, ListRouteActivity.class, ListRouteActivity.class, ShopListActivity.class, LoginActivity.class,
                ActivityListActivity.class, ScenucSpotListActivity.class, VideoScenucSpotListActivity.class,
                WebViewActivity3.class, GuideListActivity.class, ActivityUiDialog.class};
        for (int i = 0; i < targets.length; i++) {
            assertOpens(screens[i], tap(home.rootView.findViewById(targets[i])));
        }

        // The event image and the first route row pass their item's guid from the backend data.
        Intent event = tap(home.iv_01);
        assertOpens(ActivityDetailsActivity.class, event);
        assertEquals("e001", event.getStringExtra("guid"));
        Intent route = tap(home.gridView3.getChildAt(0));
        assertOpens(RouteDetailsActivity.class, route);
        assertEquals("l001", route.getStringExtra("guid"));

        Intent scenic = tap(home.rv_01.getChildAt(0));
        assertOpens(ScenicSpotDetailsActivity4.class, scenic);
        assertEquals("s001", scenic.getStringExtra("guid"));
        // After switching to the hotel list and then the food list, the first row opens a
        // different screen each time. The food screen receives title, id, comma-joined image paths
        // and HTML content as separate extras instead of a guid.
        home.rg_01.check(R.id.rb_2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent hotel = tap(home.rv_01.getChildAt(0));
        assertOpens(HotelDetailsActivity.class, hotel);
        assertEquals("h001", hotel.getStringExtra("guid"));
        home.rg_01.check(R.id.rb_3);
        shadowOf(Looper.getMainLooper()).idle();
        Intent food = tap(home.rv_01.getChildAt(0));
        assertOpens(EatDeailActivity2.class, food);
        assertEquals("莜面窝窝", food.getStringExtra("title"));
        assertEquals("1", food.getStringExtra("getFid"));
        assertEquals("upload/food1.png,upload/food2.png,upload/food3.png", food.getStringExtra("image"));
        assertTrue(food.getStringExtra("content").startsWith("<p>莜面窝窝"));
    }

    @Test
    public void thePromoVideoPlaysAndStopsWhenTheTabHides() throws Exception {
        HomeFragment home = start();
        // The video URL is registered before the tap with no preparation delay, so the video is
        // prepared once the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://203.0.113.10:9100//mobile/video/gy_video.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        tap(home.iv_05);
        assertEquals(View.GONE, home.iv_05.getVisibility());
        assertTrue(home.videoPlayer.isPrepared);
        assertFalse(home.loadingDialog.isShowing());

        // Switching to another tab stops the video and shows the overlay again; back on home, a
        // tap plays the video once more.
        tap(activity.findViewById(R.id.rb_checked));
        assertEquals(View.VISIBLE, home.iv_05.getVisibility());
        tap(activity.findViewById(R.id.rb_home));
        tap(home.iv_05);
        assertEquals(View.GONE, home.iv_05.getVisibility());
    }
}
