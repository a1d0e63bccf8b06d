package com.norritix.tourism.activity.Voice;

import com.norritix.tourism.activity.ListActivity;

/**
 * 语音导览列表
 */
public class ListVoiceActivity4 extends ListActivity {
}
