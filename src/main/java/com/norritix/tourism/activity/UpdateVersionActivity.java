/*
 * Shows the installed version name and lets the user check for a newer build. Tapping bt_01 calls
 * checkVersion, which fetches version info and either shows "already latest" or calls
 * startAppUpdate. That method configures UpdateManager and uses this activity as its download
 * listener and update callback. All of those callbacks are empty, so once an update starts, the
 * download, install and dismissal are left to the update manager and this screen stays as it was.
 * The back icon closes the screen.
 */
package com.norritix.tourism.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.update.core.config.UpdateConfig;
import lib.update.core.listener.DownloadListener;
import lib.update.core.listener.UpdateCallback;
import lib.update.core.manager.UpdateManager;
import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.entity.VersionBean;

import java.io.File;

/**
 * 更新版本
 */
public class UpdateVersionActivity extends BaseActivity implements UpdateCallback, DownloadListener {
    /**
     * Bound by UpdateVersionActivity_ViewBinding, which also routes clicks on it to onViewClicked.
     */
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_01)
    public TextView tv_01;

    /**
     * Assigned only when a newer version is found.
     */
    public UpdateManager updateManager;


    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_update;
    }

    @Override
    public void initData() {
        // Shows the installed version name, not the code that the update check compares.
        tv_01.setText(" 版本号：" + AppVersionUtils.getVersionName(this));
    }

    @Override
    public void start() {

    }

    /**
     * 检查版本
     */
    public final void checkVersion() {
        // Without a network it shows a toast and skips the request and the loading dialog.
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
        HttpUtils.execute(builder.build(), VersionBean.class, new HttpUtils.HttpCallback<VersionBean>() {
            @Override
            public void onFinish() {
                // onSuccess does not dismiss the dialog here, so onFinish is the only place that
                // hides it.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(VersionBean bean) {
                String msg = bean.getMsg();
                // Any status other than 200 shows the server's message.
                if (bean.getStatus() == 200) {
                    int code = Integer.parseInt(bean.getData().getVersioncode());
                    // For example, server "5" against installed 5 gives the "already latest"
                    // toast, while "6" starts the update.
                    if (code > AppVersionUtils.getVersionCode(UpdateVersionActivity.this)) {
                        startAppUpdate(bean.getData());
                    } else {
                        ToastUtils.show("您已经是最新版本了！");
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request only shows a toast; the user can tap again.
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
        // Only an exact, case-sensitive "YES" forces the update; null or any other value gives
        // false.
        boolean needForce = TextUtils.equals("YES", isupdate);


        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setShowNotification(false);//是否需要显示悬浮通知（显示下载进度）。
        updateConfig.setShowProgress(true);//配置显示下载进度提示框
        updateConfig.setTheme(-1);//配置弹窗的主题颜色
        // Force update is always enabled, while needForce follows the server's flag.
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

        // The manager's progress, completion, error and cancel events come back to the empty
        // listener methods below.
        updateManager.start();

    }


    @Override
    public void downloadProgress(int progress, int total) {

    }

    /**
     * Left empty, so this screen does not react to download progress.
     */
    @Override
    public void downloadProgress(int progress) {

    }

    @Override
    public void downloadComplete(File apk) {

    }

    @Override
    public void downloadException(Exception e) {

    }

    /**
     * Left empty, so cancelling the update leaves the user on this screen.
     */
    @Override
    public void cancel() {

    }

    @OnClick({R.id.iv_back, R.id.bt_01})
    public void onViewClicked(View view) {
        // Only the two ids registered in the binding reach this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                checkVersion();
                break;
        }
    }
}
