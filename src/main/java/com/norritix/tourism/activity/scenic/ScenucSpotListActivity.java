package com.norritix.tourism.activity.scenic;

import com.norritix.tourism.activity.ListActivity;

/**
 * 景区列表（占位：另行实现前先以列表界面打开）
 */
public class ScenucSpotListActivity extends ListActivity {
}
