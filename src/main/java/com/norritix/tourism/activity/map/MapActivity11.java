/*
 * Shows the activity_map11 layout through BaseActivity, with no views, data or handlers of its
 * own.
 */
package com.norritix.tourism.activity.map;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 景点地图
 */
public class MapActivity11 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_map11;
    }
}
