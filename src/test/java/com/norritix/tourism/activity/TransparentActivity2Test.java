/*
 * Drives the CALL_PHONE permission flow of TransparentActivity2, which is started with a phoneNum
 * extra. A granted permission must lead straight to an ACTION_CALL intent for that number. A
 * denial must either toast or offer the app settings, depending on whether a rationale may still
 * be shown. A pending rationale dialog must ask again once confirmed. start and deny are shared
 * helpers, and deny sets the rationale flag before delivering the result so that the activity's
 * handling of the denial sees it.
 */
package com.norritix.tourism.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.norritix.tourism.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransparentActivity2Test {

    /**
     * Runs the activity through the full create, start and resume lifecycle with a fixed number,
     * so any permission check or request made on start has already happened when this returns.
     */
    public static TransparentActivity2 start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentActivity2.class).putExtra("phoneNum", "010-55550123");
        return Robolectric.buildActivity(TransparentActivity2.class, intent).setup().get();
    }

    public static void deny(TransparentActivity2 activity, boolean askAgain) {
        // When askAgain is true the user may still be asked, which the tests expect to end in a
        // toast; when it is false the denial is permanent, which they expect to open the settings
        // dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, askAgain);
        // Calls the result callback directly, with request code 0 and a single denied entry.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void grantedCallsTheNumber() {
        // Granting before start lets the activity place the call during setup, so the first
        // started activity is the call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TransparentActivity2 activity = start();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-55550123", call.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedShowsTheMessageAndFinishes() {
        TransparentActivity2 activity = start();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        deny(activity, true);
        assertEquals("无法获得权限", TestSupport.latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedForGoodOffersTheSettings() {
        TransparentActivity2 activity = start();
        deny(activity, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限设置提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Permission requests are also recorded as started activities whose action ends in
        // REQUEST_PERMISSIONS, so they are skipped until the settings intent is reached.
        while (settings.getAction().endsWith("REQUEST_PERMISSIONS")) {
            settings = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.norritix.tourism", settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rationaleAsksAgainOnConfirm() {
        // With the rationale flag set before start, the activity shows its explanation dialog;
        // after confirming, CALL_PHONE must be the most recently requested permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        TransparentActivity2 activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("我们需要拨打电话权限，否则不能拨打电话", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
