/*
 * Tests how the main screen handles location, switching tabs and exiting on a double back press. A
 * shadow Geocoder answers every lookup with one address that carries the area code from
 * TestSupport. start can grant location permission and plant a current GPS fix before it builds
 * the screen. Location results land in BaseApp's static latitude and address and in the stored
 * area code. These outlive a screen, so one test zeroes latitude before it asserts on a new fix. A
 * tab counts as shown only when its fragment is the single visible one, and the mine tab depends
 * on the stored login flag.
 */
package com.norritix.tourism.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.norritix.tourism.BaseApp;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs AreaGeocoder in place of the framework Geocoder for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.AreaGeocoder.class)
public class MainActivityTest {

    /** The geocoder of a device in the stand-in's area: one address with its area code. */
    @Implements(Geocoder.class)
    public static class AreaGeocoder {
        /**
         * Ignores the coordinates and maxResults; the area code travels in the address extras
         * under the key adcode.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "河北省张家口市沽源县平定堡镇");
            Bundle extras = new Bundle();
            extras.putString("adcode", TestSupport.AREA_CODE);
            address.setExtras(extras);
            return Collections.singletonList(address);
        }
    }

    /** Starts the app's main screen as the splash screen does, with a GPS fix if located. */
    public static MainActivity start(boolean located) throws Exception {
        // Routes HTTP through the shared backend server again, which undoes any earlier redirect.
        TestSupport.backend();
        // ButterKnife drops clicks until a posted task re-enables them: one left over from an
        // earlier test's last click would swallow every click here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (located) {
            // Fine location permission, an enabled GPS provider and a last known fix let the
            // screen locate itself without real hardware.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(41.67);
            location.setLongitude(115.69);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().visible().get();
    }

    /**
     * performClick alone leaves posted work pending; idling runs that work, so the tab change has
     * happened before the method returns.
     */
    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
    }

    @Test
    public void theLocationStoresItsAreaCode() throws Exception {
        start(true);
        // Idling delivers the fix, which stores the geocoder's area code and fills BaseApp's
        // latitude and address.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("130724", SpUtils.getInstance().get("LoginKeys_areacode", ""));
        assertEquals(41.67, BaseApp.latitude, 1e-9);
        assertEquals("河北省张家口市沽源县平定堡镇", BaseApp.address);

        // a fix whose address carries no area code keeps the stored one
        MainActivity.locationListener.onLocationChanged(new AMapLocation(LocationManager.GPS_PROVIDER));
        assertEquals("130724", SpUtils.getInstance().get("LoginKeys_areacode", ""));
    }

    @Test
    public void aNewMainScreenStillGetsLocationsAndADestroyedOneStopsAsking() throws Exception {
        start(true);
        // A second screen is built and destroyed, and its own location client must stop.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        AMapLocationClient client = first.get().locationClient;
        first.destroy();
        assertFalse(client.isStarted());

        // Zeroing latitude first means the later assertion proves a fix reached the new screen,
        // rather than reading a value left over.
        BaseApp.latitude = 0;
        start(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(41.67, BaseApp.latitude, 1e-9);
    }

    /** Asserts that the tab is the only fragment on show. */
    public static void assertShown(MainActivity activity, Fragment tab) {
        // Every added fragment is checked, so the test fails if any other tab is visible, not only
        // if the target tab is hidden.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment == tab, fragment.isVisible());
        }
    }

    @Test
    public void everyTabOpensFromItsButtonAndMineNeedsALogin() throws Exception {
        // Starts without a location, so tab behaviour is tested with no fix.
        final MainActivity activity = start(false);
        assertShown(activity, activity.homeFragment);
        click(activity, R.id.rb_checked);
        assertShown(activity, activity.guideFragment);
        click(activity, R.id.rb_area);
        assertShown(activity, activity.areaFragment);
        click(activity, R.id.rb_nearby);
        assertShown(activity, activity.nearByFragment);
        click(activity, R.id.rb_member);
        assertShown(activity, activity.serviceFragment);
        // logged out, the mine tab opens the login screen and the tab bar stays on the user's tab
        click(activity, R.id.rb_member2);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_member)).isChecked());
        click(activity, R.id.rb_shoppingcar);
        assertShown(activity, activity.complainFragment);
        // The same check from another tab: the previous button stays checked and its fragment
        // stays shown.
        click(activity, R.id.rb_member2);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_shoppingcar)).isChecked());
        assertShown(activity, activity.complainFragment);
        click(activity, R.id.rb_home);
        assertShown(activity, activity.homeFragment);

        // From home, the test checks explicitly that the login screen is launched, and home stays
        // selected.
        click(activity, R.id.rb_member2);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.rb_home.isChecked());
        assertShown(activity, activity.homeFragment);

        // With the stored login flag set, the same button shows the mine fragment instead.
        SpUtils.getInstance().put("LoginKeys_alreadyLogin", true);
        click(activity, R.id.rb_member2);
        assertShown(activity, activity.mineFragment);
        // Waits for the area tab's data to arrive before the test ends.
        TestSupport.await(() -> activity.areaFragment.areaData != null);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity activity = start(false);
        // The first press only shows a toast and arms the exit.
        activity.onBackPressed();
        assertEquals("再按一次后退键退出程序", TestSupport.latestToast());
        // Two simulated seconds pass, so the next press counts as a first press again; a gap of
        // exactly two seconds is too long.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This third press comes with no time passed, so it falls inside the window and finishes
        // the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
