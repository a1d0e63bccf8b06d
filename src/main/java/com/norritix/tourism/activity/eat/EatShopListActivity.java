/*
 * Lists the restaurants that serve one dish, 10 per page. initView reads the dish id and attaches
 * the adapter, then sets up two triggers: pull-to-refresh, which resets to page 1, and a scroll
 * listener that asks for the next page when the list stops on its last item. It finishes by
 * loading page 1 if an area code is stored. loadRestaurants sends the current page; page 1
 * replaces the list and later pages are appended. A failed request for a later page steps page
 * back, so page is the state shared by the triggers and the callbacks.
 */
package com.norritix.tourism.activity.eat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.norritix.tourism.adapter.eat.ShopListAdapter;
import com.norritix.tourism.entity.GetRestaurantBean;

import java.util.ArrayList;
import java.util.List;

public class EatShopListActivity extends BaseActivity {

    public String areaCode;
    /**
     * Read from the "getFid" extra and sent as "foodid" on every page request.
     */
    public String foodId;
    public List<GetRestaurantBean.DataBean> restaurants = new ArrayList<>();
    public ShopListAdapter shopAdapter;
    /**
     * One-based number of the most recently requested page. It is raised before a scroll request
     * and lowered after a failed one, but never below 1.
     */
    public int page = 1;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        foodId = getIntent().getStringExtra("getFid");

        shopAdapter = new ShopListAdapter(this, restaurants);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(shopAdapter);

        //手动下拉刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the success handler clear the list before adding the
                // fresh results.
                page = 1;
                loadRestaurants();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 items, a scroll that settles with item index 9 visible matches
                // getItemCount() - 1 and requests page 2.
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == shopAdapter.getItemCount() - 1) {
                    // While a refresh is in flight, page is 1 and its response clears the list
                    // only if page == 1. Raising page now would make that response append to the
                    // list instead.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        loadRestaurants();
                    }
                }
            }
        });

        // The empty-string default means no area code, so no request is sent and the list stays
        // empty.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadRestaurants();
        }
    }

    private void loadRestaurants() {
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // A scroll request sent while the dialog is already up does not show it a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/food/restaurant/getRestaurant")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", page)
                .addParam("pagesize", "10")
                .addParam("foodid", foodId)
                .addParam("sort", "2");
        HttpUtils.execute(requestBuilder.build(), GetRestaurantBean.class, new HttpUtils.HttpCallback<GetRestaurantBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Runs after both success and failure, so the refresh spinner stops whichever
                // trigger started the request.
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onFailure(String error) {
                // 加载失败时页码退回，下次滑到底部重新加载这一页
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onSuccess(GetRestaurantBean getRestaurantBean) {
                String msg = getRestaurantBean.getMsg();
                int status = getRestaurantBean.getStatus();
                List<GetRestaurantBean.DataBean> data = getRestaurantBean.getData();
                if (status == 200) {
                    // A null or empty page leaves both the list and page unchanged, so the next
                    // scroll to the bottom asks for the page after it.
                    if (data != null && data.size() > 0) {
                        // Example: page 1 with 10 results replaces the list, and page 2 with 10
                        // more brings it to 20 items.
                        if (page == 1) {
                            restaurants.clear();
                        }
                        restaurants.addAll(data);
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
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
