/*
 * Shows the activity-details layout through BaseActivity, with no views, data or handlers of its
 * own.
 */
package com.norritix.tourism.activity.activity;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_details;
    }
}
