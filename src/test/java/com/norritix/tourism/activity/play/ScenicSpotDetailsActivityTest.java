/*
 * Builds a spot from JSON with Gson and passes it as an extra under the key
 * TourismGetHotScenicBean.DataBean. The details screen must then show the spot's name in tv_01 and
 * its type in tv_02.
 */
package com.norritix.tourism.activity.play;

import android.content.Intent;

import com.google.gson.Gson;
import com.norritix.tourism.entity.TourismGetHotScenicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScenicSpotDetailsActivityTest {

    @Test
    public void showsTheGivenSpot() {
        // Only three fields are set; the others keep Gson's defaults, which is null for object
        // fields.
        TourismGetHotScenicBean.DataBean spot = new Gson().fromJson("{\"scenicname\":\"天鹅湖\",\"scenictype\":\"湖泊\",\"fileurl\":\"upload/scenic3.png\"}", TourismGetHotScenicBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicSpotDetailsActivity.class).putExtra("TourismGetHotScenicBean.DataBean", spot);
        ScenicSpotDetailsActivity activity = Robolectric.buildActivity(ScenicSpotDetailsActivity.class, intent).setup().get();
        assertEquals("天鹅湖", activity.tv_01.getText().toString());
        assertEquals("湖泊", activity.tv_02.getText().toString());
    }
}
