/*
 * Validates mobile numbers and formats millisecond durations.
 */
package lib.app.support.util;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 手机号校验和时间格式化
 */
public class PhoneUtils {

    /**
     * The pattern is 1, then a digit from 3 to 9, then nine digits, so 13800138000 passes and
     * 12345678901 fails.
     */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 毫秒转为 分:秒，例如 65000 为 01:05
     */
    public static String formatTime(int millis) {
        // The remainder is dropped, so 125999 ms gives 02:05.
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
