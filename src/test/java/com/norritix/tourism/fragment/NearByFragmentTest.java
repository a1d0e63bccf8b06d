/*
 * Robolectric tests of the nearby tab, opened through MainActivityTest.start with or without a
 * device location and with MainActivityTest's AreaGeocoder shadow installed. With a location, the
 * fragment requests places for the area, lists them and shows a marker per place. Markers of the
 * other kinds stay on the map but are hidden. Tests also move BaseApp's location to check
 * distances, and swap the backend for servers that answer an error or an empty list.
 * visibleMarkers counts only markers whose isVisible is true.
 */
package com.norritix.tourism.fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.norritix.tourism.BaseApp;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.MainActivityTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.AreaGeocoder.class, qualifiers = "h2000dp")
public class NearByFragmentTest {

    public MainActivity activity;

    @Before
    public void setUp() {
    }

    public NearByFragment open(boolean located) throws Exception {
        activity = MainActivityTest.start(located);
        MainActivityTest.click(activity, R.id.rb_nearby);
        return activity.nearByFragment;
    }

    public static int visibleMarkers(NearByFragment nearby) {
        int count = 0;
        for (Marker marker : nearby.aMap.getMapScreenMarkers()) {
            count += marker.isVisible() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void listsEachKindWithItsMarkersForTheLocationsArea() throws Exception {
        final NearByFragment nearby = open(true);
        // data being set is not enough: three list children show that the rows of the first kind
        // have been laid out.
        TestSupport.await(() -> nearby.data != null && nearby.rv_01.getChildCount() == 3);
        assertEquals("河北省张家口市沽源县平定堡镇附近", nearby.tv_01.getText().toString());
        assertNotNull(nearby.aMap.getMyLocation());
        assertEquals(nearby.nearByBeans.get(0).getName(), HomeFragmentTest.name(nearby.rv_01, 0));
        assertEquals(3, visibleMarkers(nearby));

        // rb_02 gives two rows, two visible markers and zoom 13. Back on rb_01 all five markers
        // exist (3 + 2), three of them visible, at zoom 10, so switching kinds hides markers
        // rather than removing them.
        MainActivityTest.click(activity, R.id.rb_02);
        assertEquals(2, nearby.rv_01.getChildCount());
        assertEquals("闪电河宾馆", nearby.aMap.getTexts().get(3).getText());
        assertEquals("闪电河宾馆", HomeFragmentTest.name(nearby.rv_01, 0));
        assertEquals(2, visibleMarkers(nearby));
        assertEquals(13, nearby.aMap.getCameraPosition().zoom, 0);

        MainActivityTest.click(activity, R.id.rb_01);
        assertEquals(3, nearby.rv_01.getChildCount());
        assertEquals(5, nearby.aMap.getMapScreenMarkers().size());
        assertEquals(3, visibleMarkers(nearby));
        assertEquals(10, nearby.aMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void distancesAreFromTheDeviceLocation() throws Exception {
        final NearByFragment nearby = open(true);
        TestSupport.await(() -> nearby.data != null && nearby.rv_01.getChildCount() == 3);
        assertEquals("五花草甸", nearby.nearByBeans.get(0).getName());
        String first = nearby.nearByBeans.get(0).getDistance();

        // Moving the device onto a place makes that place's distance 0.00 and puts it first. data
        // is cleared so the wait sees the new response and not the old one.
        BaseApp.latitude = 41.7203;
        BaseApp.longitude = 115.6020;
        nearby.data = null;
        nearby.requestNearby(TestSupport.AREA_CODE);
        TestSupport.await(() -> nearby.data != null);
        assertEquals("天鹅湖", nearby.nearByBeans.get(0).getName());
        assertEquals("0.00", nearby.nearByBeans.get(0).getDistance());
        // The old first distance is compared with a later entry to show that the values were
        // recomputed from the new position.
        assertNotEquals(first, nearby.nearByBeans.get(2).getDistance());
    }

    @Test
    public void withoutALocationAsksToTurnItOnAndShowsTheCounty() throws Exception {
        // Without a location the fragment asks for one in a toast, shows the county name, centres
        // on BaseApp's default coordinates at zoom 11 and makes no request.
        NearByFragment nearby = open(false);
        assertEquals("未开启定位功能,请打开定位功能", TestSupport.latestToast());
        assertEquals("沽源", nearby.tv_01.getText().toString());
        assertEquals(new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), nearby.aMap.getCameraPosition().target);
        assertEquals(11, nearby.aMap.getCameraPosition().zoom, 0);
        assertNull(nearby.data);
    }

    @Test
    public void anErrorStatusOrNoDataKeepsTheScreenAndAnAreaWithoutPlacesCentresOnTheDevice() throws Exception {
        final NearByFragment nearby = open(false);
        // An error status shows the server's msg as a toast; the server is stopped before the next
        // answerAll starts a new one.
        HttpServer server = TestSupport.answerAll("{\"status\":500,\"msg\":\"服务器繁忙\",\"data\":null}");
        nearby.requestNearby(TestSupport.AREA_CODE);
        TestSupport.await(() -> "服务器繁忙".equals(TestSupport.latestToast()));
        server.stop(0);
        // A success with an empty data array closes the dialog but leaves data null.
        server = TestSupport.answerAll("{\"status\":200,\"msg\":\"成功\",\"data\":[]}");
        nearby.requestNearby(TestSupport.AREA_CODE);
        TestSupport.await(() -> !nearby.loadingDialog.isShowing());
        server.stop(0);
        assertNull(nearby.data);

        TestSupport.backend();
        // With the real backend back, an area code with no places still sets data, and the camera
        // centres on the device location.
        nearby.requestNearby("130725");
        TestSupport.await(() -> nearby.data != null);
        assertEquals(new LatLng(BaseApp.latitude, BaseApp.longitude), nearby.aMap.getCameraPosition().target);
    }

    @Test
    public void myLocationOffAndOnAgainLocatesAgain() throws Exception {
        final NearByFragment nearby = open(true);
        // Turning my-location off and on again must start the location client once more.
        nearby.aMap.setMyLocationEnabled(false);
        nearby.aMap.setMyLocationEnabled(true);
        TestSupport.await(() -> nearby.locationClient != null && nearby.locationClient.isStarted());
    }
}
