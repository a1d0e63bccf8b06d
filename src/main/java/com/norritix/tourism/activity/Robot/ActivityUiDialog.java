package com.norritix.tourism.activity.Robot;

import com.norritix.tourism.activity.ListActivity;

/**
 * 旅游机器人（占位：另行实现前先以列表界面打开）
 */
public class ActivityUiDialog extends ListActivity {
}
