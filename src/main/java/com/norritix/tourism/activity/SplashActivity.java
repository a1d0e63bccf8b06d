/*
 * Runs the launch flow. Two seconds after start it either shows a user-protocol popup (first
 * launch) or goes straight to a chain of permission requests: coarse location, then write storage,
 * then read storage, then the version check. The popup's agree and disagree results arrive as
 * messages on navigateHandler. The version check asks the server for the latest version code. A
 * higher code starts an in-app update with this activity as both download listener and update
 * callback; otherwise, as after a finished download or a cancelled update, it opens MainActivity
 * and closes itself.
 */
package com.norritix.tourism.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import lib.update.core.config.UpdateConfig;
import lib.update.core.listener.DownloadListener;
import lib.update.core.listener.UpdateCallback;
import lib.update.core.manager.UpdateManager;
import lib.app.support.util.ActivityCollector;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;
import lib.app.support.widget.PopupHelper;
import lib.app.support.http.HttpRequest;
import lib.app.support.PermissionUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.entity.VersionBean;

import java.io.File;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements UpdateCallback, DownloadListener {

    /**
     * Stays null until startAppUpdate runs, which is only when the server reports a newer version
     * code.
     */
    public UpdateManager updateManager;

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // 2秒后开始启动流程
        launchHandler.sendEmptyMessageDelayed(1, 2 * 1000);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage runs on the UI thread. Pending messages are dropped in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    public Handler launchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is the only code handled here, and it matches the delayed message posted by
            // initData.
            if (msg.what == 1) {
                // 首次进入程序
                boolean firstEntry = SpUtils.getInstance().get("LoginKeys_FirstEntry", true);
                if (firstEntry) {
                    // The popup gets navigateHandler as its target; that handler treats 1002 as
                    // agree and 1001 as disagree.
                    PopupHelper.show(SplashActivity.this, R.layout.pop_userprotocol, navigateHandler);
                } else {
                    // 申请定位权限
                    requestLocationPermission();
                }
            }
        }
    };
    /**
     * Receives the user-protocol popup's result and either continues into the permission chain or
     * closes the app.
     */
    public Handler navigateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002://同意
                    // 申请定位权限
                    requestLocationPermission();
                    // 标记不再是首次进入
                    SpUtils.getInstance().put("LoginKeys_FirstEntry", false);
                    break;
                case 1001://不同意
                    // On disagreement the splash finishes without asking for any permission or
                    // checking the version.
                    finish();
                    break;
            }
        }
    };


    /**
     * 申请定位权限
     */
    public final void requestLocationPermission() {
        // Each step in the chain goes to the next permission when granted. When denied, it asks
        // again only if the system still allows a rationale, that is, after a plain denial rather
        // than "don't ask again".
        PermissionUtils.getInstance().requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                requestWriteStoragePermission();
            }

            @Override
            public void onDenied(String permission) {
                // 拒绝且不再询问时不再重复申请，继续下一步
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, permission)) {
                    // A plain denial loops back here, so the chain cannot move on until the user
                    // grants or permanently refuses.
                    requestLocationPermission();
                } else {
                    requestWriteStoragePermission();
                }
            }
        });
    }

    /**
     * 申请写入权限
     */
    public final void requestWriteStoragePermission() {
        // Write access matters for the update step, whose download directory sits under external
        // storage.
        PermissionUtils.getInstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                requestReadStoragePermission();
            }

            @Override
            public void onDenied(String permission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, permission)) {
                    requestWriteStoragePermission();
                } else {
                    requestReadStoragePermission();
                }
            }
        });
    }

    /**
     * 申请读取
     */
    public final void requestReadStoragePermission() {
        // Both outcomes of this last step lead to checkVersion, so the version check runs whatever
        // the user decided about the permissions.
        PermissionUtils.getInstance().requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(String permission) {
                checkVersion();
            }

            @Override
            public void onDenied(String permission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, permission)) {
                    requestReadStoragePermission();
                } else {
                    checkVersion();
                }
            }
        });
    }

    /**
     * 检查版本
     */
    public final void checkVersion() {
        requestVersionInfo();
        // Called once the last permission callback has fired, which ends the permission chain.
        PermissionUtils.getInstance().release();
    }


    /**
     * 请求接口
     */
    public final void requestVersionInfo() {
        // Without a network it shows a toast and returns without navigating anywhere.
        if (!HttpUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl("http://203.0.113.10:9100/mobile/app/version");
        builder.setMethod(HttpRequest.HttpMethod.GET);
        // The JSON response is parsed into VersionBean. onFinish and onSuccess both dismiss the
        // loading dialog, guarded by isShowing so a second dismiss is skipped.
        HttpUtils.execute(builder.build(), VersionBean.class, new HttpUtils.HttpCallback<VersionBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(VersionBean bean) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                String msg = bean.getMsg();
                // Only a status of 200 proceeds; any other status shows the server's message and
                // stays on the splash.
                if (bean.getStatus() == 200) {
                    int code = Integer.parseInt(bean.getData().getVersioncode());
                    // For example, server "12" against installed 11 starts the update, while
                    // server "11" against installed 11 opens MainActivity.
                    if (code > AppVersionUtils.getVersionCode(SplashActivity.this)) {
                        startAppUpdate(bean.getData());
                    } else {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request only shows a toast; the splash stays open.
                ToastUtils.show(R.string.net_error);
            }
        });
    }

    /**
     * app更新
     */
    public final void startAppUpdate(VersionBean.DataBean data) {

        int versioncode = Integer.parseInt(data.getVersioncode());

        String isupdate = data.getIsupdate();
        // Only an exact, case-sensitive "YES" forces the update; null, "yes" or any other value
        // gives false.
        boolean needForce = TextUtils.equals("YES", isupdate);


        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setShowNotification(false);//是否需要显示悬浮通知（显示下载进度）。
        updateConfig.setShowProgress(true);//配置显示下载进度提示框
        updateConfig.setTheme(-1);//配置弹窗的主题颜色
        // Force update is always enabled here, while needForce follows the server's flag.
        updateConfig.setForceUpdate(true);
        updateConfig.setDismissOnFinish(true);
        updateConfig.setNeedForce(needForce);
        updateConfig.setDownloadListener(this);//下载监听
        updateConfig.setUpdateCallback(this);// 更新回调


        updateManager = UpdateManager.getInstance(this);
        // The APK name and folder under external storage are fixed, and the download URL is the
        // server base plus the relative path from the response.
        updateManager.setApkName("_ybsjy.apk")
                .setUrl("http://203.0.113.10:9100/" + data.getAppurl())
                .setIcon(R.mipmap.logo)
                .setAutoInstall(true)
                .setConfig(updateConfig)
                .setDownloadDir(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setVersionCode(versioncode)
                .setVersionName(data.getVersionname())
                .setPackageName(getPackageName())
                .setUpdateContent(data.getContent());

        // From here on, progress and cancellation come back through this activity's
        // DownloadListener and UpdateCallback methods.
        updateManager.start();

    }

    @Override
    public void start() {

    }

    /**
     * 返回键监听，防止用户在加载界面所做的操作
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Clearing both handlers removes a pending delayed launch message, so the flow does not
     * continue after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != launchHandler) {
            launchHandler.removeCallbacksAndMessages(null);
        }
        if (null != navigateHandler) {
            navigateHandler.removeCallbacksAndMessages(null);
        }
        // Takes this activity out of ActivityCollector's list.
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void downloadProgress(int progress, int total) {

    }

    /**
     * Only progress of 100 or more continues: 99 returns, and 100 opens MainActivity and closes
     * the splash.
     */
    @Override
    public void downloadProgress(int progress) {
        if (progress < 100) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void downloadComplete(File apk) {

    }

    @Override
    public void downloadException(Exception e) {

    }

    /**
     * Cancelling the update still lets the user into the app by opening MainActivity.
     */
    @Override
    public void cancel() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
