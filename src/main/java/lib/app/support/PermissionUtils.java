/*
 * Requests one runtime permission at a time through a shared instance. requestPermission calls
 * back at once if the permission is already held; otherwise it stores the callback and asks the
 * system. The host activity must forward its result to onRequestPermissionsResult, which calls the
 * stored callback once and clears it.
 */
package lib.app.support;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 逐个申请运行时权限，结果由界面的 onRequestPermissionsResult 交回
 */
public class PermissionUtils {

    public static final int REQUEST_CODE = 100;
    public static PermissionUtils instance;
    public PermissionCallback callback;

    public interface PermissionCallback {
        void onGranted(String permission);

        void onDenied(String permission);
    }

    public static synchronized PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    public void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted(permission);
            return;
        }
        // Only one callback is held, so a second request made before the first result arrives
        // replaces it.
        this.callback = callback;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grant array, as when the request is interrupted, is ignored and the callback
        // stays stored.
        if (requestCode != REQUEST_CODE || callback == null || grantResults.length == 0) {
            return;
        }
        PermissionCallback current = callback;
        // Cleared before calling out, so a callback that starts a new request can store its own
        // callback without it being wiped.
        callback = null;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            current.onGranted(permissions[0]);
        } else {
            current.onDenied(permissions[0]);
        }
    }

    public void release() {
        callback = null;
    }
}
