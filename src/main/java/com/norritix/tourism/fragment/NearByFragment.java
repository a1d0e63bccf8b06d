/*
 * Shows places near the user on an AMap map and in a list, grouped into five categories chosen
 * with a radio group. initView sets up the list adapter, centers the camera on the last known
 * location and, when a stored area code exists, calls requestNearby, whose successful response is
 * kept in data and drawn through fillByType. fillByType rebuilds the shared nearByBeans list for
 * the chosen category, creates that category's markers and labels once through addPlace, hides the
 * other categories, and moves the camera to computeCenter of the category's points. The fragment
 * is also the map's location source: activate and deactivate start and release an
 * AMapLocationClient, and onLocationChanged forwards each fix to the map and updates the heading
 * label.
 */
package com.norritix.tourism.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import lib.app.support.http.HttpRequest;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.norritix.tourism.BaseApp;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.adapter.NearByAdapter;
import com.norritix.tourism.entity.GetnearBean;
import com.norritix.tourism.entity.NearByFragmentBean;
import com.norritix.tourism.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the map's marker and info-window click listeners, the location client's listener and
 * the map's LocationSource, so the same instance both receives location fixes and passes them on
 * to the map.
 */
public class NearByFragment extends BaseFragment implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMapLocationListener, LocationSource {

    /**
     * Camera target computed by fillByType for the current category and read right after it is set
     * there.
     */
    public LatLng center;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Callback the map hands over in activate; onLocationChanged forwards fixes to it and drops
     * them while it is null, as after deactivate.
     */
    public OnLocationChangedListener locationListener;
    public MainActivity activity;

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    /**
     * Taken from mMapView in initMap; every marker, label and camera call goes through it, so
     * initMap must run before any of them.
     */
    public AMap aMap;

    /**
     * Same list instance given to the adapter in initView, so fillByType clears and refills it in
     * place rather than replacing it.
     */
    public List<NearByFragmentBean> nearByBeans = new ArrayList<>();
    public NearByAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * First element of the last successful response; it is null until then, and fillByType does
     * nothing while it is null.
     */
    public GetnearBean.DataBean data;

    /**
     * Per-category markers in the order addPlace created them; an empty list means the category
     * has not been drawn yet.
     */
    public List<Marker> scenicMarkers = new ArrayList<>();
    public List<Marker> hotelMarkers = new ArrayList<>();
    public List<Marker> shoppingMarkers = new ArrayList<>();
    public List<Marker> entertainmentMarkers = new ArrayList<>();
    public List<Marker> foodMarkers = new ArrayList<>();

    /**
     * Labels drawn at each marker; each list stays index-aligned with its marker list because
     * addPlace appends to both together, and showMarkers and hideMarkers rely on that.
     */
    public List<Text> scenicTexts = new ArrayList<>();
    public List<Text> hotelTexts = new ArrayList<>();
    public List<Text> shoppingTexts = new ArrayList<>();
    public List<Text> entertainmentTexts = new ArrayList<>();
    public List<Text> foodTexts = new ArrayList<>();

    /**
     * Positions of the drawn places, filled only while markers are first created; computeCenter
     * averages them to place the camera.
     */
    public List<LatLng> scenicPoints = new ArrayList<>();
    public List<LatLng> hotelPoints = new ArrayList<>();
    public List<LatLng> shoppingPoints = new ArrayList<>();
    public List<LatLng> entertainmentPoints = new ArrayList<>();
    public List<LatLng> foodPoints = new ArrayList<>();

    /**
     * Zoom level set per category by fillByType before it moves the camera.
     */
    public float zoom = 10;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Sets up the map view and location client; aMap stays null until this runs.
        initMap(savedInstanceState);
    }

    public final void requestNearby(String areacode) {

        // With no network it returns at once after a toast, before the dialog is shown, so no
        // dialog is left open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // Guarded so repeated calls do not show the dialog twice; onFinish dismisses it whether
        // the request succeeds or fails.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/appnear/getnear");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        builder.addParam("areacode", areacode);
        // The area code is posted together with the device coordinates kept in BaseApp.
        builder.addParam("lon", String.valueOf(BaseApp.longitude));
        builder.addParam("lat", String.valueOf(BaseApp.latitude));
        HttpUtils.execute(builder.build(), GetnearBean.class, new HttpUtils.HttpCallback<GetnearBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetnearBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();

                // A 200 status with a null or empty data list changes nothing, so the previous
                // data and map stay as they were; any other status shows the server's message.
                if (status == 200) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        data = result.getData().get(0);
                        // Each successful response resets the view to category 0, whichever radio
                        // button is checked.
                        fillByType(0);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(R.string.net_error);
            }
        });
    }

    /**
     * Type 0 to 4 selects scenic, hotel, shopping, entertainment or food, matching rb_01 to rb_05;
     * any other value only clears the list and hides every marker, then moves the camera to the
     * center last computed.
     */
    public final void fillByType(int type) {
        if (data == null) {
            return;
        }
        // The list is rebuilt on every call, while markers are only hidden here and reused below,
        // so switching categories never adds duplicate markers.
        nearByBeans.clear();
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);

        if (type == 0) {
            // True only while this category has no markers yet; later calls reuse the existing
            // markers and points, even when a newer response has replaced data, so the map keeps
            // the places first drawn while the list shows the current ones. A category with no
            // places stays empty, so computeCenter falls back to the device location.
            boolean shouldAdd = scenicMarkers.size() == 0;
            for (int i = 0; i < data.getScenic().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                String logo = data.getScenic().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    // Only the first comma-separated entry of logo is used, appended to the
                    // server's base path; an empty logo leaves the bean's logo unset.
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(type);
                bean.setName(data.getScenic().get(i).getNAME());
                bean.setAddress(data.getScenic().get(i).getAddress());
                bean.setDistance(data.getScenic().get(i).getDistance());
                bean.setId(data.getScenic().get(i).getId());
                bean.setLat(data.getScenic().get(i).getLat());
                bean.setLon(data.getScenic().get(i).getLon());
                bean.setPhone(data.getScenic().get(i).getPhone());
                nearByBeans.add(bean);

                // lat and lon are strings that addPlace parses; a value that is not a number
                // throws out of fillByType.
                if (shouldAdd) {
                    addPlace(data.getScenic().get(i).getNAME(), data.getScenic().get(i).getAddress(),
                            data.getScenic().get(i).getLat(), data.getScenic().get(i).getLon(),
                            R.drawable.fragment_nearby_map_s, scenicMarkers, scenicTexts, scenicPoints, Color.parseColor("#ff00CEB9"));
                }

            }

            // On a first drawing the new markers are already visible, so only reused markers need
            // showMarkers.
            if (!shouldAdd) {
                showMarkers(scenicMarkers, scenicTexts);
            }

            // Each category picks its own zoom: 10 for scenic places, 13 for hotels, 12 for
            // shopping and 13 for entertainment and food.
            zoom = 10;
            center = computeCenter(scenicPoints);
        } else if (type == 1) {
            // Same steps as the scenic branch, with hotel data, icon and label color.
            boolean shouldAdd = hotelMarkers.size() == 0;
            for (int i = 0; i < data.getHotel().size(); i++) {

                NearByFragmentBean bean = new NearByFragmentBean();
                String logo = data.getHotel().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(type);
                bean.setName(data.getHotel().get(i).getNAME());
                bean.setAddress(data.getHotel().get(i).getAddress());
                bean.setDistance(data.getHotel().get(i).getDistance());
                bean.setId(data.getHotel().get(i).getId());
                bean.setLat(data.getHotel().get(i).getLat());
                bean.setLon(data.getHotel().get(i).getLon());
                bean.setPhone(data.getHotel().get(i).getPhone());
                nearByBeans.add(bean);

                if (shouldAdd) {
                    addPlace(data.getHotel().get(i).getNAME(), data.getHotel().get(i).getAddress(),
                            data.getHotel().get(i).getLat(), data.getHotel().get(i).getLon(),
                            R.drawable.fragment_nearby_map_h, hotelMarkers, hotelTexts, hotelPoints, Color.parseColor("#5495E8"));
                }

            }

            if (!shouldAdd) {
                showMarkers(hotelMarkers, hotelTexts);
            }

            zoom = 13;
            center = computeCenter(hotelPoints);
        } else if (type == 2) {
            // Same steps as the scenic branch, with shopping data, icon and label color.
            boolean shouldAdd = shoppingMarkers.size() == 0;
            for (int i = 0; i < data.getShopping().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                String logo = data.getShopping().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(type);
                bean.setName(data.getShopping().get(i).getNAME());
                bean.setAddress(data.getShopping().get(i).getAddress());
                bean.setDistance(data.getShopping().get(i).getDistance());
                bean.setId(data.getShopping().get(i).getId());
                bean.setLat(data.getShopping().get(i).getLat());
                bean.setLon(data.getShopping().get(i).getLon());
                bean.setPhone(data.getShopping().get(i).getPhone());
                nearByBeans.add(bean);

                if (shouldAdd) {
                    addPlace(data.getShopping().get(i).getNAME(), data.getShopping().get(i).getAddress(),
                            data.getShopping().get(i).getLat(), data.getShopping().get(i).getLon(),
                            R.drawable.fragment_nearby_map_shop, shoppingMarkers, shoppingTexts, shoppingPoints, Color.parseColor("#EA6183"));
                }

            }

            if (!shouldAdd) {
                showMarkers(shoppingMarkers, shoppingTexts);
            }

            zoom = 12;
            center = computeCenter(shoppingPoints);
        } else if (type == 3) {
            // Same steps as the scenic branch, with entertainment data, icon and label color.
            boolean shouldAdd = entertainmentMarkers.size() == 0;
            for (int i = 0; i < data.getEntertainment().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                String logo = data.getEntertainment().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(type);
                bean.setName(data.getEntertainment().get(i).getNAME());
                bean.setAddress(data.getEntertainment().get(i).getAddress());
                bean.setDistance(data.getEntertainment().get(i).getDistance());
                bean.setId(data.getEntertainment().get(i).getId());
                bean.setLat(data.getEntertainment().get(i).getLat());
                bean.setLon(data.getEntertainment().get(i).getLon());
                bean.setPhone(data.getEntertainment().get(i).getPhone());
                nearByBeans.add(bean);

                if (shouldAdd) {
                    addPlace(data.getEntertainment().get(i).getNAME(), data.getEntertainment().get(i).getAddress(),
                            data.getEntertainment().get(i).getLat(), data.getEntertainment().get(i).getLon(),
                            R.drawable.fragment_nearby_map_m, entertainmentMarkers, entertainmentTexts, entertainmentPoints, Color.parseColor("#E546E5"));
                }

            }

            if (!shouldAdd) {
                showMarkers(entertainmentMarkers, entertainmentTexts);
            }

            zoom = 13;
            center = computeCenter(entertainmentPoints);
        } else if (type == 4) {
            // Same steps as the scenic branch, with food shop data, icon and label color.
            boolean shouldAdd = foodMarkers.size() == 0;
            for (int i = 0; i < data.getFoodshop().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                String logo = data.getFoodshop().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(type);
                bean.setName(data.getFoodshop().get(i).getNAME());
                bean.setAddress(data.getFoodshop().get(i).getAddress());
                bean.setDistance(data.getFoodshop().get(i).getDistance());
                bean.setId(data.getFoodshop().get(i).getId());
                bean.setLat(data.getFoodshop().get(i).getLat());
                bean.setLon(data.getFoodshop().get(i).getLon());
                bean.setPhone(data.getFoodshop().get(i).getPhone());
                nearByBeans.add(bean);

                if (shouldAdd) {
                    addPlace(data.getFoodshop().get(i).getNAME(), data.getFoodshop().get(i).getAddress(),
                            data.getFoodshop().get(i).getLat(), data.getFoodshop().get(i).getLon(),
                            R.drawable.fragment_nearby_map_eat, foodMarkers, foodTexts, foodPoints, Color.parseColor("#E39B32"));
                }

            }

            if (!shouldAdd) {
                showMarkers(foodMarkers, foodTexts);
            }

            zoom = 13;
            center = computeCenter(foodPoints);
        }

        // moveCamera jumps to the new center and zoom without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.latitude, center.longitude), zoom));
        // Tells the adapter the shared list changed so the list redraws.
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one marker and one text label at the same position and records marker, label and point
     * in the category's three lists at the same index.
     */
    public final void addPlace(String name, String address, String lat, String lon, int drawable, List<Marker> markers, List<Text> texts, List<LatLng> points, int color) {
        String finalAddress = "";
        // The marker title is the address wrapped to 24 GBK bytes per line; if wrapping throws,
        // for example on a null address, the title stays an empty string.
        try {
            finalAddress = wrapText(24, address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Marker marker = aMap.addMarker(new MarkerOptions().title(finalAddress)
                .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                .icon(BitmapDescriptorFactory.fromResource(drawable)));

        // The label shows the place name in bold in the category color at size 30, with background
        // color 0, which as an ARGB int is fully transparent, and zIndex 1.
        TextOptions textOptions = new TextOptions().position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))).text(name).fontColor(color)
                .backgroundColor(0).fontSize(30).rotate(0).align(4, 32).zIndex(1.f)
                .typeface(Typeface.DEFAULT_BOLD);
        Text text = aMap.addText(textOptions);

        markers.add(marker);
        texts.add(text);
        // Points are recorded in the same order as markers, so computeCenter sees each drawn place
        // once.
        points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
    }

    public final void showMarkers(List<Marker> markers, List<Text> texts) {

        // Hides all five categories first, so only the given lists are visible afterwards; texts
        // must be at least as long as markers.
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);

        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(true);
            texts.get(i).setVisible(true);
        }
    }

    public final void hideMarkers(List<Marker> markers, List<Text> texts) {

        // Markers and labels stay on the map and are only made invisible, so showMarkers can bring
        // them back without rebuilding them.
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
            texts.get(i).setVisible(false);
        }
    }

    // Averages the points (via radians) to get the camera center. With no points it is the device
    // location.
    public static LatLng computeCenter(List<LatLng> points) {
        int size = points.size();
        if (size == 0) {
            return new LatLng(BaseApp.latitude, BaseApp.longitude);
        }
        double latSum = 0;
        double lonSum = 0;
        for (LatLng point : points) {
            double lat = point.latitude;
            latSum += lat * Math.PI / 180;

            double lon = point.longitude;
            lonSum += lon * Math.PI / 180;
        }

        // Converting to radians and back cancels out, so the result is the plain mean of each
        // coordinate: (40, 115) and (42, 117) give (41, 116).
        double latResult = latSum / size;
        double lonResult = lonSum / size;

        return new LatLng(latResult * 180 / Math.PI, lonResult * 180 / Math.PI);
    }

    // Breaks the text into lines of at most maxCount GBK bytes
    public String wrapText(int maxCount, String str) throws Exception {
        // Grows a prefix one character at a time until its GBK length exceeds maxCount, cuts
        // before that character and recurses on the rest. With maxCount 24 and 15 two-byte
        // characters, the 13-character prefix is 26 bytes, so 12 characters stay on the first line
        // and the last 3 go to the next. A string that fits, including an empty one, comes back
        // unchanged.
        for (int i = 1; i <= str.length(); i++) {
            String subString = str.substring(0, i);
            byte[] bs = subString.getBytes("GBK");
            if (bs.length > maxCount) {
                int k = i - 1;
                return str.substring(0, k) + "\n" + wrapText(maxCount, str.substring(k));
            }
        }
        return str;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initView() {

        // The adapter holds nearByBeans itself, so changes made in place show after
        // notifyDataSetChanged.
        adapter = new NearByAdapter(context, nearByBeans);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.setHasFixedSize(true);
        rv_01.setNestedScrollingEnabled(false);
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();

        activity = (MainActivity) getActivity();
        // When MainActivity already has a location, it gives the first camera position at zoom 16
        // and the heading label before any fix arrives here.
        if (MainActivity.lastLocation != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude()), 16);
            aMap.moveCamera(cameraUpdate);
            String name = MainActivity.lastLocation.getAddress();
            tv_01.setText(name + "附近");
        }

        // Without a stored area code no request is made, so data stays null and the radio buttons
        // change nothing.
        String areacode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areacode)) {
            requestNearby(areacode);
        }

        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to the category index fillByType expects; other ids are
                // ignored.
                switch (checkedId) {
                    case R.id.rb_01:

                        fillByType(0);

                        break;
                    case R.id.rb_02:

                        fillByType(1);

                        break;
                    case R.id.rb_03:

                        fillByType(2);

                        break;
                    case R.id.rb_04:

                        fillByType(3);

                        break;
                    case R.id.rb_05:

                        fillByType(4);

                        break;
                }
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The map view follows the fragment's visibility, set to GONE rather than INVISIBLE so it
        // takes no layout space while hidden.
        if (hidden) {
            mMapView.setVisibility(View.GONE);
        } else {
            mMapView.setVisibility(View.VISIBLE);
        }

    }

    public final void initMap(Bundle savedInstanceState) {

        // MapView needs onCreate before getMap; with onResume, onPause, onSaveInstanceState and
        // onDestroy below, it follows the fragment's lifecycle.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setOnMarkerClickListener(this);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.showIndoorMap(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        // With a location source set and my-location enabled, the map calls activate when it wants
        // fixes and deactivate when it stops.
        aMap.setMyLocationEnabled(true);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setLocationSource(this);
        // The client is only configured here; activate starts it.
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup must stay on, because onLocationChanged shows getAddress in the heading
        // label.
        locationOption.setNeedAddress(true);
        // Updates keep coming every 2000 ms until stopLocation, and mock locations are not
        // allowed.
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    /**
     * 在onDestroy()方法中销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client may already be null here after deactivate released it.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 自定义设置监听实现方法
     *
     * @param listener 监听参数
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map's callback is stored before starting, so the first fix already has somewhere to
        // go.
        locationListener = listener;
        // deactivate released the client, so a new one is created as initMap does.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(locationOption);
        }
        locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Stops updates if they are running, then destroys the client; activate builds a new one
        // next time.
        if (locationClient.isStarted()) {
            locationClient.stopLocation();
        }
        locationClient.onDestroy();
        locationClient = null;
        locationListener = null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Clicking an info window just closes it.
        marker.hideInfoWindow();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive while locationListener is null are dropped, and the map gets every
        // other fix, failed ones included.
        if (locationListener != null && amapLocation != null) {
            locationListener.onLocationChanged(amapLocation);
            // Error code 0 is a good fix; the label shows its address followed by a fixed suffix.
            if (amapLocation.getErrorCode() == 0) {

                String name = amapLocation.getAddress();
                tv_01.setText(name + "附近");

            } else {
                // Error code 12 gets its own toast message and any other failure gets another;
                // either way the camera falls back to BaseApp's default coordinates at zoom 11
                // with a fixed label.
                if (amapLocation.getErrorCode() == 12) {
                    ToastUtils.show("未开启定位功能,请打开定位功能");
                } else {
                    ToastUtils.show("定位失败，请检查定位是否开启，稍后重试");
                }
                // After this stop no further fixes come until the map calls activate again, which
                // restarts the client.
                locationClient.stopLocation();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), 11));
                tv_01.setText("沽源");
            }
        }
    }
}
