/*
 * Drives the home screen: initView wires two RecyclerViews and a tab group, then starts seven POST
 * requests if a stored area code is present. The requests are for weather, banner, scenic spots,
 * hotels, foods, hot events and tour lines. They share requestCount and one loading dialog, and
 * each success handler either binds views directly or fills scenicSpots, hotels, foods or
 * recommends. fillList turns one of the three recommendation lists, picked by the checked tab,
 * into the shared list shown by homeAdapter. The banner is fed from the network or from a JSON
 * copy cached in SpUtils, and once loaded it enables a scroll listener that fades the title bar
 * in. The video player is built on the first iv_05 tap and gets the fragment's pause, hide,
 * destroy and configuration events, while onViewClicked sends the other taps to activities.
 */
package com.norritix.tourism.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.JsonUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.amasz.library.entrance.MediaPlayer;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.GuideListActivity;
import com.norritix.tourism.activity.LoginActivity;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.Robot.ActivityUiDialog;
import com.norritix.tourism.activity.ShoppingListActivity;
import com.norritix.tourism.activity.WebViewActivity3;
import com.norritix.tourism.activity.activity.ActivityDetailsActivity;
import com.norritix.tourism.activity.activity.ActivityListActivity;
import com.norritix.tourism.activity.amuse.AmuseListActivity;
import com.norritix.tourism.activity.eat.EatActivity;
import com.norritix.tourism.activity.hotel.HotelListActivity;
import com.norritix.tourism.activity.route.ListRouteActivity;
import com.norritix.tourism.activity.scenic.ScenucSpotListActivity;
import com.norritix.tourism.activity.scenic.VideoScenucSpotListActivity;
import com.norritix.tourism.activity.shop.ShopListActivity;
import com.norritix.tourism.adapter.HomeFragmentAdapter;
import com.norritix.tourism.adapter.home.TuiJianAdapter7;
import com.norritix.tourism.entity.GetFoodListRecommendBean;
import com.norritix.tourism.entity.GetHotelListRecommendBean;
import com.norritix.tourism.entity.GetHoteventListBean;
import com.norritix.tourism.entity.GetScenicListRecommendBean;
import com.norritix.tourism.entity.GetTouristLinesBean;
import com.norritix.tourism.entity.GetweatherBean;
import com.norritix.tourism.entity.HomeFragmentSelectBean;
import com.norritix.tourism.entity.HomeTopImageBean;
import com.norritix.tourism.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * activity, rootView and loadingDialog are not declared here and are inherited. Every request
 * method and the player callbacks rely on them.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Title bar whose background alpha is set by addScrollListener. initView starts it fully
     * transparent.
     */
    @BindView(R.id.titleL)
    public LinearLayout titleL;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.title4)
    public TextView title4;

    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    /**
     * Filled by setBannerData. Its measured height is also the scroll distance over which the
     * title bar goes from transparent to opaque.
     */
    @BindView(R.id.banner)
    public Banner banner;

    /**
     * Its three buttons pick which cached source list fillList copies into rv_01.
     */
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.iv_03)
    public ImageView iv_03;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;

    @BindView(R.id.gridView3)
    public RecyclerView gridView3;

    /**
     * The outer scroll view whose scroll position drives the title-bar fade.
     */
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;

    /**
     * Overlay over the video player. It is hidden while the video plays and shown again on
     * completion, error, pause or hide.
     */
    @BindView(R.id.iv_05)
    public ImageView iv_05;

    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;

    /**
     * Last successful responses per category. Tab switches rebuild the visible list from these
     * without a new request.
     */
    public List<GetScenicListRecommendBean.DataBean> scenicSpots = new ArrayList<>();
    public List<GetHotelListRecommendBean.DataBean> hotels = new ArrayList<>();
    public List<GetFoodListRecommendBean.DataBean> foods = new ArrayList<>();

    /**
     * The one list instance handed to homeAdapter. fillList clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    public List<HomeFragmentSelectBean> list = new ArrayList<>();
    public HomeFragmentAdapter homeAdapter;

    /**
     * Number of requests sent and not yet finished. The loading dialog is dismissed only when it
     * drops back to 0.
     */
    public int requestCount = 0;
    /**
     * Read once in initView. An empty value means none of the seven requests is sent.
     */
    public String areaCode;
    /**
     * Parallel banner lists: images[i] is shown with titles[i]. Each successful banner response
     * replaces both with new lists rather than clearing them.
     */
    public List<String> images = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Created in initGridView over recommends. It must exist before getTourRecommend succeeds,
     * because that handler calls notifyDataSetChanged on it.
     */
    public TuiJianAdapter7 recommendAdapter;

    public List<GetTouristLinesBean.DataBean> recommends = new ArrayList<>();
    /**
     * Guid of the first hot event returned. It stays null until getHotEvents succeeds and is
     * passed on when iv_01 is tapped.
     */
    public String hotEventGuid;
    /**
     * Null until the first iv_05 tap. Each lifecycle override checks it before forwarding.
     */
    public MediaPlayer videoPlayer;

    @Override
    public void initView() {
        // Runs first so recommendAdapter exists before getTourRecommend can report back.
        initGridView();
        tv_location_city_name.setText("沽源");
        initListeners();

        // Alpha 0 makes the bar fully transparent. This is the same colour and alpha the scroll
        // listener uses when scrollY is 0 or less.
        titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
        // The adapter is created before the requests start, because getRecomScenic's success calls
        // fillList, which notifies homeAdapter.
        homeAdapter = new HomeFragmentAdapter(activity, list);
        LinearLayoutManager homeLinearLayoutManager = new LinearLayoutManager(activity);
        homeLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(homeLinearLayoutManager);
        rv_01.setAdapter(homeAdapter);

        // Switching tabs only rebuilds from data already held; no request is sent. A tab whose
        // data has not arrived shows an empty list.
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                switch (checkId) {
                    case R.id.rb_1:
                        fillList(0);
                        break;
                    case R.id.rb_2:
                        fillList(1);
                        break;
                    case R.id.rb_3:
                        fillList(2);
                        break;

                    default:
                        break;
                }
            }
        });
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();
        gridView3.setFocusableInTouchMode(false);
        gridView3.requestFocus();

        // The default is the empty string, so without a stored area code TextUtils.isEmpty is
        // true. Nothing is requested and the loading dialog is never shown by this method.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            // Each call checks the network on its own and returns early when offline. getLoopPic
            // then falls back to its cache. The calls complete in whatever order the responses
            // arrive, not in this order.
            getWeather();
            getLoopPic();
            getRecomScenic();
            getRecomHotels();
            getRecomFoods();
            getHotEvents();
            getTourRecommend();
        }

    }


    /**
     * Called from initView. With an empty body it adds no listeners.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Posts a timestamp and the area code. On status 200 with a non-empty list it replaces foods.
     * It does not call fillList, so the food tab shows the new data only the next time rb_3 is
     * checked.
     */
    public final void getRecomFoods() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // Every request raises requestCount before it is sent and lowers it in onFinish. The shared
        // loading dialog therefore stays up until the last outstanding call ends. With the seven
        // calls started from initView, the counter goes 7, 6, … 0, and only the call that brings
        // it to 0 dismisses the dialog. The early return above leaves the counter untouched, so
        // that path owes no onFinish.
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getFoodList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetFoodListRecommendBean.class, new HttpUtils.HttpCallback<GetFoodListRecommendBean>() {
            @Override
            public void onSuccess(GetFoodListRecommendBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetFoodListRecommendBean.DataBean> data = objBean.getData();

                // A null or empty list keeps the previous foods. A non-200 status shows the
                // server's message instead.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        foods.clear();
                        foods.addAll(data);
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            // With an empty body a failure leaves foods unchanged and shows nothing.
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                // The isShowing test also covers a dialog that was already closed elsewhere, such
                // as by the video player's prepared or error callback. Those callbacks dismiss it
                // without touching the counter.
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as getRecomFoods, for hotels. The data feeds the rb_2 tab through fillList(1), but
     * this handler does not rebuild the visible list itself.
     */
    public final void getRecomHotels() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getHotelList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetHotelListRecommendBean.class, new HttpUtils.HttpCallback<GetHotelListRecommendBean>() {
            @Override
            public void onSuccess(GetHotelListRecommendBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetHotelListRecommendBean.DataBean> data = objBean.getData();

                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        hotels.clear();
                        hotels.addAll(data);
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks for page 1 with pagesize "1" and sort "2". Only element 0 of the reply is read; it
     * fills iv_01, tv_01 and tv_02 and sets hotEventGuid.
     */
    public final void getHotEvents() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/hotevent/getHoteventList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", 1);
        builder.addParam("pagesize", "1");
        builder.addParam("sort", "2");
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetHoteventListBean.class, new HttpUtils.HttpCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetHoteventListBean.DataBean> data = objBean.getData();

                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        GetHoteventListBean.DataBean dataBean = data.get(0);
                        String elogo = dataBean.getElogo();
                        if (!TextUtils.isEmpty(elogo)) {
                            // elogo may hold several comma-separated paths; only the first gets
                            // the host prefix. For example, "a.jpg,b.jpg" loads host + "a.jpg".
                            // The loader is written fully qualified because the imported
                            // ImageLoader is the banner library's class.
                            com.norritix.tourism.util.image.ImageLoader.load("http://203.0.113.10:9100/" + elogo.split(",")[0], iv_01);
                        }

                        // Name and date are set even when elogo is empty, in which case iv_01
                        // keeps its current image.
                        tv_01.setText(dataBean.getEname());
                        tv_02.setText(dataBean.getEventdate());
                        hotEventGuid = dataBean.getGuid();
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //获取热门旅游线路
    public final void getTourRecommend() {


        // Asks for page 1 of tour lines with pagesize "4" and sort "2". On success it replaces
        // recommends in place and refreshes the two-column grid.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/line/getLineList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "4");
        builder.addParam("sort", "2");
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetTouristLinesBean.class, new HttpUtils.HttpCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetTouristLinesBean.DataBean> data = objBean.getData();

                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        recommends.clear();
                        recommends.addAll(data);
                        // recommendAdapter is non-null here because initGridView runs at the start
                        // of initView, before this request is sent.
                        recommendAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //获取轮播图
    public final void getLoopPic() {


        // When offline it rebuilds the banner from the last response cached under
        // "LoginKeys_HomeFragment_getLoopPic", if one was cached. It returns before requestCount is
        // raised, so no onFinish is expected for it.
        if (!HttpUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.net_error);
            // Falls back to an empty string when nothing was cached; only a non-null parsed bean
            // reaches the banner.
            String getLoopPic = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");

            HomeTopImageBean bean = JsonUtils.fromJson(getLoopPic, HomeTopImageBean.class);
            //设置广告图片
            if (bean != null) {
                handleBannerResponse(bean);
            }
            return;
        }
        // Only the network path counts toward requestCount, so the cached branch above needs no
        // matching decrement.
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/index/getLoopPic.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        // Unlike the other requests, the timestamp here is the fixed string "0" rather than
        // AppVersionUtils.getTimestamp().
        builder.addParam("timestamp", "0");//时间戳
        HttpRequest request = builder.build();

        HttpUtils.execute(request, HomeTopImageBean.class, new HttpUtils.HttpCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();


                if (status == 200) {
                    // New lists are built for each successful response, so entries from an earlier
                    // response do not carry over.
                    images = new ArrayList<>();
                    titles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> data = objBean.getData();
                    // A missing data list keeps the banner and the cache as they were.
                    if (data == null) {
                        return;
                    }
                    // setBannerData runs on every pass, so the banner is rebuilt with 1, 2, … n
                    // entries. For three items it is configured three times, and the final call
                    // leaves all three images and titles in place.
                    for (int i = 0; i < data.size(); i++) {
                        HomeTopImageBean.DataBean dataBean = data.get(i);
                        images.add("http://203.0.113.10:9100/" + dataBean.getFileurl());
                        titles.add(dataBean.getName());
                        //设置广告图片
                        setBannerData(images, titles);
                    }
                    // The title-bar fade is hooked up only after the banner has content, since the
                    // fade measures against the banner's height.
                    addScrollListener();
                    // The whole response is stored as JSON under the key that the offline branch
                    // and onFailure read back. It is written only after a non-null data list was
                    // shown.
                    SpUtils.getInstance().put("LoginKeys_HomeFragment_getLoopPic", JsonUtils.toJson(objBean));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request falls back to the cached banner, as the offline branch does.
                ToastUtils.show(R.string.net_error);
                // Reads the same cache key that the success branch writes.
                String getLoopPic = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
                HomeTopImageBean bean = JsonUtils.fromJson(getLoopPic, HomeTopImageBean.class);
                if (bean != null) {
                    handleBannerResponse(bean);
                }
            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Mirrors the success branch of getLoopPic, but is fed from the cached bean. The cached
     * fileurl values are relative, so the same host prefix is prepended here.
     */
    public final void handleBannerResponse(HomeTopImageBean objBean) {
        String msg = objBean.getMsg();
        int status = objBean.getStatus();


        // A cached bean is stored with whatever status it came with. A non-200 cached copy only
        // shows its message.
        if (status == 200) {
            images = new ArrayList<>();
            titles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> data = objBean.getData();
            for (int i = 0; i < data.size(); i++) {
                HomeTopImageBean.DataBean dataBean = data.get(i);
                images.add("http://203.0.113.10:9100/" + dataBean.getFileurl());
                titles.add(dataBean.getName());
                //设置广告图片
                setBannerData(images, titles);
            }
            addScrollListener();
        } else {
            ToastUtils.show(msg);
        }
    }

    //轮播图设置数据
    public final void setBannerData(List<String> images, List<String> titles) {
        // Resets the style, titles, timing, images and loader, then restarts the banner. Calling
        // it repeatedly leaves the banner showing the lists from the latest call.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);//设置样式
        banner.setIndicatorGravity(BannerConfig.CENTER);//设置指示器居中
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        // 8000 ms, so each slide stays for eight seconds before auto-play moves on.
        banner.setDelayTime(8000);//设置轮播间隔时间
        banner.setImages(images);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is bound to the fragment's host activity. DiskCacheStrategy.ALL keeps both
                // the downloaded data and the decoded result on disk, so a revisit can show images
                // offline.
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        });
        banner.start();
        // The click handler has an empty body, so tapping a slide does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    //获得天气
    public final void getWeather() {


        // Sends only the area code, with no timestamp. On success it reads the first entry of the
        // list.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/weather/getweather");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetweatherBean.class, new HttpUtils.HttpCallback<GetweatherBean>() {
            @Override
            public void onSuccess(GetweatherBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetweatherBean.DataBean> data = objBean.getData();

                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        GetweatherBean.DataBean dataBean = data.get(0);
                        String weatherName = dataBean.getCond_txt_d();
                        // Each known weather text picks a matching drawable. Text that matches no
                        // case leaves iv_03 with its current image, but is still shown in tv_06.
                        switch (weatherName) {

                            case "晴天":
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case "多云":
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                            case "雨":
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case "阴天":
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;

                            case "雷阵雨":
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                            case "风":
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                        }
                        tv_06.setText(weatherName);
                        // Shows the maximum, then the minimum; for example, a max of 25 and a min
                        // of 12 show "25℃ - 12℃".
                        tv_07.setText(dataBean.getTmp_max() + "℃ - " + dataBean.getTmp_min() + "℃");
                        // The label is set and then hidden at once, so no air-quality text is
                        // visible.
                        tv_08.setText("空气质量");
                        tv_08.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //获取景区
    public final void getRecomScenic() {
        // Same request shape as the hotel and food calls. On success it refills scenicSpots and
        // calls fillList(0), which shows the scenic list in rv_01 whichever tab is checked.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        requestCount++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getScenicList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();

        HttpUtils.execute(request, GetScenicListRecommendBean.class, new HttpUtils.HttpCallback<GetScenicListRecommendBean>() {
            @Override
            public void onSuccess(GetScenicListRecommendBean objBean) {
                String msg = objBean.getMsg();
                int status = objBean.getStatus();
                List<GetScenicListRecommendBean.DataBean> data = objBean.getData();

                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        scenicSpots.clear();
                        scenicSpots.addAll(data);

                        fillList(0);
                    }

                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds the shared list from one source list: 0 is scenic spots, 1 is hotels, 2 is foods.
     * It clears first, so repeated calls never stack entries. Any other type value leaves the list
     * empty. For example, three cached scenic spots give three beans, each with type 0, in the
     * same order.
     */
    public final void fillList(int type) {
        list.clear();
        if (type == 0) {
            for (int i = 0; i < scenicSpots.size(); i++) {
                GetScenicListRecommendBean.DataBean dataBean = scenicSpots.get(i);
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                // Only the first comma-separated logo path is used. A path without a comma is used
                // whole, since split then returns the original string.
                bean.setImage("http://203.0.113.10:9100/" + dataBean.getSlogo().split(",")[0]);
                bean.setName(dataBean.getSname());
                bean.setLavel(dataBean.getSlevel());
                bean.setId(dataBean.getGuid());
                bean.setType(type);
                list.add(bean);

            }
        } else if (type == 1) {
            for (int i = 0; i < hotels.size(); i++) {
                GetHotelListRecommendBean.DataBean dataBean = hotels.get(i);
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                // Same first-path rule as for scenic logos, applied to the hotel logo field.
                bean.setImage("http://203.0.113.10:9100/" + dataBean.getHlogo().split(",")[0]);
                bean.setName(dataBean.getHname());
                bean.setLavel(dataBean.getHlevel());
                bean.setId(dataBean.getGuid());
                bean.setType(type);
                list.add(bean);

            }
        } else if (type == 2) {
            for (int i = 0; i < foods.size(); i++) {
                GetFoodListRecommendBean.DataBean dataBean = foods.get(i);
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                // Foods also keep the full comma list and the introduction. They have no level, and
                // their id is the numeric fid turned into a string.
                bean.setImage("http://203.0.113.10:9100/" + dataBean.getFileurl().split(",")[0]);
                bean.setName(dataBean.getName());
                bean.setLavel("");
                bean.setId(String.valueOf(dataBean.getFid()));
                bean.setType(type);
                bean.setFileurl(dataBean.getFileurl());
                bean.setIntroduction(dataBean.getIntroduction());
                list.add(bean);

            }
        }

        // A full refresh, because every entry may have changed after the clear and rebuild.
        homeAdapter.notifyDataSetChanged();
    }

    //初始化视频播放器
    public final void initVideoPlayer() {
        // The player is built on the first iv_05 tap, not in initView, and its view is looked up
        // in rootView.
        videoPlayer = rootView.findViewById(R.id.view_super_player);
        // The scale mode is passed to the player as the string "fitXY".
        videoPlayer.setScaleType("fitXY");

        videoPlayer.setShowNavIcon(false);
        // The setters chain because each returns the player. play starts loading the URL once the
        // listeners are attached, so the prepared and error callbacks can close the dialog opened
        // by the tap.
        videoPlayer.setNetChangeListener(true)
                .setShowTopControl(false)
                .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        // Dismisses the shared loading dialog regardless of requestCount and hides
                        // the overlay so the video is visible.
                        loadingDialog.dismiss();
                        iv_05.setVisibility(View.GONE);
                    }
                })
                .setOnCompleteListener(new Runnable() {
                    @Override
                    public void run() {
                        // On completion the overlay returns, so the next tap takes the start
                        // branch in onViewClicked if isPrepared is still set.
                        iv_05.setVisibility(View.VISIBLE);
                    }
                })
                .setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                    }
                })
                .setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                        // On error the dialog closes and the overlay comes back. A later tap
                        // rebuilds the player if isPrepared is false.
                        loadingDialog.dismiss();
                        iv_05.setVisibility(View.VISIBLE);
                    }
                })
                .setTitle("三河之源 秘境沽源")
                .play("http://203.0.113.10:9100//mobile/video/gy_video.mp4");

        // The fullscreen control's image is swapped and its click listener set to null, so tapping
        // it runs no handler.
        ImageView fullscreenButton = videoPlayer.findViewById(R.id.view_jky_player_fullscreen);
        fullscreenButton.setImageResource(R.drawable.rectangle_gray_gray_0dp);
        fullscreenButton.setOnClickListener(null);

    }

    //初始化GridView
    public final void initGridView() {

        // Two columns for the recommended tour lines. With nested scrolling off, the grid moves
        // with the outer NestedScrollView instead of scrolling on its own.
        recommendAdapter = new TuiJianAdapter7(activity, recommends);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(layoutManager);
        gridView3.setAdapter(recommendAdapter);
        gridView3.setNestedScrollingEnabled(false);

    }

    // 标题栏背景随滚动距离渐变
    public final void addScrollListener() {
        // The fade runs from fully transparent at the top to fully opaque once the scroll equals
        // the banner height. For example, with a 400 px banner, scrollY 100 gives scale 0.25 and
        // alpha 63.75, cast to 63. Scrolling past 400 gives 255. If the banner height is 0, any
        // positive scroll fails the range test and goes straight to 255, so the division never
        // uses a zero height.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                int scrollY = sv_01.getScrollY();
                int totalHeight = banner.getHeight();
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else {
                    if (scrollY > 0 && scrollY <= totalHeight) {
                        float scale = (float) scrollY / totalHeight;
                        float alpha = (255 * scale);
                        titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                    } else {
                        titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                    }
                }

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Forwarded only after the player exists; before the first tap there is nothing to adjust.
        super.onConfigurationChanged(config);
        if (videoPlayer != null) {
            videoPlayer.onConfigurationChanged(config);
        }
    }

    @Override
    public void onDestroy() {
        // Lets the player release its resources when the fragment is destroyed; skipped if it was
        // never built.
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment pauses playback and brings the overlay back. Showing it again does
        // not resume, so the user must tap iv_05.
        super.onHiddenChanged(hidden);
        if (iv_05 != null && videoPlayer != null) {
            if (hidden) {
                iv_05.setVisibility(View.VISIBLE);
                videoPlayer.pause();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses the player and shows the overlay again, so playback resumes only on a new tap.
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
        if (iv_05 != null && videoPlayer != null) {
            iv_05.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onResume() {
        // Nothing is restarted on resume; the player stays paused until iv_05 is tapped.
        super.onResume();
    }


    /**
     * ButterKnife routes a click on any of these 16 ids to this method, and each id has a matching
     * case below.
     */
    @OnClick({R.id.iv_home_navigation_play, R.id.iv_home_navigation_live,

            R.id.iv_home_navigation_shopping, R.id.iv_home_navigation_eat,

            R.id.tv_route, R.id.tv_shop,

            R.id.iv_02, R.id.iv_01, R.id.iv_05, R.id.iv_08,
            R.id.tv_04, R.id.tv_05,

            R.id.tv_home_scenicspot_list, R.id.tv_home_function_live,
            R.id.iv_04,
            R.id.daoLanTuBTN,
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_04://vr带看

                // The VR page address goes to WebViewActivity3 in the "url" extra.
                intent = new Intent(activity, WebViewActivity3.class);
                intent.putExtra("url", "http://vr.example/pano/demo/gybg/");
                activity.startActivity(intent);
                break;
            case R.id.iv_01: //点击热点事件
                // hotEventGuid is null until getHotEvents has succeeded, so an early tap passes a
                // null guid.
                intent = new Intent(activity, ActivityDetailsActivity.class).putExtra("guid", hotEventGuid);
                startActivity(intent);
                break;
            // A true "LoginKeys_alreadyLogin" flag (default false) switches the host's bottom
            // group to the member tab. This cast requires the host to be MainActivity. Without the
            // flag, LoginActivity opens instead.
            case R.id.iv_02:
                //判别是否登录
                if (SpUtils.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    ((MainActivity) activity).rg_main.check(R.id.rb_member2);
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.iv_05:
                // A tap builds the player when none exists or when its isPrepared flag is false. The
                // loading dialog shown here stays up until the prepared or error callback closes it.
                // Otherwise the existing player is reused and the overlay hidden.
                if (videoPlayer == null || !videoPlayer.isPrepared) {
                    // The dialog is shown before initVideoPlayer so it covers loading until
                    // onPrepared or onError dismisses it.
                    loadingDialog.show();
                    initVideoPlayer();
                } else {
                    videoPlayer.start();
                    iv_05.setVisibility(View.GONE);
                }

                break;

            case R.id.tv_04: // 活动列表
                intent = new Intent(activity, ActivityListActivity.class);
                activity.startActivity(intent);
                break;

            // tv_05 falls through to tv_route, so both open the route list.
            case R.id.tv_05:
            case R.id.tv_route: //热门线路
                intent = new Intent(activity, ListRouteActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.tv_shop:
                intent = new Intent(activity, ShopListActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.tv_home_scenicspot_list: //全部

                intent = new Intent(activity, ScenucSpotListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_function_live: //景区直播

                intent = new Intent(activity, VideoScenucSpotListActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.iv_home_navigation_shopping://导览购物

                intent = new Intent(activity, ShoppingListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_play://导览玩耍

                intent = new Intent(activity, AmuseListActivity.class);
                activity.startActivity(intent);

                break;
            case R.id.iv_home_navigation_eat://导览美食
                intent = new Intent(activity, EatActivity.class);
                activity.startActivity(intent);

                break;
            case R.id.iv_home_navigation_live:
                //导览住宿
                intent = new Intent(activity, HotelListActivity.class);
                activity.startActivity(intent);

                break;

            case R.id.daoLanTuBTN:
                intent = new Intent(activity, GuideListActivity.class);
                startActivity(intent);

                break;

            case R.id.iv_08:  //机器人
                intent = new Intent(activity, ActivityUiDialog.class);
                activity.startActivity(intent);

                break;
        }
    }
}
