/*
 * Hosts the bottom-tab navigation and keeps device location updated. Each tab's fragment is
 * created on first use and added into fl_content. It is then made the only visible fragment by
 * hiding every other existing one in a single transaction. Location fixes arrive through a static
 * AMap listener that stores the last fix in static fields and BaseApp, saves the area code and
 * passes the city to the static cityListener. The member tab opens LoginActivity instead when no
 * logged-in flag is stored, and the back key must be pressed twice within two seconds to finish.
 */
package com.norritix.tourism.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import lib.app.support.util.LogHelper;
import lib.app.support.util.SpUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.norritix.tourism.BaseApp;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.fragment.AreaFragment;
import com.norritix.tourism.fragment.ComplainFragment;
import com.norritix.tourism.fragment.GuideFragment;
import com.norritix.tourism.fragment.HomeFragment;
import com.norritix.tourism.fragment.MineFragment;
import com.norritix.tourism.fragment.NearByFragment;
import com.norritix.tourism.fragment.ServiceFragment;
import com.test.baidumobads.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.rg_main)
    public RadioGroup rg_main;
    @BindView(R.id.rb_home)
    public RadioButton rb_home;
    @BindView(R.id.rb_checked)
    public RadioButton rb_checked;

    /**
     * One field per tab fragment, each null until its tab is first used and then reused;
     * showFragment hides every non-null one.
     */
    public HomeFragment homeFragment;
    public GuideFragment guideFragment;
    public AreaFragment areaFragment;
    public MineFragment mineFragment;
    public NearByFragment nearByFragment;
    public ComplainFragment complainFragment;
    public ServiceFragment serviceFragment;

    /**
     * Button of the last tab that was allowed to show; the member tab re-checks it when no login
     * is stored.
     */
    public RadioButton checkedButton;

    /**
     * Static copy of the last fix with error code 0, written by locationListener; failed fixes
     * leave it unchanged.
     */
    public static AMapLocation lastLocation;

    /**
     * True between a first back press and the exitHandler message two seconds later.
     */
    public static boolean exitPending = false;

    public static interface CityListener {
        void onCityChanged(String city);
    }

    /**
     * A single static slot, so only one listener at a time receives the city of every successful
     * fix.
     */
    public static CityListener cityListener;

    public static LatLonPoint lastLatLon;

    /**
     * Any message it receives ends the exit window by clearing exitPending.
     */
    public static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    /**
     * Copies latitude, longitude and address into BaseApp, saves the ad code under
     * LoginKeys_areacode and passes the city to cityListener. It is called for every successful
     * fix, even when the city has not changed.
     */
    public static void updateLocation(final AMapLocation location) {
        int nType = location.getLocationType();//获取当前定位结果来源
        BaseApp.latitude = location.getLatitude();//获取纬度
        BaseApp.longitude = location.getLongitude();//获取经度
        float accuracy = location.getAccuracy();//获取精度信息
        BaseApp.address = location.getAddress();//地址

        String country = location.getCountry();//国家信息
        String province = location.getProvince();//省信息
        String city = location.getCity();//城市信息
        String district = location.getDistrict();//城区信息
        String street = location.getStreet();//街道信息
        String streetNum = location.getStreetNum();//街道门牌号信息
        String cityCode = location.getCityCode();//城市编码
        String adCode = location.getAdCode();//地区编码
        // An empty ad code keeps the previously saved one.
        if (!TextUtils.isEmpty(adCode))
            SpUtils.getInstance().put("LoginKeys_areacode", adCode);

        String aoiName = location.getAoiName();//获取当前定位点的AOI信息
        String buildingId = location.getBuildingId();//获取当前室内定位的建筑物Id
        String floor = location.getFloor();//获取当前室内定位的楼层
        int gpsAccuracyStatus = location.getGpsAccuracyStatus();//获取GPS的当前状态
        //获取定位时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(location.getTime());
        String date2 = df.format(date);

        if (cityListener != null)
            cityListener.onCityChanged(location.getCity());
    }

    //声明定位回调监听器
    public static AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null results are ignored and a nonzero error code is only logged, so lastLocation,
            // lastLatLon and BaseApp keep the previous fix.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    lastLocation = location;
                    lastLatLon = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    //解析定位结果，
                    MainActivity.updateLocation(location);
                } else {
                    LogHelper.error("AmapErrorlocation Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    public AMapLocationClientOption locationOption = null;

    /**
     * Home is shown before location starts, matching rb_home as the initial checkedButton set in
     * initView.
     */
    @Override
    public void initData() {
        //默认选中首页
        showHome();
        initLocation();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        rg_main.setOnCheckedChangeListener(this);
        checkedButton = rb_home;
    }

    /**
     * Adds the fragment into fl_content without hiding any other. The show methods call
     * showFragment right after, so the add transaction and the hide/show transaction run in that
     * order.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 显示Fragment
     */
    public void showFragment(Fragment fragment) {
        // 得到FragmentTransaction对象
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every existing fragment is hidden, the target included, and the show call in the same
        // transaction leaves only the target visible.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (guideFragment != null) {
            fragmentTransaction.hide(guideFragment);
        }
        if (complainFragment != null) {
            fragmentTransaction.hide(complainFragment);
        }
        if (serviceFragment != null) {
            fragmentTransaction.hide(serviceFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        if (nearByFragment != null) {
            fragmentTransaction.hide(nearByFragment);
        }
        if (areaFragment != null) {
            fragmentTransaction.hide(areaFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of this change not being restored with that state.
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Each show method follows one pattern: create and add the fragment on first use, return early
     * if it is already visible, and otherwise make it the only visible one. Choosing the complain
     * tab while its fragment is on screen therefore does nothing.
     */
    public final void showComplain() {
        if (complainFragment == null) {
            complainFragment = new ComplainFragment();
            addFragment(complainFragment);
        } else {
            if (!complainFragment.isHidden()) {
                return;
            }
        }
        showFragment(complainFragment);
    }

    public final void showArea() {
        if (areaFragment == null) {
            areaFragment = new AreaFragment();
            addFragment(areaFragment);
        } else {
            if (!areaFragment.isHidden()) {
                return;
            }
        }
        showFragment(areaFragment);
    }

    public final void showGuide() {
        if (guideFragment == null) {
            guideFragment = new GuideFragment();
            addFragment(guideFragment);
        } else {
            if (!guideFragment.isHidden()) {
                return;
            }
        }
        showFragment(guideFragment);
    }


    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * The first press sets exitPending, shows a toast and schedules the clearing message in 2000
     * ms; a press before that message arrives finishes the activity. Presses at 0 s and 1.5 s
     * exit, while presses at 0 s and 2.5 s only show the toast twice.
     */
    public final void exitApp() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            this.finish();
        }
    }

    public final void showHome() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            addFragment(homeFragment);
        } else {
            if (!homeFragment.isHidden()) {
                return;
            }
        }
        showFragment(homeFragment);
    }

    /**
     * Starts the client twice. It is first started with a transport-purpose option, stopping and
     * then starting it. It is then given a second option for high accuracy, updates every 60 *
     * 1000 = 60000 ms, addresses, a 20000 ms HTTP timeout and no cache, and started again with
     * that option applied.
     */
    public final void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());

        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //初始化定位场景参数
        AMapLocationClientOption purposeOption = new AMapLocationClientOption();
        //设置定位场景为出行
        purposeOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        if (null != locationClient) {
            locationClient.setLocationOption(purposeOption);
            //先停止再启动定位
            locationClient.stopLocation();
            locationClient.startLocation();
        }


        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(60 * 1000);
        //返回地址信息
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);//允许返回模拟地点
        locationOption.setHttpTimeOut(20000);//设置网络请求超时时间，单位毫秒
        //设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * For each tab except rb_member2, the chosen button is saved in checkedButton before its
     * fragment is shown.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.rb_home:
                checkedButton = radioGroup.findViewById(R.id.rb_home);
                showHome();
                break;
            case R.id.rb_checked:
                checkedButton = radioGroup.findViewById(R.id.rb_checked);
                showGuide();
                break;
            case R.id.rb_area:
                checkedButton = radioGroup.findViewById(R.id.rb_area);
                showArea();
                break;
            case R.id.rb_nearby:
                checkedButton = radioGroup.findViewById(R.id.rb_nearby);
                showNearBy();
                break;
            case R.id.rb_member:
                checkedButton = radioGroup.findViewById(R.id.rb_member);
                showService();
                break;
            case R.id.rb_shoppingcar:
                checkedButton = radioGroup.findViewById(R.id.rb_shoppingcar);
                showComplain();
                break;
            case R.id.rb_member2:
                // Without the stored login flag this opens LoginActivity and re-checks the
                // previous tab. That fires this listener again for the previous id, whose show
                // method returns early because its fragment is still visible. When logged in,
                // checkedButton keeps pointing at the previous tab.
                if (SpUtils.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    showMine();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    checkedButton.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    public final void showService() {
        if (serviceFragment == null) {
            serviceFragment = new ServiceFragment();
            addFragment(serviceFragment);
        } else {
            if (!serviceFragment.isHidden()) {
                return;
            }
        }
        showFragment(serviceFragment);
    }

    public final void showMine() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            addFragment(mineFragment);
        } else {
            if (!mineFragment.isHidden()) {
                return;
            }
        }
        showFragment(mineFragment);
    }

    public final void showNearBy() {
        if (nearByFragment == null) {
            nearByFragment = new NearByFragment();
            addFragment(nearByFragment);
        } else {
            if (!nearByFragment.isHidden()) {
                return;
            }
        }
        showFragment(nearByFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示横幅广告
        LogUtils.showBanner(this);
    }

    @Override
    public void onDestroy() {
        // The static listener is detached before the client is destroyed, so this client delivers
        // no further fixes.
        locationClient.setLocationListener(null);
        locationClient.onDestroy();
        super.onDestroy();
    }
}
