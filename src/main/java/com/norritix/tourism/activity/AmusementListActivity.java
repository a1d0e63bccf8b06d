package com.norritix.tourism.activity;

/**
 * 游玩列表
 */
public class AmusementListActivity extends ListActivity {
}
