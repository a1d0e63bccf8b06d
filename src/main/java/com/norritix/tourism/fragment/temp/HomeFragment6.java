/*
 * Builds a home screen that shows a rotating banner and a list of recommended scenic spots, and
 * routes taps on its shortcuts to other screens. initView attaches a two-column grid adapter to
 * the shared hotScenicList, sets a fixed city label, and then runs initData. initData starts both
 * loaders only when a stored area code exists. Each loader posts to the server when the network is
 * up and stores a successful response as JSON through SpUtils under its own key. When offline or
 * after a failed request, it parses that stored JSON and passes it to handleTopImages or
 * handleHotScenic. Banner results feed initBanner and initScrollListener; scenic results put the
 * first spot in the large picture and the rest in the grid.
 */
package com.norritix.tourism.fragment.temp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.norritix.tourism.R;
import com.norritix.tourism.activity.AmusementListActivity;
import com.norritix.tourism.activity.GuideListActivity;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.ScenicSpotFlowListActivity;
import com.norritix.tourism.activity.SearchActivity;
import com.norritix.tourism.activity.ShoppingListActivity;
import com.norritix.tourism.activity.Voice.ListVoiceActivity4;
import com.norritix.tourism.activity.WeatherActivity;
import com.norritix.tourism.activity.eat.EatActivity;
import com.norritix.tourism.activity.hotel.HotelDetailsActivity;
import com.norritix.tourism.activity.map.MapActivity3;
import com.norritix.tourism.activity.map.MapActivity9;
import com.norritix.tourism.activity.play.ScenicSpotActivity;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity;
import com.norritix.tourism.activity.route.ListRouteActivity;
import com.norritix.tourism.activity.scenic.ScenucSpotListActivity;
import com.norritix.tourism.activity.traffic.TrafficActivity;
import com.norritix.tourism.activity.video.ListLiveVideoHomeActivity;
import com.norritix.tourism.activity.video.ListVideoHomeActivity;
import com.norritix.tourism.adapter.home.TuiJianAdapter6;
import com.norritix.tourism.entity.HomeTopImageBean;
import com.norritix.tourism.entity.TourismGetHotScenicBean;
import com.norritix.tourism.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses the inherited fields activity and loadingDialog, which are not declared here, to start
 * screens and to show progress while a request runs.
 */
public class HomeFragment6 extends BaseFragment {

    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;//地址

    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Arrays.asList gives a fixed-size list that cannot be added to, so each load replaces this
     * field with a new ArrayList instead of appending to it.
     */
    public List<String> bannerUrls = Arrays.asList(
            "http://img5.imgtn.bdimg.com/it/u=1172952974,96587061&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1516709905,2186744752&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3366565291,768783845&fm=26&gp=0.jpg"

    );
    /**
     * Kept index by index in step with bannerUrls, so entry i is the caption of image i.
     */
    public List<String> bannerTitles = Arrays.asList(
            "白洋淀",
            "宋辽边关",
            "三贤文化广场"
    );

    /**
     * Filled by initData from SpUtils and sent as the "areacode" parameter by both requests; when
     * it is empty, neither request runs.
     */
    public String areaCode;

    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;

    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;

    @BindView(R.id.titleL)
    public LinearLayout titleL;


    @BindView(R.id.gridView3)
    public RecyclerView gridView3;
    /**
     * Built over the same hotScenicList instance, so the list must be changed in place and then
     * announced with notifyDataSetChanged.
     */
    public TuiJianAdapter6 adapter;

    @BindView(R.id.iv_01)
    public ImageView iv_01;//推荐大图
    @BindView(R.id.tv_01)
    public TextView tv_01;//推荐大图
    @BindView(R.id.tv_02)
    public TextView tv_02;//推荐大图

    /**
     * Never reassigned, because the adapter holds this exact instance; loaders clear it and refill
     * it instead.
     */
    public List<TourismGetHotScenicBean.DataBean> hotScenicList = new ArrayList<>();
    /**
     * Set only by a successful online scenic load, to its first item; it is the object handed to
     * the details screen when iv_01 is tapped.
     */
    public TourismGetHotScenicBean.DataBean selectedScenic;//操作点击
    @BindView(R.id.title4)
    public TextView title4;

    @BindView(R.id.daoLanTuBTN)
    public LinearLayout daoLanTuBTN;

    @BindView(R.id.lvYouJiQiRenBTN)
    public LinearLayout lvYouJiQiRenBTN;

    @BindView(R.id.quanJingBTN)
    public LinearLayout quanJingBTN;

    @BindView(R.id.yuYinHuaCeBTN)
    public LinearLayout yuYinHuaCeBTN;

    @BindView(R.id.shiTingXiongAnBTN)
    public LinearLayout shiTingXiongAnBTN;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home6;
    }

    @Override
    public void initView() {
        // Must run before initData, because the offline branch of loadHotScenic calls
        // handleHotScenic on this thread right away, and handleHotScenic uses adapter.
        initAdapter();

        // The city label is a fixed string, not derived from areaCode or from a location.
        tv_location_city_name.setText("沽源");

        initData();
    }

    /**
     * 获取数据
     */
    @Override
    public void initData() {
        // The default is an empty string when no code is stored; in that case the banner is never
        // started and the grid stays empty.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadTopImages();//首页顶部图1
            loadHotScenic();
        }
    }

    /**
     * 首页轮播图
     */
    public final void loadTopImages() {
        // The network check comes first, so the offline path returns before the loading dialog is
        // shown or a request is built.
        if (!HttpUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.net_error);

            // When offline, the banner is rebuilt from the JSON last cached by a successful load,
            // if there is one.
            String json = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
            // A null result, when there is no usable cached JSON, leaves the banner untouched.
            HomeTopImageBean bean = JsonUtils.fromJson(json, HomeTopImageBean.class);
            if (bean != null) {
                handleTopImages(bean);
            }

            return;
        }

        // Shown only if not already visible, because loadHotScenic uses the same dialog and may
        // already have shown it.
        if (!loadingDialog.isShowing()) loadingDialog.show();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/index/getLoopPic.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        // This request sends a fixed timestamp of "0", while loadHotScenic sends the value from
        // AppVersionUtils.
        builder.addParam("timestamp", "0");
        HttpUtils.execute(builder.build(), HomeTopImageBean.class, new HttpUtils.HttpCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                if (status == 200) {
                    // New ArrayLists drop the previous images and titles and allow add, which the
                    // initial fixed-size lists reject.
                    bannerUrls = new ArrayList<>();
                    bannerTitles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> data = bean.getData();
                    // A missing data list keeps the banner and the cache as they were.
                    if (data == null) {
                        return;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        HomeTopImageBean.DataBean item = data.get(i);
                        bannerUrls.add("http://203.0.113.10:9100/" + item.getFileurl());
                        bannerTitles.add(item.getName());
                        //初始化banner
                        initBanner(bannerUrls, bannerTitles);
                    }
                    // Registered once the banner has images, so the title-bar fade has a banner
                    // height to measure against.
                    initScrollListener();

                    // The whole bean is stored, status included, so handleTopImages re-checks
                    // status when it reads it back; nothing is stored on a non-200 status or null
                    // data.
                    String json = JsonUtils.toJson(bean);
                    SpUtils.getInstance().put("LoginKeys_HomeFragment_getLoopPic", json);
                } else {
                    ToastUtils.show(msg);
                }

            }

            @Override
            public void onFailure(String error) {
                // A failed request falls back to the cache, as the offline branch does.
                ToastUtils.show(R.string.net_error);
                String json = SpUtils.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
                HomeTopImageBean bean = JsonUtils.fromJson(json, HomeTopImageBean.class);
                if (bean != null) {
                    handleTopImages(bean);
                }
            }

            @Override
            public void onFinish() {
                // The dismissal is shared with loadHotScenic, so whichever request finishes first
                // closes the dialog.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Repeats the success branch of loadTopImages for a bean read from the cache, but it does not
     * write to the cache again.
     */
    public final void handleTopImages(HomeTopImageBean bean) {
        String msg = bean.getMsg();
        int status = bean.getStatus();
        if (status == 200) {
            bannerUrls = new ArrayList<>();
            bannerTitles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                HomeTopImageBean.DataBean item = data.get(i);
                // The cached fileurl is relative, so the same host prefix as in loadTopImages is
                // added.
                bannerUrls.add("http://203.0.113.10:9100/" + item.getFileurl());
                bannerTitles.add(item.getName());
                //初始化banner
                initBanner(bannerUrls, bannerTitles);
            }
            initScrollListener();
        } else {
            ToastUtils.show(msg);
        }

    }

    /**
     * 首页最热景区
     */
    public final void loadHotScenic() {
        // A toast is shown when offline; the cached result is used if there is one, and the method
        // returns before any request or dialog.
        if (!HttpUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.net_error);

            // When offline, the grid is rebuilt from the JSON last cached by a successful
            // non-empty load, if there is one.
            String json = SpUtils.getInstance().get("LoginKeys_HomeFragment_getProposalScenic", "");
            TourismGetHotScenicBean bean = JsonUtils.fromJson(json, TourismGetHotScenicBean.class);
            if (bean != null) {
                handleHotScenic(bean);
            }
            return;
        }

        if (!loadingDialog.isShowing()) loadingDialog.show();
        // Unlike the banner request, this one sends a timestamp taken from AppVersionUtils.
        String timestamp = AppVersionUtils.getTimestamp();
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/tourism/getProposalScenic.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Asks for the first page of at most 10 spots; for example, 10 results become 1 large
        // picture plus 9 grid cells, which is 5 rows at two per row.
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        HttpUtils.execute(builder.build(), TourismGetHotScenicBean.class, new HttpUtils.HttpCallback<TourismGetHotScenicBean>() {
            @Override
            public void onSuccess(TourismGetHotScenicBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<TourismGetHotScenicBean.DataBean> data = bean.getData();
                if (status == 200) {
                    // A null or empty list leaves the views and the cache as they were; only
                    // non-empty responses are stored, which is what lets handleHotScenic read
                    // index 0 from the cache.
                    if (data != null && data.size() > 0) {
                        String json = JsonUtils.toJson(bean);
                        SpUtils.getInstance().put("LoginKeys_HomeFragment_getProposalScenic", json);

                        selectedScenic = data.get(0);
                        com.norritix.tourism.util.image.ImageLoader.load("http://203.0.113.10:9100/" + selectedScenic.getFileurl(), iv_01);
                        tv_01.setText(selectedScenic.getScenicname());
                        tv_02.setText(selectedScenic.getScenictype());
                        // The first item is removed from the response list before copying, so the
                        // grid starts at the second spot and does not repeat the large picture.
                        data.remove(0);
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter keeps a reference to hotScenicList itself.
                        hotScenicList.clear();
                        hotScenicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request falls back to the cache, as the offline branch does.
                ToastUtils.show(R.string.net_error);
                String json = SpUtils.getInstance().get("LoginKeys_HomeFragment_getProposalScenic", "");
                TourismGetHotScenicBean bean = JsonUtils.fromJson(json, TourismGetHotScenicBean.class);
                if (bean != null) {
                    handleHotScenic(bean);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * This cached path, taken offline or after a failed request, does not check status and does
     * not set selectedScenic, so a tap on the large picture does nothing unless an earlier online
     * load set it.
     */
    public final void handleHotScenic(TourismGetHotScenicBean bean) {
        List<TourismGetHotScenicBean.DataBean> data = bean.getData();
        // Index 0 exists for cached data, because loadHotScenic stores only responses whose list
        // has at least one item.
        TourismGetHotScenicBean.DataBean item = data.get(0);
        com.norritix.tourism.util.image.ImageLoader.load("http://203.0.113.10:9100/" + item.getFileurl(), iv_01);
        tv_01.setText(item.getScenicname());
        tv_02.setText(item.getScenictype());
        data.remove(0);
        hotScenicList.clear();
        hotScenicList.addAll(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * 初始化精选
     */
    public final void initAdapter() {
        adapter = new TuiJianAdapter6(activity, hotScenicList);
        // Uses a span count of 2, so items fill the grid two per row from left to right.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(layoutManager);
        gridView3.setAdapter(adapter);
        // Turning off nested scrolling lets the grid scroll as part of sv_01; sv_01's scroll
        // position is what drives the title-bar fade.
        gridView3.setNestedScrollingEnabled(false);
    }


    /**
     * Sets up the banner from the bannerUrls and bannerTitles fields, which are the same lists
     * both callers pass in. Images advance automatically every 8000 ms, and start is called only
     * after every setting is applied.
     */
    public final void initBanner(List<String> bannerUrls, List<String> bannerTitles) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(this.bannerTitles);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1000 * 8);
        //设置图片集合
        banner.setImages(this.bannerUrls);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageview) {
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized images on disk,
                // so a banner rebuilt from the cache with the same URLs can show them again.
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageview);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            // Banner taps are received here but trigger no action.
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }


    /**
     * 监听滚动，渐变顶部导航栏背景
     */
    public final void initScrollListener() {
        // Each scroll event reads sv_01's offset and the banner's current height again, so the
        // fade follows the latest layout.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //scrollY是ScrollView滚动的距离
                int scrollY = sv_01.getScrollY();
                //高度是Banner的高度
                int height = banner.getHeight();
                // The bar is transparent at the top, fades in over the banner's height, and is
                // opaque after that. For example, with a height of 600 and a scrollY of 150, the
                // scale is 0.25 and the alpha is (int) 63.75 = 63. A banner height of 0 sends any
                // positive scroll to the opaque branch, so the division is never reached.
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= height) {
                    float scale = (float) scrollY / height;
                    int alpha = (int) (255 * scale);
                    titleL.setBackgroundColor(Color.argb(alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }

            }
        });
    }


    @Override
    public void onResume() {
        // needsReload is an inherited flag; it is set to false before the superclass's onResume
        // runs, so any check there sees false.
        needsReload=false;
        super.onResume();
    }

    /**
     * 所有点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_home_function_toilet, R.id.tv_home_function_weather, R.id.tv_home_function_route, R.id.tv_home_function_flow
            , R.id.tv_home_function_live, R.id.tv_03, R.id.iv_02, R.id.tv_home_scenicspot_list
            , R.id.iv_home_navigation_tourism, R.id.iv_home_navigation_live, R.id.iv_home_navigation_eat
            , R.id.iv_home_navigation_travel, R.id.iv_home_navigation_play, R.id.iv_home_navigation_shopping
            , R.id.iv_01, R.id.quanJingBTN, R.id.lvYouJiQiRenBTN, R.id.shiTingXiongAnBTN
            , R.id.yuYinHuaCeBTN, R.id.daoLanTuBTN})
    public void onViewClicked(View view) {
        Intent intent;
        // Each of the 20 ids bound above has its own case; most cases build an Intent for a fixed
        // screen and start it.
        switch (view.getId()) {
            case R.id.iv_home_navigation_tourism:
                intent = new Intent(activity, ScenicSpotActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_eat:
                intent = new Intent(activity, EatActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_live:
                intent = new Intent(activity, HotelDetailsActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_travel:
                intent = new Intent(activity, TrafficActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_play:
                intent = new Intent(activity, AmusementListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_shopping:
                intent = new Intent(activity, ShoppingListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_scenicspot_list:
                intent = new Intent(activity, ScenucSpotListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_function_toilet:
                intent = new Intent(activity, MapActivity9.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_function_weather:
                intent = new Intent(activity, WeatherActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_function_route:
                // Starts the route list through ActivityUtils without building an Intent here.
                ActivityUtils.startActivity(ListRouteActivity.class);
                break;
            case R.id.tv_home_function_flow:
                intent = new Intent(activity, ScenicSpotFlowListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_home_function_live:
                intent = new Intent(activity, ListLiveVideoHomeActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_03:
                intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_02:
                ((MainActivity) activity).rg_main.check(R.id.rb_member2);
                break;
            case R.id.iv_01://点推荐景区大图
                // Does nothing until a successful online load sets selectedScenic. putExtra with
                // this bean compiles only if DataBean is Serializable or Parcelable.
                if (selectedScenic != null) {
                    intent = new Intent(activity, ScenicSpotDetailsActivity.class);
                    intent.putExtra("TourismGetHotScenicBean.DataBean", selectedScenic);
                    startActivity(intent);
                }
                break;

            case R.id.daoLanTuBTN://导览图
                intent = new Intent(activity, GuideListActivity.class);
                startActivity(intent);
                break;
            case R.id.lvYouJiQiRenBTN://旅游机器人
                // Shows a toast instead of opening a screen.
                ToastUtils.show("正在建设中");
                break;
            case R.id.yuYinHuaCeBTN://语音画册
                intent = new Intent(activity, ListVoiceActivity4.class);
                startActivity(intent);
                break;
            case R.id.shiTingXiongAnBTN://视听雄安
                intent = new Intent(activity, ListVideoHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.quanJingBTN://全景
                intent = new Intent(activity, MapActivity3.class);
                startActivity(intent);
                break;


        }
    }



}
