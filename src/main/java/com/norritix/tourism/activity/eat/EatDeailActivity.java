package com.norritix.tourism.activity.eat;

/**
 * 美食详情（与 EatDeailActivity2 相同）
 */
public class EatDeailActivity extends EatDeailActivity2 {
}
