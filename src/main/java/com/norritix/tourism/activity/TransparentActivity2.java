/*
 * Runs a phone-call permission request from a borderless, translucent full-window screen. onCreate
 * reads the number from the "phoneNum" extra and passes it to PermissionHelper.request, and the
 * system's answer is forwarded to PermissionHelper.handleResult. The remaining methods are the
 * user-facing ends of that flow: a rationale dialog that proceeds with or cancels the pending
 * request, a dialog that opens this app's system settings, and two ways to report a failure. Every
 * path through them that gives up calls finish, so the screen does not linger over whatever is
 * behind it.
 */
package com.norritix.tourism.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import lib.app.support.permission.PermissionHelper;
import lib.app.support.util.MessageUtils;

import com.norritix.tourism.R;

import permissions.dispatcher.PermissionRequest;

/**
 * 透明界面控制拨打电话
 */

public class TransparentActivity2 extends AppCompatActivity {

    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    public String phoneNum = "";


    /**
     * 申请拨打电话权限
     */
    public void requestCallPermission(String phoneNum) {
        // The number goes to PermissionHelper along with this activity.
        PermissionHelper.request(this, phoneNum);
    }

    /**
     * 显示权限说明弹框
     */
    public void showPermissionRationale(final PermissionRequest request) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("我们需要拨打电话权限，否则不能拨打电话");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // proceed continues the paused system permission request; cancel abandons it.
                request.proceed();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
                // Cancelling also closes the screen, since there is nothing left to show.
                finish();
            }
        });
        builder.show();
    }

    /**
     * 显示拒绝并不再询问提示框
     */
    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限设置提示");
        builder.setMessage("应用权限被拒绝,为了不影响您的正常使用，请在 权限 中开启对应权限");
        builder.setPositiveButton("进入设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's package name makes the settings screen open this
                // app's detail page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                // The activity finishes right after opening settings, so returning from settings
                // does not retry the call.
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Shows the message through MessageUtils, then closes the screen.
     */
    public void showErrorAndFinish(String message) {
        MessageUtils.showError(message);
        finish();
    }

    /**
     * 显示被拒绝的信息并退出
     */
    public void showPermissionDeniedAndFinish() {
        Toast.makeText(this, "无法获得权限", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_transparent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bars exist only from API 19 (KitKat), hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        setContentView(R.layout.activity_transparent);
        Window window = getWindow();
        // Zero padding with a window of full width and height, anchored to the bottom, makes the
        // window cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // 取出电话号码并申请权限
        phoneNum = getIntent().getStringExtra("phoneNum");
        // The request starts as soon as the activity is created.
        requestCallPermission(phoneNum);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes on the request code and grant results but not the permissions array.
        PermissionHelper.handleResult(this, requestCode, grantResults);
    }
}
