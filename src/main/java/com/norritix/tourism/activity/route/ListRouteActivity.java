package com.norritix.tourism.activity.route;

import com.norritix.tourism.activity.ListActivity;

/**
 * 热门线路列表
 */
public class ListRouteActivity extends ListActivity {
}
