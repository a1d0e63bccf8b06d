package com.norritix.tourism.activity.hotel;

import com.norritix.tourism.activity.ListActivity;

/**
 * 住宿列表
 */
public class HotelListActivity extends ListActivity {
}
