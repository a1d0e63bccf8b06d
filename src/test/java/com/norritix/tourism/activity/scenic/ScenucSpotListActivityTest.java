/*
 * Checks the scenic spot lists against the stub backend. ScenucSpotListActivity must show six
 * spots with name and grade. A row's navigation icon must start a geo ACTION_VIEW intent, the row
 * itself must open the details screen with the spot's guid, and a spot without latitude must start
 * nothing. VideoScenucSpotListActivity must list three live spots, showing 未评级 as the third row's
 * grade, and open the live video list with the spot's sid.
 */
package com.norritix.tourism.activity.scenic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.video.ListLiveVideoHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScenucSpotListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
    }

    @Test
    public void listsScenicsAndNavigatesOrOpensDetails() throws Exception {
        final ScenucSpotListActivity activity = Robolectric.buildActivity(ScenucSpotListActivity.class).setup().visible().get();
        TestSupport.await(() -> activity.rv_01.getChildCount() == 6);
        View row = activity.rv_01.getChildAt(0);
        assertEquals("闪电河国家湿地公园", ((TextView) row.findViewById(R.id.tv_01)).getText().toString());
        assertEquals("AAAA", ((TextView) row.findViewById(R.id.tv_04)).getText().toString());

        row.findViewById(R.id.iv_02).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The geo URI must begin with the spot's latitude and then its longitude, and only this
        // prefix is checked.
        assertEquals(true, navigation.getDataString().startsWith("geo:41.7012,115.6551"));

        row.findViewById(R.id.view_01).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotDetailsActivity4.class.getName(), details.getComponent().getClassName());
        assertEquals("s001", details.getStringExtra("guid"));
    }

    @Test
    public void aSpotWithoutCoordinatesIsNotNavigatedTo() throws Exception {
        // The spot object is the backend's own data, so blanking lat changes the first row served;
        // the finally block restores the value so later tests still see the coordinate.
        JsonObject spot = TestSupport.backend().data.getAsJsonArray("scenics").get(0).getAsJsonObject();
        spot.addProperty("lat", "");
        try {
            final ScenucSpotListActivity activity = Robolectric.buildActivity(ScenucSpotListActivity.class).setup().visible().get();
            TestSupport.await(() -> activity.rv_01.getChildCount() == 6);
            activity.rv_01.getChildAt(0).findViewById(R.id.iv_02).performClick();
            // A null next intent shows that the click started nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            spot.addProperty("lat", "41.7012");
        }
    }

    @Test
    public void listsLiveSpotsWithGradesAndOpensTheirVideos() throws Exception {
        final VideoScenucSpotListActivity activity = Robolectric.buildActivity(VideoScenucSpotListActivity.class).setup().visible().get();
        TestSupport.await(() -> activity.rv_01.getChildCount() == 3);
        assertEquals("AAAA", ((TextView) activity.rv_01.getChildAt(0).findViewById(R.id.tv_04)).getText().toString());
        assertEquals("未评级", ((TextView) activity.rv_01.getChildAt(2).findViewById(R.id.tv_04)).getText().toString());

        activity.rv_01.getChildAt(1).findViewById(R.id.view_01).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListLiveVideoHomeActivity.class.getName(), live.getComponent().getClassName());
        // The second live row must pass sid 2 to the live video list.
        assertEquals("2", live.getStringExtra("sid"));
    }
}
