/*
 * Builds the home screen: a banner, a weather panel, one featured event, a horizontal
 * recommendation list, a two-column route grid and an embedded video. It reads an area code from
 * shared preferences and, only when that code is non-empty, starts seven server requests keyed by
 * it. Each online request increments requestCount and shows the shared loading dialog, and each
 * onFinish decrements the count, so the dialog closes only when the count returns to zero. Scenic,
 * hotel and food results are kept in separate lists, and fillSelectList copies one of them into
 * selectList when the radio group changes or the scenic response arrives. The video player is
 * created on the first tap, and videoStarted and isOpenFullScreen keep it in step with hiding, the
 * lifecycle and a full-screen activity.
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
import lib.app.support.util.ActivityUtils;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.JsonUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.amasz.library.entrance.MediaPlayer;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.GuideListActivity;
import com.norritix.tourism.activity.LoginActivity;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.ScenicSpotFlowListActivity;
import com.norritix.tourism.activity.ShoppingListActivity;
import com.norritix.tourism.activity.Voice.ListVoiceActivity4;
import com.norritix.tourism.activity.WeatherActivity;
import com.norritix.tourism.activity.WebViewActivity3;
import com.norritix.tourism.activity.activity.ActivityDetailsActivity;
import com.norritix.tourism.activity.activity.ActivityListActivity;
import com.norritix.tourism.activity.amuse.AmuseListActivity;
import com.norritix.tourism.activity.eat.EatActivity;
import com.norritix.tourism.activity.hotel.HotelListActivity;
import com.norritix.tourism.activity.map.MapActivity3;
import com.norritix.tourism.activity.map.MapActivity9;
import com.norritix.tourism.activity.route.ListRouteActivity;
import com.norritix.tourism.activity.scenic.ScenucSpotListActivity;
import com.norritix.tourism.activity.scenic.VideoScenucSpotListActivity;
import com.norritix.tourism.activity.shop.ShopListActivity;
import com.norritix.tourism.activity.video.HomeVideoActivity;
import com.norritix.tourism.activity.video.ListVideoHomeActivity;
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
 * The activity, rootView and loadingDialog members used throughout are inherited from the base
 * class. initView and getLayoutId are overrides the base class calls.
 */
public class HomeFragment1 extends BaseFragment {
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Created in initView over selectList. fillSelectList refills that list and notifies this
     * adapter.
     */
    public HomeFragmentAdapter homeAdapter;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.gridView3)
    public RecyclerView gridView3;
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.iv_03)
    public ImageView iv_03;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;
    @BindView(R.id.titleL)
    public LinearLayout titleL;
    @BindView(R.id.title4)
    public TextView title4;
    @BindView(R.id.iv_05)
    public ImageView iv_05;
    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;

    /**
     * Both banner lists are replaced by new lists on every successful load. setupBanner reads
     * these fields, not its parameters, so they must hold the current data before it runs.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<String> bannerTitles = new ArrayList<>();
    /**
     * Built over lineList in initGridAdapter before any request starts, so requestLineList always
     * has an adapter to notify.
     */
    public TuiJianAdapter7 tuiJianAdapter;

    /**
     * Read once in initView and sent as the areacode parameter of every request. When it is empty,
     * initView starts no requests at all.
     */
    public String areaCode;
    /**
     * The three source lists below are cleared and refilled only on status 200 with non-empty
     * data. An empty or rejected response keeps the previous items.
     */
    public List<GetScenicListRecommendBean.DataBean> scenicList = new ArrayList<>();
    public List<GetHotelListRecommendBean.DataBean> hotelList = new ArrayList<>();
    public List<GetFoodListRecommendBean.DataBean> foodList = new ArrayList<>();
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    public List<HomeFragmentSelectBean> selectList = new ArrayList<>();
    /**
     * Number of requests in flight. For example, seven started requests raise it to 7, and only
     * the onFinish that brings it back to 0 dismisses the loading dialog.
     */
    public int requestCount = 0;
    /**
     * Set by the hot event response and sent as the "guid" extra when iv_01 is tapped. It stays
     * null until that response arrives.
     */
    public String eventGuid;
    @BindView(R.id.lvYouJiQiRenBTN)
    public LinearLayout lvYouJiQiRenBTN;
    @BindView(R.id.yuYinHuaCeBTN)
    public LinearLayout yuYinHuaCeBTN;
    @BindView(R.id.shiTingXiongAnBTN)
    public LinearLayout shiTingXiongAnBTN;
    @BindView(R.id.quanJingBTN)
    public LinearLayout quanJingBTN;
    /**
     * Filled by requestLineList and shown by tuiJianAdapter in the two-column grid.
     */
    public List<GetTouristLinesBean.DataBean> lineList = new ArrayList<>();
    /**
     * Stays null until iv_05 is first tapped. initVideoPlayer then looks it up in rootView.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True from a play tap until completion, error, hiding, a non-full-screen pause or a stop
     * result from the full-screen screen. Each of those paths also shows iv_05 again.
     */
    public boolean videoStarted = false;
    /**
     * True while the full-screen video activity is open, so onPause does not reset the inline
     * player while it is covered.
     */
    public boolean isOpenFullScreen = false;


    @Override
    public void initView() {
        // The grid adapter must exist before requestLineList can deliver data.
        initGridAdapter();
        // The city label is fixed text and does not come from the area code.
        tv_location_city_name.setText("沽源");
        initData();

        //设置标题栏颜色为透明
        titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));

        // Must run before the requests below, because a scenic response calls fillSelectList,
        // which notifies this adapter.
        homeAdapter = new HomeFragmentAdapter(activity, selectList);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //水平方向的
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //绑定布局管理器
        rv_01.setLayoutManager(layoutManager);
        //绑定适配器
        rv_01.setAdapter(homeAdapter);

        // The three radio buttons map to tab indexes 0 (scenic), 1 (hotel) and 2 (food). Any other
        // id does nothing.
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_1:
                        fillSelectList(0);
                        break;
                    case R.id.rb_2:
                        fillSelectList(1);
                        break;
                    case R.id.rb_3:
                        fillSelectList(2);
                        break;
                }

            }
        });

        //取消RecyclerView的触摸焦点
        rv_01.setFocusableInTouchMode(false);
        // Both lists drop touch focus and request focus here.
        rv_01.requestFocus();
        gridView3.setFocusableInTouchMode(false);
        gridView3.requestFocus();

        // Returns an empty string when no area code has been saved.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        // With no area code, nothing is requested, every list stays empty and the loading dialog
        // is never shown.
        if (!TextUtils.isEmpty(areaCode)) {
            requestWeather();
            requestLoopPics();
            requestScenicList();
            requestHotelList();
            requestFoodList();
            requestHotEventList();
            requestLineList();
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Rebuilds selectList from the cached list for the given tab: 0 scenic, 1 hotel, 2 food. Any
     * other value leaves the list empty but still notifies the adapter. Hotel and food items
     * appear only after a tab change, because only the scenic response calls this method itself.
     */
    public final void fillSelectList(int typePostion) {
        selectList.clear();
        if (typePostion == 0) {
            for (int i = 0; i < scenicList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                // Only the first entry of the comma-separated logo list is used. For example,
                // "a.jpg,b.jpg" becomes the base address followed by "a.jpg".
                bean.setImage("http://203.0.113.10:9100/" + scenicList.get(i).getSlogo().split(",")[0]);
                bean.setName(scenicList.get(i).getSname());
                bean.setLavel(scenicList.get(i).getSlevel());
                bean.setId(scenicList.get(i).getGuid());
                // The type equals the tab index, so the adapter can tell the three kinds of item
                // apart.
                bean.setType(0);
                selectList.add(bean);
            }
        } else if (typePostion == 1) {
            for (int i = 0; i < hotelList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("http://203.0.113.10:9100/" + hotelList.get(i).getHlogo().split(",")[0]);
                bean.setName(hotelList.get(i).getHname());
                bean.setLavel(hotelList.get(i).getHlevel());
                bean.setId(hotelList.get(i).getGuid());
                bean.setType(1);
                selectList.add(bean);
            }
        } else if (typePostion == 2) {
            for (int i = 0; i < foodList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("http://203.0.113.10:9100/" + foodList.get(i).getFileurl().split(",")[0]);
                bean.setName(foodList.get(i).getName());
                bean.setLavel("");
                // Food ids are numeric and are converted to String to fit the shared id field.
                bean.setId(String.valueOf(foodList.get(i).getFid()));
                bean.setType(2);
                // Only food items carry the full comma-separated file list and the introduction.
                // They have no level, so an empty string is stored there.
                bean.setFileurl(foodList.get(i).getFileurl());
                bean.setIntroduction(foodList.get(i).getIntroduction());
                selectList.add(bean);
            }
        }
        // Called on every path, including an empty rebuild, so the horizontal list always matches
        // selectList.
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * 首页头部图片
     */
    public final void handleLoopPicData(HomeTopImageBean homeTopImageBean) {
        // Used only for cached JSON, when the device is offline or the online request fails. The
        // saved status is checked again, so a cached non-200 response just shows its message.
        String msg = homeTopImageBean.getMsg();
        int status = homeTopImageBean.getStatus();
        if (status == 200) {
            // Fresh lists replace the old ones, so a cached copy never adds to the items already
            // shown.
            bannerImages = new ArrayList<>();
            bannerTitles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> data = homeTopImageBean.getData();
            for (int i = 0; i < data.size(); i++) {
                HomeTopImageBean.DataBean bean = data.get(i);
                // The cached paths are relative, so the same base address as online is prefixed.
                bannerImages.add("http://203.0.113.10:9100/" + bean.getFileurl());
                bannerTitles.add(bean.getName());
                // Runs once per item, and the call after the last item shows the full list.
                setupBanner(bannerImages, bannerTitles);
            }
            // Enables the title bar fade only once banner data is present, since the fade is
            // measured against the banner height.
            setupScrollListener();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Sets the indicator style, titles and autoplay, then starts the banner. The slides change
     * every 8000 ms.
     */
    public final void setupBanner(List<String> bannerImages, List<String> bannerTitles) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner的标题
        banner.setBannerTitles(this.bannerTitles);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置轮播图片
        banner.setImages(this.bannerImages);
        // Each slide path is a full image address, loaded through Glide with every disk-cache
        // variant kept, so cached images can be drawn again without reloading.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads through the fragment's host activity, not through the context the banner
                // passes in.
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        });
        //开始轮播
        banner.start();
        //轮播的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Requests the recommended food list. The result is stored only, and becomes visible when the
     * food tab is selected.
     */
    public final void requestFoodList() {
        // The offline check returns before the counter is touched, so a skipped request can never
        // leave the dialog waiting.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        // The count is raised before the dialog shows, so an earlier request finishing now cannot
        // close a dialog this request still needs.
        requestCount++;

        // Several requests share one dialog, so it is shown only when it is not already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Unlike the banner request, which always sends "0", this request sends the current
        // timestamp from the helper.
        String timestamp = AppVersionUtils.getTimestamp();
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getFoodList.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetFoodListRecommendBean.class, new HttpUtils.HttpCallback<GetFoodListRecommendBean>() {
            @Override
            public void onSuccess(GetFoodListRecommendBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetFoodListRecommendBean.DataBean> data = bean.getData();
                if (status == 200) {
                    // An empty result keeps the previous food items rather than clearing them.
                    if (data != null && data.size() > 0) {
                        foodList.clear();
                        foodList.addAll(data);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // This runs after every request that got past the network check, so the counter
                // stays balanced with the increment above.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Requests the recommended hotel list. The offline check, counter and dialog handling match
     * requestFoodList, and the result is stored until the hotel tab is chosen.
     */
    public final void requestHotelList() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getHotelList.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetHotelListRecommendBean.class, new HttpUtils.HttpCallback<GetHotelListRecommendBean>() {
            @Override
            public void onSuccess(GetHotelListRecommendBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetHotelListRecommendBean.DataBean> data = bean.getData();
                if (status == 200) {
                    // An empty result keeps the previous hotel items.
                    if (data != null && data.size() > 0) {
                        hotelList.clear();
                        hotelList.addAll(data);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Decrements once per started request, and dismisses the dialog only at zero.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Requests the recommended scenic spots. It is the only list request that updates the
     * horizontal list straight away.
     */
    public final void requestScenicList() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/recommend/getScenicList.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetScenicListRecommendBean.class, new HttpUtils.HttpCallback<GetScenicListRecommendBean>() {
            @Override
            public void onSuccess(GetScenicListRecommendBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetScenicListRecommendBean.DataBean> data = bean.getData();
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        scenicList.clear();
                        scenicList.addAll(data);
                        // Rebuilds the list from scenic items directly, without reading which
                        // radio button is checked.
                        fillSelectList(0);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Balances the increment made before this request started.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }


    /**
     * Loads the banner images and titles, saving the whole response so the banner can be rebuilt
     * from it later when offline or after a failure.
     */
    public final void requestLoopPics() {
        // When offline, the banner is filled from the JSON saved by the last successful response,
        // if there is one. The request counter is not touched on this path, so the loading dialog
        // is left as it is.
        if (!HttpUtils.isNetworkAvailable()) {
            //如果没有网络，取本地缓存并填充
            ToastUtils.show(R.string.net_error);
            // Returns an empty string when no banner response has been saved yet.
            String loopPic = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
            HomeTopImageBean bean = JsonUtils.fromJson(loopPic, HomeTopImageBean.class);
            if (bean != null) {
                handleLoopPicData(bean);
            }
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/index/getLoopPic.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("areacode", areaCode);
        // The timestamp is always sent as "0" here, unlike the other requests.
        builder.addParam("timestamp", "0");
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, HomeTopImageBean.class, new HttpUtils.HttpCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                if (status == 200) {
                    // The lists are replaced before the null check, but the banner still shows the
                    // previous lists until setupBanner runs again.
                    bannerImages = new ArrayList<>();
                    bannerTitles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> data = bean.getData();
                    // A missing data list keeps the banner and the cache as they were.
                    if (data == null) {
                        return;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        HomeTopImageBean.DataBean item = data.get(i);
                        bannerImages.add("http://203.0.113.10:9100/" + item.getFileurl());
                        bannerTitles.add(item.getName());
                        // As with the cached path, the banner is set up once per item and ends up
                        // with all of them.
                        setupBanner(bannerImages, bannerTitles);
                    }
                    setupScrollListener();

                    //更改sp中保存的数据
                    String newData = JsonUtils.toJson(bean);
                    SpUtils.getInstance().put("LoginKeys_HomeFragment_getLoopPic", newData);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Runs only for requests that passed the network check, so the offline branch
                // never changes the count.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
                // A failed request falls back to the cache, as the offline branch does.
                ToastUtils.show(R.string.net_error);
                // Reads the same key written on success. When nothing can be parsed, the banner
                // stays as it was.
                String loopPic = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
                HomeTopImageBean bean = JsonUtils.fromJson(loopPic, HomeTopImageBean.class);
                if (bean != null) {
                    handleLoopPicData(bean);
                }
            }
        });
    }

    /**
     * 初始化天气信息
     */
    public final void requestWeather() {
        // Loads the weather for the area. Only the first returned entry is used, and no timestamp
        // is sent.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/weather/getweather");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("areacode", areaCode);
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetweatherBean.class, new HttpUtils.HttpCallback<GetweatherBean>() {
            @Override
            public void onSuccess(GetweatherBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetweatherBean.DataBean> data = bean.getData();
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        // The first entry is taken as the current day.
                        GetweatherBean.DataBean dataBean = data.get(0);
                        String weather = dataBean.getCond_txt_d();
                        // The day's weather text selects the icon. Any text not in the list leaves
                        // the icon as it was. The text itself is still shown below.
                        switch (weather) {
                            case "风":
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                            case "雨":
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case "多云":
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                            case "晴天":
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case "阴天":
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;
                            case "雷阵雨":
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                        }
                        tv_06.setText(weather);
                        // For example, a maximum of 25 and a minimum of 12 display as "25℃ - 12℃".
                        tv_07.setText(dataBean.getTmp_max() + "℃ - " + dataBean.getTmp_min() + "℃");
                        // The label text is set, but the label is then hidden.
                        tv_08.setText("空气质量");
                        tv_08.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Balances the increment made before the weather request.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Loads one hot event, since the page size is 1, to fill the featured card: image, name, date
     * and the guid used on tap.
     */
    public final void requestHotEventList() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/hotevent/getHoteventList.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", 1);
        // A page size of 1 means only the first event returned is ever shown.
        builder.addParam("pagesize", "1");
        builder.addParam("sort", "2");
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetHoteventListBean.class, new HttpUtils.HttpCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetHoteventListBean.DataBean> data = bean.getData();
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        GetHoteventListBean.DataBean dataBean = data.get(0);
                        String picUrl = dataBean.getElogo();
                        // An empty logo leaves whatever image iv_01 held before.
                        if (!TextUtils.isEmpty(picUrl)) {
                            // Uses the app's own image loader, not the banner's loader, with the
                            // first entry of the comma-separated logo list.
                            com.norritix.tourism.util.image.ImageLoader.load("http://203.0.113.10:9100/" + picUrl.split(",")[0], iv_01);

                        }
                        tv_01.setText(dataBean.getEname());
                        tv_02.setText(dataBean.getEventdate());

                        // Kept so that tapping iv_01 opens this event's details.
                        eventGuid = dataBean.getGuid();

                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Balances the increment made before the event request.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Sets up the route grid with two columns.
     */
    public final void initGridAdapter() {
        //创建适配器
        tuiJianAdapter = new TuiJianAdapter7(activity, lineList);
        //创建布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        //绑定布局管理器
        gridView3.setLayoutManager(layoutManager);
        //绑定适配器
        gridView3.setAdapter(tuiJianAdapter);
        //让rv不可滚动
        gridView3.setNestedScrollingEnabled(false);
    }

    /**
     * Loads up to four routes, sorted with sort value "2", which the two-column grid shows as at
     * most two rows.
     */
    public final void requestLineList() {
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        requestCount++;

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = AppVersionUtils.getTimestamp();
        //创建请求对象
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        //指定请求的地址
        builder.setUrl("http://203.0.113.10:9100/mobile/line/getLineList.do");
        //指定请求方式
        builder.setMethod(HttpRequest.HttpMethod.POST);
        //指定请求参数
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "4");
        builder.addParam("sort", "2");
        HttpRequest request = builder.build();
        //开始执行请求任务
        HttpUtils.execute(request, GetTouristLinesBean.class, new HttpUtils.HttpCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean bean) {
                //解析数据源信息
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetTouristLinesBean.DataBean> data = bean.getData();
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        lineList.clear();
                        lineList.addAll(data);
                        // The adapter was built over lineList, so refilling that list in place and
                        // notifying it is enough to redraw the grid.
                        tuiJianAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // Balances the increment made before the route request.
                requestCount--;
                if (loadingDialog.isShowing() && requestCount == 0)
                    loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Two navigation styles are used. Some cases start their screen at once through the host
     * activity. Others set intent, which the fragment starts after the switch. Cases that only
     * toast or change tabs leave intent null.
     */
    @OnClick({R.id.quanJingBTN, R.id.daoLanTuBTN, R.id.tv_04, R.id.tv_05,
            R.id.iv_home_navigation_eat, R.id.iv_home_navigation_live, R.id.iv_home_navigation_play,
            R.id.iv_home_navigation_shopping, R.id.tv_home_function_weather, R.id.tv_home_function_toilet,
            R.id.tv_home_function_live, R.id.tv_home_function_flow, R.id.tv_home_scenicspot_list,
            R.id.yuYinHuaCeBTN, R.id.shiTingXiongAnBTN, R.id.lvYouJiQiRenBTN, R.id.iv_01, R.id.tv_route,
            R.id.tv_home_function_route, R.id.iv_04, R.id.iv_05, R.id.iv_02, R.id.tv_shop})

    public void onViewClicked(View view) {
        // A null intent after the switch means the case already acted or needs no new screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.quanJingBTN:
                intent = new Intent(activity, MapActivity3.class);
                break;
            case R.id.tv_home_function_live:
                activity.startActivity(new Intent(activity, VideoScenucSpotListActivity.class));
                break;
            case R.id.tv_home_function_flow:
                activity.startActivity(new Intent(activity, ScenicSpotFlowListActivity.class));
                break;
            case R.id.tv_home_scenicspot_list:
                activity.startActivity(new Intent(activity, ScenucSpotListActivity.class));
                break;
            case R.id.tv_shop:
                activity.startActivity(new Intent(activity, ShopListActivity.class));
                break;
            case R.id.yuYinHuaCeBTN:
                intent = new Intent(activity, ListVoiceActivity4.class);
                break;
            case R.id.daoLanTuBTN:
                intent = new Intent(activity, GuideListActivity.class);
                break;
            case R.id.shiTingXiongAnBTN:
                intent = new Intent(activity, ListVideoHomeActivity.class);
                break;
            case R.id.lvYouJiQiRenBTN:
                // Shows a toast only and opens nothing.
                ToastUtils.show("正在建设中");
                break;
            case R.id.iv_home_navigation_eat:
                activity.startActivity(new Intent(activity, EatActivity.class));
                break;
            case R.id.iv_home_navigation_live:
                activity.startActivity(new Intent(activity, HotelListActivity.class));
                break;
            case R.id.iv_home_navigation_shopping:
                activity.startActivity(new Intent(activity, ShoppingListActivity.class));
                break;
            case R.id.iv_home_navigation_play:
                activity.startActivity(new Intent(activity, AmuseListActivity.class));
                break;
            case R.id.tv_home_function_weather:
                activity.startActivity(new Intent(activity, WeatherActivity.class));
                break;
            case R.id.tv_home_function_toilet:
                activity.startActivity(new Intent(activity, MapActivity9.class));
                break;
            case R.id.tv_04:
                activity.startActivity(new Intent(activity, ActivityListActivity.class));
                break;
            // Both ids fall through to the same route list screen.
            case R.id.tv_route:
            case R.id.tv_05:
                activity.startActivity(new Intent(activity, ListRouteActivity.class));
                break;
            case R.id.tv_home_function_route:
                // The feature-row route button opens the same screen through the shared helper
                // instead.
                ActivityUtils.startActivity(ListRouteActivity.class);
                break;
            case R.id.iv_01:
                // eventGuid is still null when the hot event has not loaded yet.
                intent = new Intent(activity, ActivityDetailsActivity.class).
                        putExtra("guid", eventGuid);
                break;
            case R.id.iv_02:
                // A logged-in user is switched to the member tab of the host screen, which
                // requires the host to be MainActivity. Otherwise the login screen opens.
                if (SpUtils.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    ((MainActivity) activity).rg_main.check(R.id.rb_member2);
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                }
                break;
            case R.id.iv_04:
                // Opens a fixed panorama page in the in-app web view.
                activity.startActivity(new Intent(activity, WebViewActivity3.class).
                        putExtra("url", "http://www.redian720.com/pano/demo/gybg/"));
                break;
            case R.id.iv_05:
                // A tap creates and starts the player when none is prepared yet (the first tap, or
                // one after the video failed), and the loading dialog stays up until onPrepared or
                // onError dismisses it. Once the player is prepared, taps resume it.
                videoStarted = true;
                if (mediaPlayer == null || !mediaPlayer.isPrepared) {
                    loadingDialog.show();
                    initVideoPlayer();
                } else {
                    mediaPlayer.start();
                    iv_05.setVisibility(View.GONE);
                }
                break;
        }

        //跳转
        if (intent != null)
            startActivity(intent);
    }

    //设置监听
    public final void setupScrollListener() {
        // Fades the title bar background in as the page scrolls over the banner.
        ViewTreeObserver vto = sv_01.getViewTreeObserver();
        vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //获取ScrollView滑动Y值
                int scrollY = sv_01.getScrollY();

                // Read on every scroll event, so a banner height change takes effect on the next
                // scroll.
                int height = banner.getHeight();//banner 的高度

                // At the top, or when the scroll value is 0 or less, the bar is fully transparent.
                if (scrollY <= 0) {
                    //设置标题的背景颜色
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
                    //计算比例
                    float scale = (float) scrollY / height;
                    // For example, a banner 400 px high scrolled by 100 px gives a scale of 0.25
                    // and an alpha of 63.75, which is truncated to 63. A banner height of 0 skips
                    // this branch, and the bar becomes opaque as soon as the page scrolls.
                    float alpha = (255 * scale);
                    //只是layout背景透明
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    // Once scrolled past the banner, the bar is fully opaque in the same colour.
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

    /**
     * Binds the player view from the layout, sets scaling and controls, registers the listeners
     * and starts the fixed video. The full-screen button is rewired to open the separate
     * full-screen activity.
     */
    public final void initVideoPlayer() {
        mediaPlayer = rootView.findViewById(R.id.view_super_player);
        mediaPlayer.setScaleType("fitXY");
        mediaPlayer.setShowNavIcon(false);
        mediaPlayer.setNetChangeListener(true)
                .setShowTopControl(false)
                .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        // Closes the dialog that the iv_05 tap opened before calling this method.
                        loadingDialog.dismiss();

                        // The play overlay is hidden only while a start is still wanted. After
                        // hiding or pausing it stays visible.
                        if (videoStarted)
                            iv_05.setVisibility(View.GONE);

                    }
                })
                .setOnCompleteListener(new Runnable() {
                    @Override
                    public void run() {
                        // On completion the overlay returns, and videoStarted is cleared so
                        // lifecycle callbacks no longer pause or resume the player.
                        iv_05.setVisibility(View.VISIBLE);
                        videoStarted = false;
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
                        // On error the dialog closes and the overlay returns. The next tap,
                        // finding the player not prepared, calls this method again.
                        loadingDialog.dismiss();
                        iv_05.setVisibility(View.VISIBLE);
                        videoStarted = false;

                    }
                });


        // The title and address set here must match the extras sent to the full-screen screen
        // below.
        mediaPlayer.setTitle("三河之源 秘境沽源")
                .play("http://203.0.113.10:9100//mobile/video/gy_video.mp4");

        // The full-screen screen receives the current position, address and title, and uses
        // request code 1000. isOpenFullScreen is set so the onPause that follows skips the
        // pause-and-reset step.
        mediaPlayer.findViewById(R.id.view_jky_player_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same position is returned in the result, where onActivityResult seeks the
                // inline player to it.
                int currentPosition = mediaPlayer.getCurrentPosition();
                Intent intent = new Intent(activity, HomeVideoActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("url", "http://203.0.113.10:9100//mobile/video/gy_video.mp4");
                intent.putExtra("title", "三河之源 秘境沽源");
                startActivityForResult(intent, 1000);
                isOpenFullScreen = true;
            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment while the video plays pauses it and shows the overlay again. Showing
        // the fragment again does not resume playback, and the user must tap.
        super.onHiddenChanged(hidden);
        if (videoStarted && iv_05 != null && mediaPlayer != null) {
            if (hidden) {
                iv_05.setVisibility(View.VISIBLE);
                videoStarted = false;
                mediaPlayer.pause();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player only when playback was wanted when the fragment paused.
        if (mediaPlayer != null && videoStarted)
            mediaPlayer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause is always forwarded to the player, even while the full-screen screen is open.
        if (mediaPlayer != null)
            mediaPlayer.onPause();

        // Outside full-screen mode, pausing also pauses playback and resets the overlay and flag.
        if (!isOpenFullScreen && videoStarted && iv_05 != null && mediaPlayer != null) {
            iv_05.setVisibility(View.VISIBLE);
            videoStarted = false;
            mediaPlayer.pause();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction only when a player was created.
        if (mediaPlayer != null)
            mediaPlayer.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the full-screen screen are handled, and any such result clears
        // isOpenFullScreen.
        if (requestCode == 1000) {
            isOpenFullScreen = false;
            // Result 1000 carries the position reached in full screen. For example, a returned
            // 42000 is passed straight to seekTo, and 0 is used when the extra is absent.
            if (resultCode == 1000) {
                int currentPosition = data.getIntExtra("currentPosition", 0);
                mediaPlayer.seekTo(currentPosition, true);
            } else if (resultCode == 1001) {
                iv_05.setVisibility(View.VISIBLE);
                videoStarted = false;
                mediaPlayer.stop();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are forwarded only once the player exists.
        if (mediaPlayer != null)
            mediaPlayer.onConfigurationChanged(newConfig);
    }


}
