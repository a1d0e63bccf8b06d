/*
 * Shows the activity_map3 layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity.map;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 地图
 */
public class MapActivity3 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_map3;
    }
}
