package com.norritix.tourism.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.Banner;

/** A banner that, once started, hides its title line when no page has a title. */
public class BannerView extends Banner {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called after start(): shows the title line only if some page has a title. */
    public void afterStart() {
        boolean anyTitle = false;
        for (String title : titles) {
            if (!TextUtils.isEmpty(title)) {
                anyTitle = true;
            }
        }
        titleView.setVisibility(anyTitle ? View.VISIBLE : View.GONE);
    }
}
