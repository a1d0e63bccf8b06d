package lib.app.support.widget;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹出框辅助：弹出时调暗背景
 */
public class PopupHelper {

    /**
     * 设置界面透明度，1.0为不透明
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
