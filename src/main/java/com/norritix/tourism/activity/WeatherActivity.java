/*
 * Shows the weather layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 天气
 */
public class WeatherActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }
}
