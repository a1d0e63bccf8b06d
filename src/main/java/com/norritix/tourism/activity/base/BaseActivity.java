/*
 * Base screen setup. onCreate registers the screen with ActivityCollector and builds a progress
 * dialog kept in loadingDialog. It then inflates getLayoutId, binds the ButterKnife fields, and
 * calls initView and then initData. So subclasses can use bound views in both hooks, and anything
 * initView sets up already exists when initData runs. onDestroy closes the dialog if it is showing
 * and unregisters the screen.
 */
package com.norritix.tourism.activity.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import lib.app.support.PermissionUtils;
import lib.app.support.util.ActivityCollector;

/**
 * 界面基类：加载布局、绑定控件，再依次调用 initView 和 initData
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This field is set before setContentView, so subclasses may show the dialog from initView or
     * initData.
     */
    public Dialog loadingDialog;

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("加载中...");
        loadingDialog = dialog;
        setContentView(getLayoutId());
        // ButterKnife.bind must follow setContentView, because it looks up views in the layout
        // that call inflates.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the screen is destroyed, so a dialog that is still showing
        // does not outlive its window.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on after the superclass call so that PermissionUtils receives the
        // outcome of permission requests made through it.
        PermissionUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
