/*
 * Exercises the update check of UpdateVersionActivity against the stub backend. When the served
 * versioncode is above the installed one, the activity must show an update dialog, download the
 * package file and start an installer intent. An equal code must toast that the app is current,
 * and a lost network must toast the network error. setUp takes the version object from the backend
 * data and tearDown writes 1 back, so a test that edits it still leaves the next test the shared
 * default.
 */
package com.norritix.tourism.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionActivityTest {

    /**
     * This is the JSON object held in the stub backend's data, so writing to it changes what the
     * backend serves to the activity.
     */
    public JsonObject version;

    @Before
    public void setUp() throws Exception {
        version = TestSupport.backend().data.getAsJsonObject("version");
    }

    @After
    public void tearDown() {
        version.addProperty("versioncode", "1");
    }

    @Test
    public void newerVersionOpensUpdaterAndDownloadsApk() throws Exception {
        version.addProperty("versioncode", "2");
        final UpdateVersionActivity activity = Robolectric.setupActivity(UpdateVersionActivity.class);
        assertEquals(" 版本号：1.0", activity.tv_01.getText().toString());

        activity.findViewById(R.id.bt_01).performClick();
        // The wait ignores the activity's loading dialog, which may be the latest one, and ends
        // only when a different dialog has appeared.
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != activity.loadingDialog);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "_ybsjy.apk");
        assertEquals(apk, activity.updateManager.getDownloadFile());
        // The downloaded file must have the same byte count as the stub backend's package file, so
        // a cut-off download fails here.
        assertEquals(new File("stubs/backend/files/upload/app/tourism.apk").length(), apk.length());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionIsLatestAndOfflineSaysSo() throws Exception {
        final UpdateVersionActivity activity = Robolectric.setupActivity(UpdateVersionActivity.class);
        activity.findViewById(R.id.bt_01).performClick();
        TestSupport.await(() -> "您已经是最新版本了！".equals(TestSupport.latestToast()));
        // No update manager is created when the version is already current.
        assertNull(activity.updateManager);

        TestSupport.goOffline();
        activity.findViewById(R.id.bt_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
    }
}
