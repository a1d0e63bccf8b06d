package com.norritix.tourism.activity.video;

import com.norritix.tourism.activity.ListActivity;

/**
 * 视频列表
 */
public class ListVideoHomeActivity extends ListActivity {
}
