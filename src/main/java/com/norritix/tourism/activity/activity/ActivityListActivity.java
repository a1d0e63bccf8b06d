package com.norritix.tourism.activity.activity;

import com.norritix.tourism.activity.ListActivity;

/**
 * 活动列表
 */
public class ActivityListActivity extends ListActivity {
}
