/*
 * Screen whose only own code is getLayoutId(), returning the activity_traffic layout resource.
 */
package com.norritix.tourism.activity.traffic;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 交通
 */
public class TrafficActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic;
    }
}
