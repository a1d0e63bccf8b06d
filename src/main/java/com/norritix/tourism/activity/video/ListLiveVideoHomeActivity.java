package com.norritix.tourism.activity.video;

import com.norritix.tourism.activity.ListActivity;

/**
 * 景区直播列表
 */
public class ListLiveVideoHomeActivity extends ListActivity {
}
