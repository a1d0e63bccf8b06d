/*
 * Shows one scenic area and its child spots. The header comes only from the intent extras "uuid",
 * "fileurl", "scenicname" and "realtimenum". The child list is fetched by uuid and area code into
 * childScenics, which is shared with the adapter. onFinish closes the loading dialog that is
 * opened before the call.
 */
package com.norritix.tourism.activity.play;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.adapter.ScenicSpotDetailsAdapter;
import com.norritix.tourism.entity.GetHotChildScenicBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区详情：景区和它的子景点
 */
public class ScenicSpotDetailsActivity2 extends BaseActivity {

    public String uuid;
    public List<GetHotChildScenicBean.DataBean> childScenics = new ArrayList<>();
    public ScenicSpotDetailsAdapter childAdapter;

    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");
        // String concatenation turns a missing fileurl extra into the text "null", so the image is
        // requested from base + "null".
        ImageLoader.load("http://203.0.113.10:9100/" + getIntent().getStringExtra("fileurl"), iv_01);
        tv_01.setText(getIntent().getStringExtra("scenicname"));
        // realtimenum is read as a string extra. If it is absent, the label reads "实时人数：null".
        tv_02.setText("实时人数：" + getIntent().getStringExtra("realtimenum"));

        childAdapter = new ScenicSpotDetailsAdapter(this, childScenics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(childAdapter);

        // The request is started only after rv_01 has its adapter, so the notify in the callback
        // reaches a list that is already attached.
        loadChildScenics();
    }

    private void loadChildScenics() {
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/tourism/getHotChildScenic.do")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", SpUtils.getInstance().get("LoginKeys_areacode", ""))
                .addParam("uuid", uuid);
        HttpUtils.execute(requestBuilder.build(), GetHotChildScenicBean.class, new HttpUtils.HttpCallback<GetHotChildScenicBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(GetHotChildScenicBean getHotChildScenicBean) {
                String msg = getHotChildScenicBean.getMsg();
                int status = getHotChildScenicBean.getStatus();
                List<GetHotChildScenicBean.DataBean> data = getHotChildScenicBean.getData();
                if (status == 200) {
                    // A 200 response with null or empty data keeps the previous rows. On this
                    // first and only load, that leaves the list empty.
                    if (data != null && data.size() > 0) {
                        childScenics.clear();
                        childScenics.addAll(data);
                        childAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server's msg text.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
