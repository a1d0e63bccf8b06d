/*
 * Checks the food detail screen, which EatDeailActivity2 provides and its subclass
 * EatDeailActivity reuses, against the stub backend. The screen must load the food's images into
 * the banner, its text into tv_01 and its restaurants into rv_02. bt_01 and bt_02 must switch
 * between full and collapsed text, tv_03 must open the restaurant list, and the toggles must be
 * hidden when the text is short. The h800dp qualifier fixes the screen height that the layout is
 * measured against.
 */
package com.norritix.tourism.activity.eat;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class EatDeailActivity2Test {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
    }

    /**
     * The method is generic so that the same intent, carrying the title and getFid extras, can
     * start either class; tv_04 must show the title extra.
     */
    public static <T extends EatDeailActivity2> T start(Class<T> clazz, String fid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clazz).putExtra("title", "美食").putExtra("getFid", fid);
        return Robolectric.buildActivity(clazz, intent).setup().visible().get();
    }

    @Test
    public void showsFoodExpandsCollapsesAndOpensRestaurants() throws Exception {
        final EatDeailActivity2 activity = start(EatDeailActivity2.class, "1");
        TestSupport.await(() -> activity.banner.getPageCount() == 3 && activity.rv_02.getChildCount() > 0);
        assertEquals("美食", activity.tv_04.getText().toString());
        // Relative image paths from the backend become absolute URLs by prefixing the server's
        // base address.
        assertEquals(Arrays.asList("http://203.0.113.10:9100/upload/food1.png", "http://203.0.113.10:9100/upload/food2.png",
                "http://203.0.113.10:9100/upload/food3.png"), activity.imageUrls);
        assertTrue(activity.tv_01.getText().toString().startsWith("莜面窝窝是坝上最有名的面食"));
        TextView name = activity.rv_02.getChildAt(0).findViewById(R.id.tv_01);
        assertEquals(activity.restaurants.get(0).getName(), name.getText().toString());
        assertEquals(activity.restaurants.size(), activity.rv_02.getChildCount());

        // bt_01 is visible for food 1's text, while food 2's shorter text leaves it hidden in the
        // second test.
        assertEquals(View.VISIBLE, activity.bt_01.getVisibility());
        // Pressing bt_01 hides tv_01 and shows tv_02, and bt_02 reverses that and hides itself;
        // idling runs whatever work the clicks post to the main looper.
        activity.bt_01.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.tv_01.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_02.getVisibility());
        activity.bt_02.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.tv_01.getVisibility());
        assertEquals(View.GONE, activity.bt_02.getVisibility());

        activity.tv_03.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shops = shadowOf(activity).getNextStartedActivity();
        assertEquals(EatShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("1", shops.getStringExtra("getFid"));
    }

    @Test
    public void eatDeailActivityIsTheSameScreenAndHidesButtonsForShortText() throws Exception {
        final EatDeailActivity activity = start(EatDeailActivity.class, "2");
        TestSupport.await(() -> activity.banner.getPageCount() == 2 && activity.rv_02.getChildCount() > 0);
        assertEquals("坝上草原的口蘑与散养土鸡同炖，汤色金黄，鲜香扑鼻。", activity.tv_01.getText().toString().trim());
        assertEquals(View.GONE, activity.bt_01.getVisibility());
        assertEquals(View.GONE, activity.tv_02.getVisibility());
    }

    @Test
    public void offlineSaysSo() {
        TestSupport.goOffline();
        EatDeailActivity2 activity = start(EatDeailActivity2.class, "1");
        assertEquals(activity.getString(R.string.net_error), TestSupport.latestToast());
        // Offline, the toast already appears during setup and the restaurant list stays empty.
        assertEquals(0, activity.restaurants.size());
    }
}
