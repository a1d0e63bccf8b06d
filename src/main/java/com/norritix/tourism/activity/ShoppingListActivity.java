package com.norritix.tourism.activity;

/**
 * 购物列表
 */
public class ShoppingListActivity extends ListActivity {
}
