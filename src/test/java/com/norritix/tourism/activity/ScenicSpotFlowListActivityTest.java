/*
 * Checks the hot-spot ranking list and the spot detail it opens. Each row shows a rank label and a
 * live head count. Tapping a row passes the spot's name, image path, count and id as extras. The
 * detail screen shows the name at once and loads child spots, which open a further detail screen.
 */
package com.norritix.tourism.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity2;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2000dp height keeps every row laid out, so child counts and getChildAt can find each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScenicSpotFlowListActivityTest {

    @Test
    public void ranksHotSpotsAndOpensOneWithItsChildSpots() throws Exception {
        TestSupport.backend();
        TestSupport.storeAreaCode();
        final ScenicSpotFlowListActivity activity = Robolectric.buildActivity(ScenicSpotFlowListActivity.class).setup().visible().get();
        TestSupport.await(() -> activity.rv_01.getChildCount() == 4);
        View row = activity.rv_01.getChildAt(1);
        // The row at index 1 is labelled TOP2, one more than its index.
        assertEquals("TOP2", ((TextView) row.findViewById(R.id.tv_06)).getText().toString());
        assertEquals("实时人数：1850", ((TextView) row.findViewById(R.id.tv_03)).getText().toString());

        row.findViewById(R.id.rl_01).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotDetailsActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("五花草甸", intent.getStringExtra("scenicname"));
        assertEquals("upload/scenic2.png", intent.getStringExtra("fileurl"));
        assertEquals("1850", intent.getStringExtra("realtimenum"));
        assertEquals("hs002", intent.getStringExtra("uuid"));

        // the spot screen shows what it was given and the spot's children from the stand-in
        final ScenicSpotDetailsActivity2 details = Robolectric.buildActivity(ScenicSpotDetailsActivity2.class, intent).setup().visible().get();
        // The name comes from the intent, so it is checked before any wait; the child spots come
        // from the backend, so the test waits for them.
        assertEquals("五花草甸", details.tv_01.getText().toString());
        TestSupport.await(() -> details.rv_01.getChildCount() == 2);
        View child = details.rv_01.getChildAt(0);
        assertEquals("花海观景台", ((TextView) child.findViewById(R.id.titleID)).getText().toString());
        child.findViewById(R.id.rl_01).performClick();
        assertEquals(ScenicSpotDetailsActivity3.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
