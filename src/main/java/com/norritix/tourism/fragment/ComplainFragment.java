/*
 * Shows the complaint screen and routes its two rows: one opens the online complaint activity, the
 * other dials a fixed number through NavigationUtils; release and loadData do nothing.
 */
package com.norritix.tourism.fragment;

import android.view.View;

import butterknife.OnClick;

import com.norritix.tourism.util.NavigationUtils;
import lib.app.support.util.ActivityUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.complain.OnlineComplainActivity;
import com.norritix.tourism.fragment.base.BaseFragment;

/**
 * 投诉
 */
public class ComplainFragment extends BaseFragment {

    @Override
    public void release() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @OnClick({R.id.rl_01, R.id.rl_02})
    public void onViewClicked(View view) {
        // Any other clicked id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_01:// 在线投诉
                ActivityUtils.startActivity(OnlineComplainActivity.class);
                break;
            case R.id.rl_02:// 电话投诉
                NavigationUtils.dial("010-55550123");
                break;
        }
    }

    @Override
    public void loadData() {

    }
}
