/*
 * Shows a fixed company description in tv_01, all in gray except two short ranges drawn in red;
 * the back icon closes the screen.
 */
package com.norritix.tourism.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 技术支持
 */
public class TechnicalSupportActivity extends BaseActivity {

    /**
     * Bound by TechnicalSupportActivity_ViewBinding.
     */
    @BindView(R.id.tv_01)
    public TextView tv_01;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_technical_support;
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is registered for this handler, so any other id is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void initData() {
        SpannableString string = new SpannableString("样例星云网络信息技术服务社成立于2006年，注册资本3000万元。公司现有员工60人，本科以上学历占70%，拥有多位通信专家，凝聚了一支具有良好素质、经验丰富、能打硬仗、年轻有为的技术与管理队伍 。\n" +
                "公司主要是经营旅游和住建两大行业的网络技术开发。");
        // Gray covers the whole text first; the later red spans overlap it and win on their
        // ranges.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The red ranges are fixed character offsets, two characters each with one between them.
        // If the text is edited without moving them, other characters get colored, and an end past
        // the string length makes setSpan throw.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#E83C5B")), 107, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#E83C5B")), 110, 112, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_01.setText(string);
    }

}
