package com.norritix.tourism.activity.eat;

import com.norritix.tourism.activity.ListActivity;

/**
 * 美食（占位：另行实现前先以列表界面打开）
 */
public class EatActivity extends ListActivity {
}
