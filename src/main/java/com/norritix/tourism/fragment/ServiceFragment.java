/*
 * A fragment whose only own behaviour is to give BaseFragment the layout to inflate; every
 * lifecycle step comes from the base.
 */
package com.norritix.tourism.fragment;

import com.norritix.tourism.R;
import com.norritix.tourism.fragment.base.BaseFragment;

/**
 * 服务
 */
public class ServiceFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }
}
