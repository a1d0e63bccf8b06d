/*
 * Shows an area map screen: on load it posts a request for the area list, and a successful reply
 * fills areaData, which then drives a downloaded ground-overlay image, the banner text and logo,
 * and one labeled marker per scenic spot, after which the camera moves to the spots' mean
 * position. Audio runs through a single MediaPlayer held in mediaPlayer; togglePlay creates and
 * asynchronously prepares it when null, and releasePlayer nulls it so the next toggle starts over.
 * While audio plays, a task on a single-thread executor sends the position each second to handler,
 * which updates the bottom popup's progress bar and time label once showPopup has created them.
 * Marker titles carry the index into the scenic list, so a click either opens the spot's detail
 * activity or swaps in its media as the new audio. The lifecycle overrides forward events to the
 * MapView and pause or release the player.
 */
package com.norritix.tourism.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import lib.app.support.http.HttpRequest;
import lib.app.support.util.BitmapUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.LogHelper;
import lib.app.support.util.PhoneUtils;
import lib.app.support.util.ToastUtils;
import com.norritix.tourism.util.image.ImageLoader;
import lib.app.support.widget.PopupHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.norritix.tourism.BaseApp;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.map.MapActivity11;
import com.norritix.tourism.entity.GetAreaListBean;
import com.norritix.tourism.entity.Map11MarkBean;
import com.norritix.tourism.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地区
 */
public class AreaFragment extends BaseFragment implements AMap.OnMarkerClickListener {

    @BindView(R.id.map)
    public MapView mapView = null;
    @BindView(R.id.iv_play_back)
    public ImageView iv_play_back;
    @BindView(R.id.iv_play_botton)
    public ImageView iv_play_botton;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    public AMap aMap;

    //缩放级别
    public float zoomlevel = 11;
    /**
     * Null means no player exists; togglePlay tests for null to decide whether to build and
     * prepare a fresh one.
     */
    public MediaPlayer mediaPlayer;//播放器
    /**
     * Source for the next preparePlayer call; updateAreaInfo sets it to the area audio and
     * onMarkerClick replaces it with a spot's media path.
     */
    public String audioUrl = "";
    /**
     * Stays null until addScenicMarkers runs; moveToCenter is only reached once areaData is set,
     * which happens in the same callback that sets this.
     */
    public LatLng center;//坐标中心点
    /**
     * Indices into this list become marker titles; they line up with areaData's scenic list when
     * the list was empty before addScenicMarkers filled it.
     */
    public List<Map11MarkBean> markers = new ArrayList<>();//自定义点信息

    public GetAreaListBean.DataBean areaData;//整个接口数据

    /**
     * Total length in milliseconds from MediaPlayer.getDuration; it stays 0 until the first
     * prepare completes, and the seek buttons use it as their upper bound.
     */
    public int duration = 0;

    /**
     * Created lazily by startProgressThread and shut down in onDestroy; a shut-down executor is
     * replaced on the next start.
     */
    public ExecutorService executor;

    //以下为弹出框UI
    public TextView tv_03;//景点详情
    public TextView tv_04;//标题

    /**
     * These popup fields stay null until showPopup first runs, which is why the prepared callback
     * and handler check them before use.
     */
    public TextView durationTV;//总时间
    public ProgressBar progressBar;//进度条
    public TextView currentTimeTV;//当前时间
    public ImageView logoIV;
    public ImageView audioIv;

    /**
     * Replaced with a new window on each showPopup call.
     */
    public PopupWindow popupWindow;


    /**
     * 显示暂停按钮
     *
     * @param imageView
     */
    public final void showPauseIcon(ImageView imageView) {
        // Sets the bar button and, if the popup exists, its button; unlike showPlayIcon it queues
        // no progress task.
        imageView.setImageResource(R.drawable.map11_rideo_pause);
        // 将弹出框的按钮UI同步
        if (audioIv != null) {
            audioIv.setImageResource(R.drawable.map_audio_pause);
        }
    }

    /**
     * 显示播放按钮
     *
     * @param imageView
     */
    public final void showPlayIcon(ImageView imageView) {
        // Besides swapping both icons this calls startProgressThread; on the single-thread
        // executor a new progress task waits until any running one ends.
        imageView.setImageResource(R.drawable.map11_rideo_play);
        // 将弹出框的按钮UI同步
        if (audioIv != null) {
            audioIv.setImageResource(R.drawable.map_audio_play);
        }
        //启动线程
        startProgressThread();
    }

    /**
     * @param mList   数据
     * @param rid     图标
     * @param markers 标记数据
     * @param texts   字体数据
     */
    public final void addMarkers(List<Map11MarkBean> mList, int rid, List<Marker> markers, List<Text> texts) {
        // Each marker's title is its index i as a string, which onMarkerClick parses back to find
        // the spot; the label sits at the same point, and marker and text are appended in the same
        // step so index k in both output lists refers to the same entry.
        for (int i = 0; i < mList.size(); i++) {
            //往地图上添加marker
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .title(String.valueOf(i))
                    .position(mList.get(i).getLatlng())
                    .icon(BitmapDescriptorFactory.fromResource(rid)));
            //文字显示标注，可以设置显示内容，位置，字体大小颜色，背景色旋转角度,Z值。
            TextOptions options = new TextOptions().position(mList.get(i).getLatlng())
                    .text(mList.get(i).getName())
                    .fontColor(Color.GRAY)
                    .backgroundColor(Color.WHITE)
                    .fontSize(30)
                    .rotate(0)
                    .align(4, 32)
                    .zIndex(1f)
                    .typeface(Typeface.DEFAULT_BOLD);
            Text text = aMap.addText(options);
            markers.add(marker);
            texts.add(text);
        }
    }

    @Override
    public void loadData() {
        // Area data is fetched fresh on each call; the success path draws on aMap, so init must
        // already have run.
        requestAreaList();
    }

    public final void initMap(Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is used; the lifecycle overrides below
        // forward its other events.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//是否显示地图缩放控件
        uiSettings.setMyLocationButtonEnabled(false);//是否可触发定位并显示定位层
        uiSettings.setScaleControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        // Starts at the position stored in BaseApp; addScenicMarkers later recenters on the spots.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), zoomlevel));//定位到当前位置

    }

    @Override
    public void init(Bundle savedInstanceState) {
        initMap(savedInstanceState);
    }

    @Override
    public void release() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area;
    }

    /**
     * 显示地图背景
     *
     * @param groundBitmap
     */
    public final void showGroundOverlay(Bitmap groundBitmap) {
        // The four corner strings must parse as doubles, otherwise parseDouble throws and no
        // overlay is added.
        double leftTopLat = Double.parseDouble(areaData.getLeftTopLat());//左上角的纬度
        double leftTopLng = Double.parseDouble(areaData.getLeftTopLng());//左上角的经度
        double rightBottomLat = Double.parseDouble(areaData.getRightBottomLat());//右下角的纬度
        double rightBottomLng = Double.parseDouble(areaData.getRightBottomLng());//右下角的经度
        // The builder spans the box between the two corners whatever their order, so the image is
        // stretched to cover exactly that rectangle.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(leftTopLat, leftTopLng))//包含左上角经纬度
                .include(new LatLng(rightBottomLat, rightBottomLng))//包含右下角经纬度
                .build();
        // Zero transparency draws the image fully opaque over the base map.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0f)
                .image(BitmapDescriptorFactory.fromBitmap(groundBitmap))
                .positionFromBounds(bounds);
        aMap.addGroundOverlay(groundOverlayOptions);
    }

    @OnClick({R.id.iv_play_botton, R.id.ll_01, R.id.ll_16})
    public void onViewClicked(View view) {
        // The popup and recenter rows need areaData, so before the list request succeeds they do
        // nothing; the play button works regardless because togglePlay uses whatever audioUrl
        // holds.
        switch (view.getId()) {
            case R.id.ll_16:
                if (areaData != null) {
                    showPopup();//显示弹框
                }
                break;
            case R.id.iv_play_botton:// 播放音频
                togglePlay();
                break;
            case R.id.ll_01:// 移动到中心点
                if (areaData != null) {
                    moveToCenter();
                }
                break;
        }
    }

    /**
     * 请求区域列表
     */
    public final void requestAreaList() {
        // Without a network the request is skipped and the loading dialog never shows.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.net_error);
            return;
        }

        // The dialog opened here is closed by the error paths below or, on success, by
        // loadMapImage once the overlay image arrives.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9300/mobile/area/getAreaList.do");
        builder.setMethod(HttpRequest.HttpMethod.POST);
        // The region is fixed, so every call asks for the same area list.
        builder.addParam("region", "130724");

        HttpUtils.execute(builder.build(), GetAreaListBean.class, new HttpUtils.HttpCallback<GetAreaListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(GetAreaListBean data) {
                String msg = data.getMsg();
                // status arrives as a string and is parsed before the comparison; only 200 counts
                // as success.
                int status = Integer.parseInt(data.getStatus());
                if (status == 200) {// 成功
                    // areaData must be set before the three calls below, which all read it;
                    // loadMapImage finishes asynchronously while the other two complete before
                    // this callback returns.
                    areaData = data.getData();
                    loadMapImage();

                    updateAreaInfo();

                    addScenicMarkers();

                } else {
                    ToastUtils.show(msg);
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(R.string.net_error);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * 移动到地图中心
     */
    public final void moveToCenter() {
        // Uses the center from addScenicMarkers at the fixed zoom; moveCamera snaps to it rather
        // than animating.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomlevel));//移动到中心点
    }

    /**
     * 更新banner信息
     */
    public final void updateAreaInfo() {
        // The banner title starts as a fixed name; onMarkerClick overwrites it, and showPopup
        // copies whatever it holds into the popup title.
        tv_01.setText("沽水福源度假村");
        tv_02.setText(areaData.getAcontent());
        // Relative paths from the response are joined to the server's base URL; this audio is what
        // the first togglePlay plays.
        audioUrl = "http://203.0.113.10:9300/" + areaData.getAudioUrl();

        Glide.with(activity)
                .load("http://203.0.113.10:9300/" + areaData.getAlogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.oval_main2))
                .into(iv_play_back);
    }

    public final void loadMapImage() {
        // The handler is bound to the main looper, so the overlay is added and the dialog
        // dismissed on the UI thread; the bitmap arrives as msg.obj.
        BitmapUtils.loadBitmap("http://203.0.113.10:9300/" + areaData.getMapUrl(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap bitmap = (Bitmap) msg.obj;

                showGroundOverlay(bitmap);

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds one Map11MarkBean per scenic spot in list order, so bean position i and marker title
     * i both point back to scenic list entry i.
     */
    public final void addScenicMarkers() {
        List<GetAreaListBean.DataBean.ScenicListBean> scenicList = areaData.getScenicList();
        for (int i = 0; i < scenicList.size(); i++) {
            // Every spot is shifted by the same fixed latitude and longitude amounts before
            // plotting, so the center computed below shifts by the same amounts too.
            double lat = Double.parseDouble(scenicList.get(i).getLat()) + 0.001554;
            double lon = Double.parseDouble(scenicList.get(i).getLon()) + 0.0062285;
            LatLng point = new LatLng(lat, lon);
            Map11MarkBean bean = new Map11MarkBean();
            bean.setLatlng(point);
            bean.setName(scenicList.get(i).getCname());
            bean.setPosition(i);
            markers.add(bean);
        }

        List<Marker> addedMarkers = new ArrayList<>();
        List<Text> addedTexts = new ArrayList<>();
        addMarkers(markers, R.drawable.areafragment_map_icon, addedMarkers, addedTexts);//地图添加标记

        // The center is the plain mean of the shifted points, e.g. two spots at latitude 39.0 and
        // 39.2 give 39.1.
        center = computeCenter(markers);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomlevel));//移动到中心点
    }

    /**
     * 播放器准备
     */
    public final void preparePlayer() {
        // A fresh player on each call; any earlier one must be released first, as onMarkerClick
        // does and togglePlay's null check provides.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // On a playback error the dialog closes and the player is reset to idle; returning
                // false leaves the error unhandled, which MediaPlayer follows with the completion
                // listener.
                loadingDialog.dismiss();
                mediaPlayer.reset();
                return false;
            }
        });
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; playback starts later in onPrepared, where the loading
            // dialog also closes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    // After completion the player is released and nulled, so the next toggle
                    // prepares the same audioUrl from the start.
                    releasePlayer();
                    showPauseIcon(iv_play_botton);
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starting before showPlayIcon means isPlaying is already true when the
                    // progress task is queued, so its loop runs instead of exiting at once.
                    mp.start();

                    // 获取总时间
                    duration = mp.getDuration();

                    showPlayIcon(iv_play_botton);

                    loadingDialog.dismiss();

                    // Popup controls exist only if showPopup has run; otherwise showPopup fills
                    // them from duration when it opens.
                    if (durationTV != null && progressBar != null) {
                        durationTV.setText(PhoneUtils.formatTime(duration));
                        progressBar.setMax(duration);
                    }
                    startProgressThread();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error("语音" + "error==" + e.getMessage());
            // The unprepared player is released, so the next togglePlay prepares a new one.
            loadingDialog.dismiss();
            releasePlayer();
        }
    }

    /**
     * 播放状态切换
     */
    public final void togglePlay() {
        // A null player means none is prepared yet or the last one was released; the loading
        // dialog stays up until onPrepared, onError or the catch in preparePlayer dismisses it.
        if (mediaPlayer == null) {
            loadingDialog.show();
            preparePlayer();
        } else {
            // An existing player is paused or resumed in place, keeping its position.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                showPauseIcon(iv_play_botton);
            } else {
                mediaPlayer.start();
                showPlayIcon(iv_play_botton);
            }
        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Stop, release, then null: release frees the native player, and the null is what makes
        // togglePlay build a new one next time.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 初始化弹框
     */
    public final void showPopup() {

        // Inflated with no parent, so the popup's own size below sets the layout.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_area_fragment, null);

        // Popup height is 70% of screen height, e.g. 2000 px gives 1400 px.
        int h = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, h);
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);//设置弹出/消失时的动画

        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(false); // 设置PopupWindow外部不可触摸

        // 总时间
        durationTV = contentView.findViewById(R.id.tv_01);
        // 进度条
        progressBar = contentView.findViewById(R.id.pb_seek);
        // 当前时间
        currentTimeTV = contentView.findViewById(R.id.tv_02);
        // 内容 景点详情
        tv_03 = contentView.findViewById(R.id.tv_03);
        //标题
        tv_04 = contentView.findViewById(R.id.tv_04);
        //logo图
        logoIV = contentView.findViewById(R.id.iv_02);
        //快退
        ImageView rewindIV = contentView.findViewById(R.id.iv_03);
        //快进
        ImageView forwardIV = contentView.findViewById(R.id.iv_04);
        //关闭弹框
        ImageView close = contentView.findViewById(R.id.iv_07);

        // 播放按钮
        audioIv = contentView.findViewById(R.id.iv_01);

        // duration is 0 until a player has been prepared; then total time and max are left for
        // onPrepared to fill.
        if (duration != 0) {
            durationTV.setText(PhoneUtils.formatTime(duration));
            progressBar.setMax(duration);
        }

        tv_03.setText(areaData.getAcontent());
        // The popup title mirrors the banner, which holds the area name or the last clicked spot's
        // name.
        tv_04.setText(tv_01.getText().toString());
        ImageLoader.load("http://203.0.113.10:9300/" + areaData.getAlogo(), logoIV);

        // The icon is chosen from the current player state because these popup views are new each
        // time and carry nothing from an earlier popup.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioIv.setImageResource(R.drawable.map_audio_play);
        } else {
            audioIv.setImageResource(R.drawable.map_audio_pause);
        }
        audioIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlay();
            }
        });
        // Dims the activity window while the popup is open; the dismiss listener below restores
        // full opacity.
        PopupHelper.setWindowAlpha(activity, 0.9f);

        // 在底部显示
        popupWindow.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(activity, 1.0f);
            }
        });
        //快退按钮
        rewindIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Rewind steps 5000 ms back only while playing and only if the target stays
                    // inside (0, duration): at 3000 ms the target -2000 is ignored.
                    int gotoPos = mediaPlayer.getCurrentPosition() - 5000;
                    if (gotoPos > 0 && gotoPos < duration) {
                        mediaPlayer.seekTo(gotoPos);
                    }
                }
            }
        });
        //快进按钮
        forwardIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Forward follows the same rule: with duration 60000 and position 57000, the
                    // target 62000 is out of range and nothing happens.
                    int gotoPos = mediaPlayer.getCurrentPosition() + 5000;
                    if (gotoPos > 0 && gotoPos < duration) {
                        mediaPlayer.seekTo(gotoPos);
                    }
                }
            }
        });
        //第一次弹出弹框获取一次播放详情，并显示进度条滚动
        if (mediaPlayer != null) {
            // Sets the bar once on opening, since handler updates arrive only while a progress
            // task is running.
            progressBar.setProgress(mediaPlayer.getCurrentPosition());

            currentTimeTV.setText(PhoneUtils.formatTime(mediaPlayer.getCurrentPosition()));
        }
        //关闭弹框
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 启动线程
     */
    public final void startProgressThread() {
        // The Thread serves only as a Runnable for the executor and is never started on its own.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loop ends as soon as the player is paused, completed or nulled; each
                    // pass sends the position in milliseconds as the message's what value.
                    while (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        handler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A single-thread executor runs one progress task at a time, so a task submitted while one
        // runs waits until that loop ends.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(t);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * updates run there rather than on the executor thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Updates are dropped until showPopup creates the popup controls.
            if (progressBar != null && currentTimeTV != null) {
                progressBar.setProgress(msg.what);
                currentTimeTV.setText(PhoneUtils.formatTime(msg.what));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed with the fragment; releasing the player nulls it, so any
        // running progress loop sees null and ends before the executor is shut down.
        mapView.onDestroy();
        releasePlayer();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding hides the map and pauses audio; showing again recenters only when data has
        // loaded, since center is unset before that.
        if (hidden) {
            mapView.setVisibility(View.GONE);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                showPauseIcon(iv_play_botton);
            }
        } else {
            mapView.setVisibility(View.VISIBLE);

            if (areaData != null) {
                moveToCenter();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // addMarkers set the title to the spot's index, so it selects the matching scenic list
        // entry.
        int position = Integer.parseInt(marker.getTitle());
        String id = areaData.getScenicList().get(position).getId();
        final String videoUrl = areaData.getScenicList().get(position).getVideourl();
        String name = areaData.getScenicList().get(position).getCname();

        // 判断是否有视频可播放
        if (TextUtils.isEmpty(videoUrl)) {
            activity.startActivity(new Intent(activity, MapActivity11.class).putExtra("id", id));
        } else {
            tv_01.setText(name);
            audioUrl = "http://203.0.113.10:9300/" + videoUrl;

            loadingDialog.show();
            // The old player must be released before a new one is prepared, since preparePlayer
            // overwrites mediaPlayer.
            releasePlayer();
            preparePlayer();
            showPlayIcon(iv_play_botton);
        }
        // Returning true marks the click as handled by this listener.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Audio is paused when the fragment pauses but not resumed on return; the user restarts it
        // with the play button.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPauseIcon(iv_play_botton);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 算中心点的方法（经纬度取平均值）
     */
    public static LatLng computeCenter(List<Map11MarkBean> positionList) {
        // Coordinates are summed in radians and the mean converted back to degrees, which matches
        // averaging the degrees directly, e.g. longitudes 117.0 and 117.4 give 117.2.
        int totalNum = positionList.size();
        double latitudeSum = 0;
        double longitudeSum = 0;
        for (Map11MarkBean markBean : positionList) {
            latitudeSum += markBean.getLatlng().latitude * Math.PI / 180;
            longitudeSum += markBean.getLatlng().longitude * Math.PI / 180;
        }
        // An empty list has no mean: it gives BaseApp's stored position, where initMap starts.
        if (totalNum == 0) {
            return new LatLng(BaseApp.latitude, BaseApp.longitude);
        }
        return new LatLng(latitudeSum / totalNum * 180 / Math.PI, longitudeSum / totalNum * 180 / Math.PI);
    }


}
