/*
 * Robolectric tests of HomeFragment1. Each test adds a fresh fragment to the main screen's content
 * frame with commitNow, so its views exist as soon as add returns. setUp starts the local backend,
 * stores the area code and registers the promo video at 60000 ms with no preparation delay; a test
 * can register the same URL again to change how it prepares. The tests cover the cached banner
 * when offline, a failing video that recovers on the next tap, and the full-screen round trip
 * whose result sets the player position. The tall h2000dp screen lets the lists lay out their rows
 * as child views.
 */
package com.norritix.tourism.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.video.HomeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeFragment1Test {

    /**
     * The shadow player matches data sources by the exact string, so this must equal the URL the
     * fragment plays, double slash included; the full-screen test checks the same value in the url
     * extra.
     */
    public static final String URL = "http://203.0.113.10:9100//mobile/video/gy_video.mp4";

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static HomeFragment1 add(MainActivity activity) {
        HomeFragment1 fragment = new HomeFragment1();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void offlineTheBannerComesFromTheCacheWithTheHostOrStaysEmpty() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The activity's own home fragment finishes its requests first, so the banner cache is
        // filled before the network goes down.
        TestSupport.await(() -> activity.homeFragment.requestCount == 0);
        TestSupport.goOffline();
        // The cached banner entry is rebuilt into full image URLs with the server host in front of
        // each path.
        assertEquals("http://203.0.113.10:9100/upload/banner1.png", add(activity).bannerImages.get(0));
        // Overwriting the cached banner entry leaves nothing to rebuild, so a newly added fragment
        // has no banner pages.
        SpUtils.getInstance().put("LoginKeys_HomeFragment_getLoopPic", "");
        assertEquals(0, add(activity).banner.getPageCount());
    }

    @Test
    public void aVideoThatFailsClosesTheDialogAndTheNextTapPlays() throws Exception {
        // A negative preparation delay makes the shadow player never finish preparing on its own,
        // so the loading dialog stays up until the test fires the error.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, -1));
        final HomeFragment1 fragment = add(Robolectric.buildActivity(MainActivity.class).setup().visible().get());
        TestSupport.await(() -> fragment.requestCount == 0);
        click(fragment.iv_05);
        assertTrue(fragment.loadingDialog.isShowing());
        // The player view wraps an android MediaPlayer in a field named player, reached by
        // reflection. Firing its error listener with MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_IO must
        // close the dialog.
        shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(fragment.mediaPlayer, "player")).invokeErrorListener(1, -1004);
        assertFalse(fragment.loadingDialog.isShowing());

        // Registering the URL again with no delay shows that the failed attempt does not stop the
        // next tap from preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(fragment.iv_05);
        assertTrue(fragment.mediaPlayer.isPrepared);
    }

    @Test
    public void requestsFillThePageAndTheVideoGoesFullScreenAndBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final HomeFragment1 fragment = new HomeFragment1();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();

        // The wait covers every request: nothing pending, three banner pages and four
        // recommendation items.
        TestSupport.await(() -> fragment.requestCount == 0 && fragment.banner.getPageCount() == 3 && fragment.homeAdapter.getItemCount() == 4);
        assertEquals("晴天", fragment.tv_06.getText().toString());
        assertEquals("25℃ - 12℃", fragment.tv_07.getText().toString());
        assertEquals("坝上草原音乐节", fragment.tv_01.getText().toString());
        assertEquals("e001", fragment.eventGuid);
        assertEquals("坝上草原", fragment.banner.getCurrentTitle());
        assertEquals(4, fragment.gridView3.getChildCount());
        assertTrue(fragment.rv_01.getChildCount() > 0);
        assertFalse(fragment.loadingDialog.isShowing());

        click(fragment.iv_05);
        assertTrue(fragment.mediaPlayer.isPrepared);
        assertEquals(View.GONE, fragment.iv_05.getVisibility());
        click(fragment.mediaPlayer.findViewById(R.id.view_jky_player_fullscreen));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HomeVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        // A support-library fragment's request code sits in the low 16 bits and the upper bits
        // identify the fragment, so only the low 16 bits are compared.
        assertEquals(1000, started.requestCode & 0xffff);
        assertEquals(URL, started.intent.getStringExtra("url"));
        assertTrue(fragment.isOpenFullScreen);

        // Result code 1000 with a currentPosition extra of 30000 ends full screen and resumes the
        // inline player at 30000 ms.
        shadowOf(activity).receiveResult(started.intent, 1000, new Intent().putExtra("currentPosition", 30000));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isOpenFullScreen);
        assertEquals(30000, fragment.mediaPlayer.getCurrentPosition());

        // each start gives one result: open it again, and this time the video ends there
        click(fragment.mediaPlayer.findViewById(R.id.view_jky_player_fullscreen));
        started = shadowOf(activity).getNextStartedActivityForResult();
        // Result code 1001 with no data is the ended case: the position resets to 0, the play
        // overlay returns and videoStarted is cleared.
        shadowOf(activity).receiveResult(started.intent, 1001, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fragment.mediaPlayer.getCurrentPosition());
        assertEquals(View.VISIBLE, fragment.iv_05.getVisibility());
        assertFalse(fragment.videoStarted);
    }
}
