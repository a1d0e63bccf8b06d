/*
 * Checks the robot dialog screen. Tapping a category chip asks the backend for answers and lists
 * two of them. Tapping an answer opens a detail screen chosen by the answer's kind, with the
 * answer's id or title as extras.
 */
package com.norritix.tourism.activity.Robot;

import android.content.Intent;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.TestSupport;
import com.norritix.tourism.activity.scenic.ScenicSpotDetailsActivity4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2000dp height lets every chip and every answer be laid out as a child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ActivityUiDialogTest {

    @Test
    public void chipAsksRobotAndAnswersOpenByKind() throws Exception {
        TestSupport.backend();
        // Stores the area code in preferences before the screen is built.
        TestSupport.storeAreaCode();
        final ActivityUiDialog activity = Robolectric.buildActivity(ActivityUiDialog.class).setup().visible().get();
        TestSupport.await(() -> activity.rv_01.getChildCount() == 4);
        TextView chip = activity.rv_01.getChildAt(0).findViewById(R.id.tv_01);
        assertEquals("景区", chip.getText().toString());

        chip.performClick();
        // The test waits for both conditions, so the answers are complete and the loading dialog
        // is gone before any row is read.
        TestSupport.await(() -> activity.rv_02.getChildCount() == 2 && !activity.loadingDialog.isShowing());
        TextView answer = activity.rv_02.getChildAt(0).findViewById(R.id.tv_01);
        assertEquals("闪电河国家湿地公园", answer.getText().toString());
        answer.performClick();
        Intent scenic = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotDetailsActivity4.class.getName(), scenic.getComponent().getClassName());
        // A scenic answer passes its id as the guid extra.
        assertEquals("s001", scenic.getStringExtra("guid"));

        // another chip replaces the answers; a food answer opens the food detail
        activity.rv_01.getChildAt(3).findViewById(R.id.tv_01).performClick();
        // The test waits on the second row's text and then counts two rows, which shows the new
        // answers replaced the old ones instead of being appended.
        TestSupport.await(() -> "口蘑炖鸡".equals(((TextView) activity.rv_02.getChildAt(1).findViewById(R.id.tv_01)).getText().toString()));
        assertEquals(2, activity.rv_02.getChildCount());
        activity.rv_02.getChildAt(1).findViewById(R.id.tv_01).performClick();
        Intent food = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norritix.tourism.activity.eat.EatDeailActivity2", food.getComponent().getClassName());
        assertEquals("口蘑炖鸡", food.getStringExtra("title"));
        assertEquals("2", food.getStringExtra("getFid"));
    }
}
