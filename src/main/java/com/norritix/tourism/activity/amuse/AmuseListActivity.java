package com.norritix.tourism.activity.amuse;

import com.norritix.tourism.activity.ListActivity;

/**
 * 娱乐列表
 */
public class AmuseListActivity extends ListActivity {
}
