/*
 * Shows the online-complaint layout through BaseActivity, with no views, data or handlers of its
 * own.
 */
package com.norritix.tourism.activity.complain;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 在线投诉
 */
public class OnlineComplainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_complain;
    }
}
