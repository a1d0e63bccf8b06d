/*
 * Tests the splash screen's first-run agreement, its permission requests, its version check and
 * its offline handling. Each test starts from the shared backend with the first-entry flag set,
 * and start lets the screen's two-second delay pass. After the user agrees, the screen asks for
 * coarse location, write storage and read storage in turn, and each answer triggers the next
 * request. Then it checks the version: the default version code opens the main screen, and a
 * raised code shows an update dialog. A failed or offline check shows the network error toast and
 * the screen stays open.
 */
package com.norritix.tourism.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Holds the backend's version object, which every test in the JVM shares; tests edit it in
     * place.
     */
    public JsonObject version;

    @Before
    public void setUp() throws Exception {
        version = TestSupport.backend().data.getAsJsonObject("version");
        // The first-entry flag is on by default, so the agreement popup appears unless a test
        // turns it off.
        SpUtils.getInstance().put("LoginKeys_FirstEntry", true);
    }

    @After
    public void tearDown() {
        // Restores the version code, because the backend outlives each test and a raised code
        // would show the update dialog in later tests.
        version.addProperty("versioncode", "1");
    }

    /** Builds the splash screen and lets its 2 s pass. */
    public static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Advances the main looper clock by two seconds so the step delayed after launch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void grant(SplashActivity activity, String permission) {
        // Asserting the requested permission first checks the order of requests, and the result
        // reuses the request code the screen sent.
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    public static void deny(SplashActivity activity, String permission) {
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void firstRunShowsTheAgreementAndDisagreeCloses() {
        SplashActivity activity = start();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        TextView disagree = popup.getContentView().findViewById(R.id.tv_disagree);
        assertEquals("不同意", disagree.getText().toString());
        disagree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertTrue(activity.isFinishing());
        // The first-entry flag stays set, so the agreement appears again on the next launch.
        assertTrue(SpUtils.getInstance().get("LoginKeys_FirstEntry", false));
    }

    @Test
    public void agreeAsksThePermissionsInTurnThenOpensMain() throws Exception {
        final SplashActivity activity = start();
        latestPopup().getContentView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing clears the first-entry flag before any permission is asked.
        assertFalse(SpUtils.getInstance().get("LoginKeys_FirstEntry", true));

        // Each grant triggers the next request, in this order.
        grant(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        grant(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grant(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the three permission requests were started as activities too
        shadowOf(activity).clearNextStartedActivities();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // With the version code unchanged, no update manager is created.
        assertNull(activity.updateManager);
    }

    @Test
    public void laterRunSkipsTheAgreementAndANewerVersionOpensTheUpdater() throws Exception {
        // With the flag off and all three permissions granted, the screen skips the popup and the
        // requests and goes straight to the version check.
        SpUtils.getInstance().put("LoginKeys_FirstEntry", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A raised version code makes the check offer an update; tearDown puts the old code back.
        version.addProperty("versioncode", "2");
        final SplashActivity activity = start();
        assertNull(latestPopup());
        // ShadowAlertDialog also records the loading dialog, so the wait excludes it when looking
        // for the update dialog.
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != activity.loadingDialog);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 1.0", shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // cancelling the optional update goes on to the main screen
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs what the cancel button posted before the test reads the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPermanentlyDeniedPermissionMovesOnAndAFailedCheckSaysSo() throws Exception {
        final SplashActivity activity = start();
        latestPopup().getContentView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // denied once: asked again; denied for good: the next permission
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        // While a rationale is available, the same permission is requested again.
        deny(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        // Without a rationale, the denial is final and the screen requests the next permission.
        deny(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        deny(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The proxy now points at a closed port, so the version check after the last answer fails;
        // the next test's setUp points the proxy back at the backend.
        TestSupport.serverDown();
        deny(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.await(() -> !activity.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMainScreenWaitsForTheWholeDownload() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A partial progress of 1 leaves the screen open, while 100 opens the main screen and
        // finishes.
        activity.downloadProgress(1);
        assertFalse(activity.isFinishing());
        activity.downloadProgress(100);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineSaysSo() {
        SpUtils.getInstance().put("LoginKeys_FirstEntry", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With no active network, the error toast is already showing right after start and nothing
        // is launched.
        TestSupport.goOffline();
        SplashActivity activity = start();
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
