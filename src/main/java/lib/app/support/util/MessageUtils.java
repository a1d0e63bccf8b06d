/*
 * Reports an error twice: first to the log, then as a toast.
 */
package lib.app.support.util;

/**
 * 错误信息提示
 */
public class MessageUtils {

    public static void showError(String message) {
        LogHelper.error(message);
        ToastUtils.show(message);
    }
}
