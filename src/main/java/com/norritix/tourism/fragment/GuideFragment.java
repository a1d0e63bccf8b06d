/*
 * Declares a BaseFragment page whose only customization shown is the layout it supplies through
 * getLayoutId.
 */
package com.norritix.tourism.fragment;

import com.norritix.tourism.R;
import com.norritix.tourism.fragment.base.BaseFragment;

/**
 * 导览
 */
public class GuideFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
