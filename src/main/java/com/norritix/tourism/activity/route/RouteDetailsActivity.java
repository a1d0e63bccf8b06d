/*
 * Shows the day-by-day itinerary of one route. initView reads the route guid from the launching
 * intent, attaches an adapter over the shared days list to the RecyclerView, and starts loadDays.
 * loadDays posts the guid, a timestamp and the stored area code. On a 200 status it swaps the list
 * contents and refreshes the adapter. The back icon closes the screen.
 */
package com.norritix.tourism.activity.route;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.norritix.tourism.adapter.RouteDetailsAdapter;
import com.norritix.tourism.entity.GetDetailLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路详情：每天的行程
 */
public class RouteDetailsActivity extends BaseActivity {

    public String guid;
    /**
     * The adapter keeps this same list, so the code only clears and refills it and never reassigns
     * it.
     */
    public List<GetDetailLineBean.DataBean.DetialListBean> days = new ArrayList<>();
    public RouteDetailsAdapter daysAdapter;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stays null if the caller sets no "guid" extra, and the value is passed to the request
        // unchanged.
        guid = getIntent().getStringExtra("guid");

        daysAdapter = new RouteDetailsAdapter(this, days);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(daysAdapter);

        loadDays();
    }

    private void loadDays() {
        // With no network the method only shows a toast and returns; nothing in this class calls
        // loadDays again afterwards.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        // areacode falls back to an empty string when nothing is stored under LoginKeys_areacode.
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/line/getDetailLine.do")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", SpUtils.getInstance().get("LoginKeys_areacode", ""))
                .addParam("guid", guid);
        HttpUtils.execute(requestBuilder.build(), GetDetailLineBean.class, new HttpUtils.HttpCallback<GetDetailLineBean>() {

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
            public void onSuccess(GetDetailLineBean getDetailLineBean) {
                String msg = getDetailLineBean.getMsg();
                int status = getDetailLineBean.getStatus();
                GetDetailLineBean.DataBean data = getDetailLineBean.getData();
                // Only status 200 touches the list. Any other status shows the server's msg and
                // leaves the current days in place.
                if (status == 200) {
                    // A 200 reply with no data or no list also keeps the previous days, because
                    // the clear is guarded too.
                    if (data != null && data.getDetialList() != null) {
                        days.clear();
                        days.addAll(data.getDetialList());
                        daysAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is handled; other ids fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
