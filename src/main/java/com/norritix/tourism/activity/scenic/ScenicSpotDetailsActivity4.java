/*
 * Supplies BaseActivity with the activity_scenic_spot_details4 layout and adds no behaviour of its
 * own.
 */
package com.norritix.tourism.activity.scenic;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 景区详情
 */
public class ScenicSpotDetailsActivity4 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details4;
    }
}
