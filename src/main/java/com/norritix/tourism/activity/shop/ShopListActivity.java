package com.norritix.tourism.activity.shop;

import com.norritix.tourism.activity.ListActivity;

/**
 * 商家列表
 */
public class ShopListActivity extends ListActivity {
}
