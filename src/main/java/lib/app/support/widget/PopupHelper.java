/*
 * Shows a full-screen agree/disagree popup that reports the choice to a Handler as a message code.
 * A second method dims or restores an activity's window.
 */
package lib.app.support.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norritix.tourism.R;

/**
 * 弹框：协议弹框（同意发送1002，不同意发送1001）和窗口透明度
 */
public class PopupHelper {

    public static final int AGREE = 1002;
    public static final int DISAGREE = 1001;

    /**
     * The layout must contain tv_agree and tv_disagree. Each button dismisses the popup before
     * posting its code, so the handler finds the popup already closed.
     */
    public static PopupWindow show(Activity activity, int layoutId, final Handler handler) {
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        contentView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                handler.sendEmptyMessage(AGREE);
            }
        });
        contentView.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                handler.sendEmptyMessage(DISAGREE);
            }
        });
        // The popup is centred on the activity's window, and the returned popup lets callers
        // dismiss it themselves.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        // Alpha applies to the whole window, from 0 (transparent) to 1 (opaque), and the edited
        // attributes must be set back before they take effect.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
