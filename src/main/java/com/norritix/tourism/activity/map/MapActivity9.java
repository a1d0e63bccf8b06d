/*
 * Shows the activity_map9 layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity.map;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 地图导览
 */
public class MapActivity9 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_map9;
    }
}
