/*
 * Drives the login screen through its main paths. A valid mobile number reveals the send-code
 * button, and the backend's code arrives in a toast. A countdown then disables resending. A wrong
 * code is refused, and the right one stores the login and opens the main screen. Invalid or empty
 * input is refused before any screen is launched.
 */
package com.norritix.tourism.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    public static final String MOBILE = "13800138000";

    /**
     * Each test starts logged out with no stored name, whatever an earlier test stored.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        SpUtils.getInstance().put("LoginKeys_login_name", "");
        SpUtils.getInstance().put("LoginKeys_alreadyLogin", false);
    }

    /**
     * Idling the main looper runs the work the click posted, so its effects are visible when the
     * method returns.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsTheCodeCountsDownAndLogsIn() throws Exception {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        activity.et_01.setText(MOBILE);
        assertEquals(View.VISIBLE, activity.iv_01.getVisibility());

        click(activity.iv_01);
        TestSupport.await(() -> TestSupport.latestToast() != null && TestSupport.latestToast().startsWith("验证码已发送："));
        // The code is whatever follows the toast's fixed prefix.
        String code = TestSupport.latestToast().substring("验证码已发送：".length());
        // One simulated second into the countdown, the button is disabled and the label shows a
        // two-digit count in the twenties.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.iv_01.isEnabled());
        assertTrue(activity.tv_02.getText().toString().matches("2\\d s"));

        // Adds one to the sixth character modulo 10, so 123459 becomes 123450. The code therefore
        // needs at least six characters, with a digit in sixth place.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        activity.et_02.setText(wrong);
        click(activity.findViewById(R.id.bt_01));
        TestSupport.await(() -> "验证码错误".equals(TestSupport.latestToast()));
        assertFalse(SpUtils.getInstance().get("LoginKeys_alreadyLogin", false));

        activity.et_02.setText(code);
        click(activity.findViewById(R.id.bt_01));
        // The screen finishing is the sign that the login went through.
        TestSupport.await(() -> activity.isFinishing());
        assertEquals(MOBILE, SpUtils.getInstance().get("LoginKeys_login_name", ""));
        assertTrue(SpUtils.getInstance().get("LoginKeys_alreadyLogin", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void invalidMobileAndEmptyFieldsAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // A second digit of 2 fails the check as soon as the text changes, with no click needed.
        activity.et_01.setText("12345678901");
        assertEquals("请输入正确的手机号", TestSupport.latestToast());
        assertEquals(View.GONE, activity.iv_01.getVisibility());

        activity.et_01.setText("");
        click(activity.findViewById(R.id.bt_01));
        assertEquals("请输入手机号", TestSupport.latestToast());
        activity.et_01.setText(MOBILE);
        click(activity.findViewById(R.id.bt_01));
        assertEquals("请输入验证码", TestSupport.latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
