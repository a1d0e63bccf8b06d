/*
 * Subclasses supply getLayoutId and override only the hooks they need. onAttach keeps the host as
 * both context and activity. View creation also builds a loading dialog before the hooks run.
 * onHiddenChanged calls onLazyLoad each time the fragment is shown again, and onDestroyView runs
 * release before closing the dialog.
 */
package com.norritix.tourism.fragment.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 页面基类：加载布局、绑定控件，再依次调用 init、initView 和 loadData
 */
public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public Context context;
    public View rootView;
    public Dialog loadingDialog;
    public boolean needsReload;

    public abstract int getLayoutId();

    public void init(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    public void onLazyLoad() {
    }

    public void release() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is an Activity; any other Context type throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the hooks so that init, initView and loadData can already use the
        // annotated view fields.
        ButterKnife.bind(this, rootView);
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        // The dialog is only created here; onDestroyView dismisses it if it is still showing.
        loadingDialog = dialog;
        init(savedInstanceState);
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fires only when the fragment goes from hidden to shown, not on its first display.
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        release();
        // Dismissing before the view goes away avoids leaving a dialog attached to a window that
        // is being torn down.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
