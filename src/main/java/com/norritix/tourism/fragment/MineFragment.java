/*
 * Shows the value stored under LoginKeys_login_name in tv_01 when the view is set up, and opens
 * one of two activities when rl_01 or rl_02 is tapped, with the click wiring coming from the
 * @OnClick annotation.
 */
package com.norritix.tourism.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.app.support.util.ActivityUtils;
import lib.app.support.util.SpUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.TechnicalSupportActivity;
import com.norritix.tourism.activity.UpdateVersionActivity;
import com.norritix.tourism.fragment.base.BaseFragment;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_01)
    public TextView tv_01;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // The empty default keeps the text empty when no login name is stored.
        tv_01.setText(SpUtils.getInstance().get("LoginKeys_login_name", ""));
    }

    @OnClick({R.id.rl_01, R.id.rl_02})
    public void onViewClicked(View view) {
        // Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.rl_01:// 版本更新
                ActivityUtils.startActivity(UpdateVersionActivity.class);
                break;
            case R.id.rl_02:// 技术支持
                ActivityUtils.startActivity(TechnicalSupportActivity.class);
                break;
        }
    }
}
