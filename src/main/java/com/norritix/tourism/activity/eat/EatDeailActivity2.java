/*
 * Shows the detail page for one dish: initView reads the dish id and title from the launching
 * Intent and attaches the restaurant list, and initData then sends two POST requests if an area
 * code is stored. Both requests send foodId, so they rely on initView having read it first. The
 * food response fills an image, a short and a full copy of the HTML introduction, and a banner
 * built from comma-separated image paths. The restaurant response replaces the list shown by
 * shopAdapter. Clicks swap the short and full introduction, close the page, or open
 * EatShopListActivity for the same dish.
 */
package com.norritix.tourism.activity.eat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.adapter.eat.ShopListAdapter;
import com.norritix.tourism.entity.GetFoodBean2;
import com.norritix.tourism.entity.GetRestaurantBean;
import com.norritix.tourism.view.BannerView;
import com.norritix.tourism.view.EllipsisTextView;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EatDeailActivity2 extends BaseActivity {

    /**
     * Dish id from the "getFid" extra. It is sent as "id" to the food endpoint and as "foodid" to
     * the restaurant endpoint, and it is passed on under the same key to EatShopListActivity.
     */
    public String foodId;
    public String areaCode;
    /**
     * Backing list handed to shopAdapter in initView. loadRestaurants changes it in place and then
     * notifies the adapter, so the field must keep pointing at the same list instance.
     */
    public List<GetRestaurantBean.DataBean> restaurants = new ArrayList<>();
    public ShopListAdapter shopAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Parallel lists for the banner: each image URL gets an empty title at the same index, so the
     * title indicator style has one title per image.
     */
    public List<String> imageUrls = new ArrayList<>();
    public List<String> imageTitles = new ArrayList<>();

    @BindView(R.id.rv_02)
    public RecyclerView rv_02;
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.banner)
    public BannerView banner;
    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_deail;
    }

    @Override
    public void initData() {
        // The empty-string default stands for "no area code". In that case neither request is
        // sent, and the page shows only the title from the Intent.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadFood();
            loadRestaurants();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The adapter keeps the same restaurants instance, which is why later updates only need
        // notifyDataSetChanged.
        shopAdapter = new ShopListAdapter(this, restaurants);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(shopAdapter);

        String title = getIntent().getStringExtra("title");
        // The same "getFid" key is read by EatShopListActivity, which receives the id from this
        // page's tv_03 click.
        foodId = getIntent().getStringExtra("getFid");
        tv_04.setText(title);
    }

    /**
     * Sets the title-and-circle indicator, the titles, auto-play every 8000 ms and the image list,
     * and only then calls start(). Each path is drawn through Glide with DiskCacheStrategy.ALL, so
     * both the source and the resized image are cached on disk.
     */
    private void setupBanner(List<String> images, List<String> titles) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(images);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(EatDeailActivity2.this)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        });
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.afterStart();
    }

    private void loadFood() {
        // Without a network it only shows a toast and returns, so no dialog is shown and no
        // callback runs.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // loadingDialog is shared with loadRestaurants, so whichever request calls onFinish first
        // dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/food/delicacyFood/getFood")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", 1)
                .addParam("pagesize", "10")
                .addParam("id",foodId);
        HttpUtils.execute(requestBuilder.build(), GetFoodBean2.class, new HttpUtils.HttpCallback<GetFoodBean2>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onSuccess(GetFoodBean2 getFoodBean2) {
                String msg = getFoodBean2.getMsg();
                int status = getFoodBean2.getStatus();
                GetFoodBean2.DataBean data = getFoodBean2.getData();
                // Only status 200 counts as success; any other status shows the server's msg. A
                // 200 response with null data changes nothing on screen.
                if (status == 200) {
                    if (data != null) {
                        String fileurl = data.getFileurl();
                        String introduction = data.getIntroduction();

                        if (!TextUtils.isEmpty(fileurl)) {
                            // Example: fileurl "a.jpg,b.jpg" adds two banner entries, the server
                            // base address followed by "a.jpg" and then by "b.jpg", each with the
                            // title "".
                            String[] images = fileurl.split(",");
                            for (int i = 0; i < images.length; i++) {
                                imageUrls.add("http://203.0.113.10:9100/" + images[i]);
                                imageTitles.add("");
                            }
                        }
                        // iv_01 gets the whole fileurl appended to the base address; for a single
                        // path this is the same URL as the only banner image.
                        com.norritix.tourism.util.image.ImageLoader.load("http://203.0.113.10:9100/" + fileurl, iv_01);
                        // Both views get the same parsed HTML: tv_01 is the ellipsizing short
                        // form, and tv_02 is the full form that bt_01 reveals.
                        tv_01.setText(Html.fromHtml(introduction));
                        tv_02.setText(Html.fromHtml(introduction));
                        tv_01.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
                            @Override
                            public void onEllipsis(boolean isEllipsized, int newLinesValue) {
                                // When the text fits without being cut off, the full view and both
                                // toggle buttons are hidden, leaving only tv_01.
                                if (!isEllipsized) {
                                    tv_02.setVisibility(View.GONE);
                                    bt_01.setVisibility(View.GONE);
                                    bt_02.setVisibility(View.GONE);
                                }
                            }
                        });

                        //banner setting
                        setupBanner(imageUrls, imageTitles);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Requests the first 10 restaurants for this dish with sort "2" and replaces the list. There
     * is no further paging here; EatShopListActivity pages through the same endpoint.
     */
    private void loadRestaurants() {
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/food/restaurant/getRestaurant")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "10")
                .addParam("foodid", foodId)
                .addParam("sort", "2");
        HttpUtils.execute(requestBuilder.build(), GetRestaurantBean.class, new HttpUtils.HttpCallback<GetRestaurantBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            // A failed restaurant request leaves the current list as it was and shows nothing.
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(GetRestaurantBean getRestaurantBean) {
                String msg = getRestaurantBean.getMsg();
                int status = getRestaurantBean.getStatus();
                List<GetRestaurantBean.DataBean> data = getRestaurantBean.getData();
                if (status == 200) {
                    // A null or empty result keeps the previous list instead of clearing it.
                    if (data != null && data.size() > 0) {
                        restaurants.clear();
                        restaurants.addAll(data);
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * bt_01 hides the short text and itself and shows the full text with bt_02; bt_02 reverses
     * this. Exactly one text and its paired button are visible after either click.
     */
    @OnClick({R.id.bt_01, R.id.bt_02, R.id.iv_back, R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_01:
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_02.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_02.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_03:
                startActivity(new Intent(this, EatShopListActivity.class).putExtra("getFid", foodId));
                break;
        }
    }
}
