/*
 * Fills a detail screen from one scenic-spot bean passed in the intent. It loads the image from
 * the server base joined to the bean's fileurl, and shows the name and the type. No request is
 * made. Back finishes the screen.
 */
package com.norritix.tourism.activity.play;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.entity.TourismGetHotScenicBean;
import com.norritix.tourism.util.image.ImageLoader;

/**
 * 推荐景区详情
 */
public class ScenicSpotDetailsActivity extends BaseActivity {

    public TourismGetHotScenicBean.DataBean scenic;

    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The caller must put a TourismGetHotScenicBean.DataBean under exactly this key. Without
        // it, scenic is null and the next line throws.
        scenic = (TourismGetHotScenicBean.DataBean) getIntent().getSerializableExtra("TourismGetHotScenicBean.DataBean");
        // fileurl is appended right after the trailing slash. For example, "img/a.jpg" gives base
        // + "img/a.jpg", while "/img/a.jpg" produces a double slash.
        ImageLoader.load("http://203.0.113.10:9100/" + scenic.getFileurl(), iv_01);
        tv_01.setText(scenic.getScenicname());
        tv_02.setText(scenic.getScenictype());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
