/*
 * Only names the layout for BaseActivity to use; the class has no logic beyond that.
 */
package com.norritix.tourism.activity.play;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 景点详情
 */
public class ScenicSpotDetailsActivity3 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details3;
    }
}
