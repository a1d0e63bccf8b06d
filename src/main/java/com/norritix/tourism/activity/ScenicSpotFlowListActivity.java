/*
 * Lists the hot scenic spots for the stored area code in a vertical list. The request starts at
 * the end of initView, right after the adapter is attached to rv_01. A loading dialog is shown
 * while it runs and closed in onFinish. Only a status-200 response with at least one item replaces
 * the list. Other statuses show the server message as a toast, and failures show nothing.
 */
package com.norritix.tourism.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.adapter.ScenicSpotFlowAdapter;
import com.norritix.tourism.entity.GetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区客流
 */
public class ScenicSpotFlowListActivity extends BaseActivity {

    public String areaCode;
    /**
     * Shared with flowAdapter, so the callback refills this same list in place and then notifies
     * the adapter.
     */
    public List<GetHotScenicBean.DataBean> hotScenics = new ArrayList<>();
    public ScenicSpotFlowAdapter flowAdapter;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_flow_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        flowAdapter = new ScenicSpotFlowAdapter(this, hotScenics);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(flowAdapter);

        // The area code is read here rather than in initData. An empty value skips the request,
        // leaving the list empty.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHotScenics();
        }
    }

    private void loadHotScenics() {
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // The isShowing check prevents a second show if a dialog is already open.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/tourism/getHotScenic.do")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode);
        HttpUtils.execute(requestBuilder.build(), GetHotScenicBean.class, new HttpUtils.HttpCallback<GetHotScenicBean>() {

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
            public void onSuccess(GetHotScenicBean getHotScenicBean) {
                String msg = getHotScenicBean.getMsg();
                int status = getHotScenicBean.getStatus();
                List<GetHotScenicBean.DataBean> data = getHotScenicBean.getData();
                if (status == 200) {
                    // A 200 response with null or empty data keeps the previous rows. For example,
                    // if 5 spots are shown and the response data is [], all 5 remain; on a first
                    // load, the list stays empty.
                    if (data != null && data.size() > 0) {
                        hotScenics.clear();
                        hotScenics.addAll(data);
                        flowAdapter.notifyDataSetChanged();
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
