/*
 * Food screen. It shows recommended foods in rv_01 and all foods in rv_02 for the stored area
 * code. initData fires both requests one after the other without waiting, so the responses may
 * arrive in either order. Each callback touches only its own list and adapter. Only the all-foods
 * request drives the loading dialog.
 */
package com.norritix.tourism.activity.eat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norritix.tourism.adapter.eat.ListEatAllAdapter3;
import com.norritix.tourism.adapter.eat.ListEatTuijianAdapter1;
import com.norritix.tourism.entity.GetFoodBean;
import com.norritix.tourism.entity.GetProposalFoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食：推荐美食和全部美食
 */
public class EatActivity extends BaseActivity {

    public String areaCode;
    /**
     * Shared with tuijianAdapter. It is refilled in place and then notified.
     */
    public List<GetProposalFoodBean.DataBean> proposalFoods = new ArrayList<>();
    /**
     * Shared with allAdapter. It is refilled in place and then notified.
     */
    public List<GetFoodBean.DataBean> foods = new ArrayList<>();
    public ListEatTuijianAdapter1 tuijianAdapter;
    public ListEatAllAdapter3 allAdapter;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tuijianAdapter = new ListEatTuijianAdapter1(this, proposalFoods);
        rv_01.setLayoutManager(new LinearLayoutManager(this));
        rv_01.setAdapter(tuijianAdapter);

        allAdapter = new ListEatAllAdapter3(this, foods);
        rv_02.setLayoutManager(new LinearLayoutManager(this));
        rv_02.setAdapter(allAdapter);
    }

    @Override
    public void initData() {
        // An empty or missing area code skips both requests, so both lists stay empty.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadProposalFoods();
            loadFoods();
        }
    }

    private void loadProposalFoods() {
        // When offline, this method shows the toast. loadFoods then returns without one, so the
        // user sees a single message instead of two.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/food/delicacyFood/getProposalFood")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", AppVersionUtils.getTimestamp())
                .addParam("areacode", areaCode);
        HttpUtils.execute(requestBuilder.build(), GetProposalFoodBean.class, new HttpUtils.HttpCallback<GetProposalFoodBean>() {
            @Override
            public void onSuccess(GetProposalFoodBean getProposalFoodBean) {
                // Only status 200 updates the list. A 200 with null data keeps the recommendations
                // already shown.
                if (getProposalFoodBean.getStatus() == 200) {
                    if (getProposalFoodBean.getData() != null) {
                        proposalFoods.clear();
                        proposalFoods.addAll(getProposalFoodBean.getData());
                        tuijianAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server's msg text.
                    ToastUtils.show(getProposalFoodBean.getMsg());
                }
            }
        });
    }

    private void loadFoods() {
        // Returns without a toast, because loadProposalFoods has already shown one for the same
        // offline state.
        if (!HttpUtils.isNetworkAvailable(this)) {
            return;
        }
        // The dialog belongs to this request only. It can close while the recommended-foods
        // request is still in flight.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/food/delicacyFood/getFoodList")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", AppVersionUtils.getTimestamp())
                .addParam("areacode", areaCode);
        HttpUtils.execute(requestBuilder.build(), GetFoodBean.class, new HttpUtils.HttpCallback<GetFoodBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetFoodBean getFoodBean) {
                // Only status 200 updates the list. A 200 with null data keeps the current food
                // list.
                if (getFoodBean.getStatus() == 200) {
                    if (getFoodBean.getData() != null) {
                        foods.clear();
                        foods.addAll(getFoodBean.getData());
                        allAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server's msg text.
                    ToastUtils.show(getFoodBean.getMsg());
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
