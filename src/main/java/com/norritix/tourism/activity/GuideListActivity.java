package com.norritix.tourism.activity;

/**
 * 导览图列表
 */
public class GuideListActivity extends ListActivity {
}
