/*
 * Robolectric tests of the area tab. Each test starts the main screen, selects the area tab and
 * waits until the area image is on the map as one ground overlay. It then drives the fragment
 * through its views, the map's marker listener and its media player. The helpers register fake
 * audio with ShadowMediaPlayer, tap a view and drain the main looper, and read which drawable
 * resource an ImageView shows. Audio must be registered with playable before the tap that starts
 * it, because the shadow player only prepares sources it knows. The last test starts a second
 * activity with the server down to follow the failure path.
 */
package com.norritix.tourism.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.MainActivityTest;
import com.norritix.tourism.activity.map.MapActivity11;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AreaFragmentTest {

    public MainActivity activity;
    public AreaFragment area;

    @Before
    public void setUp() throws Exception {
        activity = MainActivityTest.start(false);
        MainActivityTest.click(activity, R.id.rb_area);
        area = activity.areaFragment;
        // The area image arrives asynchronously, so a single ground overlay is taken as the sign
        // that the area response has been applied and the markers, texts and labels below are in
        // place.
        TestSupport.await(() -> area.aMap.getGroundOverlays().size() == 1);
    }

    /**
     * Registers a 60000 ms clip with no preparation delay under the server path, so the fragment's
     * player prepares at once. The 60000 ms shows up later as "01:00" in the popup.
     */
    public static void playable(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://203.0.113.10:9300/" + path),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Clicks, then idles the paused main looper so that posted work, such as listener callbacks
     * and view updates, runs before the assertions read the views.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, so play and pause
     * icon states can be compared with R.drawable ids.
     */
    public static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheMapImageTheSpotsAndTheAreaAndCentres() {
        assertFalse(area.loadingDialog.isShowing());
        // Four spot markers come from the area response, and the first map text label carries the
        // first spot's name.
        assertEquals(4, area.aMap.getMapScreenMarkers().size());
        assertEquals("闪电河国家湿地公园", area.aMap.getTexts().get(0).getText());
        assertEquals("沽水福源度假村", area.tv_01.getText().toString());
        assertTrue(area.tv_02.getText().toString().startsWith("沽源县地处坝上高原"));
        assertEquals(new LatLng(41.684079, 115.6720285).toString(), area.aMap.getCameraPosition().target.toString());

        // Moving the camera away to (0, 0) at zoom 3 first proves that the ll_01 tap recentres to
        // area.center at zoom 11, rather than the camera never having moved.
        area.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 3));
        tap(activity.findViewById(R.id.ll_01));
        assertEquals(area.center, area.aMap.getCameraPosition().target);
        assertEquals(11, area.aMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void playsPausesSeeksAndShowsThePopup() {
        playable("upload/audio/area.wav");
        tap(area.iv_play_botton);
        assertTrue(area.mediaPlayer.isPlaying());
        assertEquals(R.drawable.map11_rideo_play, image(area.iv_play_botton));

        // Tapping ll_16 opens the popup. Its duration is the 60000 ms clip shown as minutes and
        // seconds, and the window is dimmed to alpha 0.9 while the popup shows.
        tap(activity.findViewById(R.id.ll_16));
        assertTrue(area.popupWindow.isShowing());
        assertEquals("沽水福源度假村", area.tv_04.getText().toString());
        assertEquals("01:00", area.durationTV.getText().toString());
        assertEquals(R.drawable.map_audio_play, image(area.audioIv));
        assertEquals(0.9f, activity.getWindow().getAttributes().alpha, 0);

        // Advancing the clock 6 s moves playback past the start, which leaves room to seek back.
        // iv_04 must move the position forward 5000 ms and iv_03 back again, within 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        View popup = area.popupWindow.getContentView();
        int position = area.mediaPlayer.getCurrentPosition();
        tap(popup.findViewById(R.id.iv_04));
        assertEquals(position + 5000, area.mediaPlayer.getCurrentPosition(), 100);
        tap(popup.findViewById(R.id.iv_03));
        assertEquals(position, area.mediaPlayer.getCurrentPosition(), 100);

        // Pausing from the popup icon also switches the main play button to its pause drawable, so
        // both icons follow one player state.
        tap(area.audioIv);
        assertFalse(area.mediaPlayer.isPlaying());
        assertEquals(R.drawable.map11_rideo_pause, image(area.iv_play_botton));
        assertEquals(R.drawable.map_audio_pause, image(area.audioIv));
        // iv_07 closes the popup, and the window alpha must return to 1.0.
        tap(popup.findViewById(R.id.iv_07));
        assertFalse(area.popupWindow.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void aSpotWithoutMediaOpensItsMapAndOneWithMediaPlays() {
        List<Marker> markers = area.aMap.getMapScreenMarkers();
        // The map's click listener is invoked directly with a marker. Marker 1 has no audio, so it
        // opens MapActivity11 with the spot id as the id extra.
        area.aMap.getOnMarkerClickListener().onMarkerClick(markers.get(1));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity11.class.getName(), map.getComponent().getClassName());
        assertEquals("s002", map.getStringExtra("id"));

        // Marker 0 carries audio, so its clip is registered first. Clicking it shows the spot's
        // name, stores the full audio URL and starts playback, and the play button then pauses it.
        playable("upload/audio/spot1.wav");
        area.aMap.getOnMarkerClickListener().onMarkerClick(markers.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("闪电河国家湿地公园", area.tv_01.getText().toString());
        assertTrue(area.mediaPlayer.isPlaying());
        assertEquals("http://203.0.113.10:9300/upload/audio/spot1.wav", area.audioUrl);
        tap(area.iv_play_botton);
        assertFalse(area.mediaPlayer.isPlaying());
    }

    @Test
    public void aFailedRequestSaysSoAndTapsBeforeTheAreaLoadsDoNothing() throws Exception {
        // A second activity is started and the server stopped before the area tab is selected, so
        // the request made on selection fails instead of reusing the data loaded in setUp.
        activity = MainActivityTest.start(false);
        TestSupport.serverDown();
        MainActivityTest.click(activity, R.id.rb_area);
        area = activity.areaFragment;
        TestSupport.await(() -> !area.loadingDialog.isShowing());
        assertEquals("网络连接失败，请检查网络", TestSupport.latestToast());
        // With no area data, the popup and recentre taps must do nothing: no popup is ever
        // created, and the camera still has a target.
        tap(activity.findViewById(R.id.ll_16));
        tap(activity.findViewById(R.id.ll_01));
        assertNull(area.popupWindow);
        assertNotNull(area.aMap.getCameraPosition().target);

        // no audio address yet: the failed source leaves no player and no dialog
        tap(area.iv_play_botton);
        assertFalse(area.loadingDialog.isShowing());
        assertNull(area.mediaPlayer);
    }
}
