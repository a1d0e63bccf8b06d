package com.norritix.tourism.activity;

/**
 * 网页（占位：另行实现前先以列表界面打开）
 */
public class WebViewActivity3 extends ListActivity {
}
