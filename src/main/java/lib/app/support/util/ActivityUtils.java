/*
 * Starts the given activity class from the last activity recorded in ActivityCollector, so at
 * least one activity must have been recorded first.
 */
package lib.app.support.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 从当前界面打开另一个界面
 */
public class ActivityUtils {

    public static void startActivity(Class<? extends Activity> clazz) {
        Activity activity = ActivityCollector.getTopActivity();
        activity.startActivity(new Intent(activity, clazz));
    }
}
