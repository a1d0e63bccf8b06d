/*
 * Shows short toasts on the application context, from text or from a string resource id looked up
 * there.
 */
package lib.app.support.util;

import android.widget.Toast;

import com.norritix.tourism.BaseApp;

/**
 * 短提示
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(BaseApp.instance.getString(resId));
    }
}
