/*
 * Checks that WebViewActivity3 loads into its webView exactly the url extra it was started with.
 */
package com.norritix.tourism.activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivity3Test {

    @Test
    public void loadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity3.class).putExtra("url", "http://vr.example/pano/demo/gybg/");
        WebViewActivity3 activity = Robolectric.buildActivity(WebViewActivity3.class, intent).setup().get();
        // getLastLoadedUrl holds the last URL passed to loadUrl, so any later load by the activity
        // would replace it.
        assertEquals("http://vr.example/pano/demo/gybg/", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
