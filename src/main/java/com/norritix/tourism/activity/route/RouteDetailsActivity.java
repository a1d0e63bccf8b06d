package com.norritix.tourism.activity.route;

import com.norritix.tourism.activity.ListActivity;

/**
 * 线路详情（占位：另行实现前先以列表界面打开）
 */
public class RouteDetailsActivity extends ListActivity {
}
