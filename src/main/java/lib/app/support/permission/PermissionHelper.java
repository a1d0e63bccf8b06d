/*
 * Handles the call-phone permission for TransparentActivity2. request places the call straight
 * away if the permission is granted, shows the activity's rationale when the system advises one,
 * or else asks directly. handleResult, fed from the activity's permission result, calls on grant
 * and otherwise shows a settings dialog or a denied message. call dials the number stored on the
 * activity and then finishes it.
 */
package lib.app.support.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import com.norritix.tourism.activity.TransparentActivity2;

import permissions.dispatcher.PermissionRequest;

/**
 * 拨打电话权限：已授权直接拨打，需要时先说明，拒绝且不再询问时引导去设置
 */
public class PermissionHelper {

    public static final int REQUEST_CALL = 0;
    public static final String[] PERMISSION_CALL = {Manifest.permission.CALL_PHONE};

    public static void request(final TransparentActivity2 activity, String phoneNum) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            call(activity);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
            activity.showPermissionRationale(new PermissionRequest() {
                @Override
                public void proceed() {
                    ActivityCompat.requestPermissions(activity, PERMISSION_CALL, REQUEST_CALL);
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    public static void handleResult(TransparentActivity2 activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CALL) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call(activity);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
            activity.showSettingsDialog();
        } else {
            activity.showPermissionDeniedAndFinish();
        }
    }

    public static void call(TransparentActivity2 activity) {
        try {
            // ACTION_CALL dials without user confirmation and needs CALL_PHONE; a
            // SecurityException goes to the catch, which ends the activity with a message.
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.phoneNum)));
            activity.finish();
        } catch (SecurityException e) {
            activity.showErrorAndFinish("拨打电话失败");
        }
    }
}
