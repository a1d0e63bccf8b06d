/*
 * Checks that the route detail screen, started with a guid extra, lists each day of the route from
 * the stub backend with its label, stops, meal and HTML body. An unknown guid must instead show
 * the server's message and leave the day list empty. The tall h2000dp screen keeps both day rows
 * laid out.
 */
package com.norritix.tourism.activity.route;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RouteDetailsActivityTest {

    /**
     * Starts the backend and stores an area code before building the activity, because the route
     * request runs during setup.
     */
    public static RouteDetailsActivity start(String guid) throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteDetailsActivity.class).putExtra("guid", guid);
        return Robolectric.buildActivity(RouteDetailsActivity.class, intent).setup().visible().get();
    }

    @Test
    public void showsTheDaysOfTheRoute() throws Exception {
        final RouteDetailsActivity activity = start("l001");
        TestSupport.await(() -> activity.rv_01.getChildCount() == 2);
        View day = activity.rv_01.getChildAt(1);
        assertEquals("D2", ((TextView) day.findViewById(R.id.tv_01)).getText().toString());
        assertEquals("五花草甸 — 塞北草原 — 返程", ((TextView) day.findViewById(R.id.tv_02)).getText().toString());
        assertEquals("午餐：烤全羊", ((TextView) day.findViewById(R.id.tv_03)).getText().toString().trim());
        // tv_07 is a WebView, and the day's HTML is checked as the data last given to
        // loadDataWithBaseURL.
        assertEquals("<p>草甸赏花，草原骑马，傍晚返程。</p>", shadowOf((WebView) day.findViewById(R.id.tv_07)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void unknownRouteShowsTheServersMessage() throws Exception {
        final RouteDetailsActivity activity = start("nope");
        TestSupport.await(() -> !activity.loadingDialog.isShowing());
        assertEquals("未找到该线路", TestSupport.latestToast());
        assertEquals(0, activity.days.size());
    }
}
