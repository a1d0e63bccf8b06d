/*
 * Checks under Robolectric that the technical support screen fills tv_01 with styled text whose
 * last colour span over a fixed range has the expected colour, and that tapping the back icon
 * finishes the activity.
 */
package com.norritix.tourism.activity;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.norritix.tourism.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TechnicalSupportActivityTest {

    @Test
    public void showsStyledTextAndBackCloses() {
        TechnicalSupportActivity activity = Robolectric.setupActivity(TechnicalSupportActivity.class);
        Spanned text = (Spanned) activity.tv_01.getText();
        assertTrue(text.toString().startsWith("样例星云网络信息技术服务社"));
        // getSpans returns every ForegroundColorSpan that overlaps characters 107 to 109, and the
        // assertion reads only the last one returned.
        ForegroundColorSpan[] highlighted = text.getSpans(107, 109, ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#E83C5B"), highlighted[highlighted.length - 1].getForegroundColor());

        activity.findViewById(R.id.iv_back).performClick();
        // ButterKnife re-enables its clicks from a posted task
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
