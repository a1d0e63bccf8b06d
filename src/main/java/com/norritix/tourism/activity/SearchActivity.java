/*
 * Shows the search layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
