/*
 * Robolectric tests of the complaint and mine tabs: each test starts the main screen, selects a
 * tab and checks which screen its rows open, using opened to click a view and take the next
 * started intent.
 */
package com.norritix.tourism.fragment;

import android.content.Intent;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.MainActivityTest;
import com.norritix.tourism.activity.TechnicalSupportActivity;
import com.norritix.tourism.activity.TransparentActivity2;
import com.norritix.tourism.activity.UpdateVersionActivity;
import com.norritix.tourism.activity.complain.OnlineComplainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplainAndMineTest {

    @Before
    public void setUp() {
    }

    /**
     * Returns null when the click started nothing, and assertOpens then throws on getComponent.
     */
    public static Intent opened(MainActivity activity, int id) {
        MainActivityTest.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void complainOpensTheOnlineComplaintAndDialsThroughThePermissionScreen() throws Exception {
        MainActivity activity = MainActivityTest.start(false);
        MainActivityTest.click(activity, R.id.rb_shoppingcar);
        HomeFragmentTest.assertOpens(OnlineComplainActivity.class, opened(activity, R.id.rl_01));
        // The phone row does not dial itself; it opens TransparentActivity2 and passes the number
        // as the phoneNum extra.
        Intent dial = opened(activity, R.id.rl_02);
        HomeFragmentTest.assertOpens(TransparentActivity2.class, dial);
        assertEquals("010-55550123", dial.getStringExtra("phoneNum"));
    }

    @Test
    public void mineShowsTheLoginNameAndOpensUpdateAndSupport() throws Exception {
        // The login flag and name go into SpUtils before the activity starts, so the mine fragment
        // finds a logged-in user when it is created.
        SpUtils.getInstance().put("LoginKeys_alreadyLogin", true);
        SpUtils.getInstance().put("LoginKeys_login_name", "13912345678");
        MainActivity activity = MainActivityTest.start(false);
        MainActivityTest.click(activity, R.id.rb_member2);
        assertEquals("13912345678", activity.mineFragment.tv_01.getText().toString());
        HomeFragmentTest.assertOpens(UpdateVersionActivity.class, opened(activity, R.id.rl_01));
        HomeFragmentTest.assertOpens(TechnicalSupportActivity.class, opened(activity, R.id.rl_02));
    }
}
