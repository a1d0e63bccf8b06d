/*
 * Checks the full-screen player HomeVideoActivity, which starts at the currentPosition extra. On
 * back it must return result code 1000 with the position reached, and playing to the end must
 * return 1001 and finish. setUp registers a 60-second clip for the URL with Robolectric's media
 * player shadow, which needs media info for every source it is asked to play.
 */
package com.norritix.tourism.activity.video;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeVideoActivityTest {

    public static final String URL = "http://203.0.113.10:9100//mobile/video/gy_video.mp4";

    @Before
    public void setUp() {
        // MediaInfo takes the duration in milliseconds, here 60000, and a preparation delay, here
        // 0, so preparation completes as soon as the main looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    public static HomeVideoActivity start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("currentPosition", position).putExtra("url", URL).putExtra("title", "三河之源 秘境沽源");
        HomeVideoActivity activity = Robolectric.buildActivity(HomeVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backReturnsThePosition() {
        HomeVideoActivity activity = start(5000);
        assertTrue(activity.mediaPlayer.isPrepared);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.onBackPressed();
        assertEquals(1000, shadowOf(activity).getResultCode());
        // Playback started at 5000 ms and ran for 2 idled seconds, so it must report 7000 ms.
        assertEquals(7000, shadowOf(activity).getResultIntent().getIntExtra("currentPosition", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endOfVideoReturns1001() {
        HomeVideoActivity activity = start(50000);
        // Starting from 50000 ms, 10 seconds of idling reach the 60000 ms end of the clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
