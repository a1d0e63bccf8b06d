/*
 * Shows the scenic-spot layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity.play;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 景点
 */
public class ScenicSpotActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot;
    }
}
