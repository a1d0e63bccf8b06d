/*
 * Logs a user in with a phone number and a one-time code fetched from a server. Typing an 11-digit
 * number that PhoneUtils accepts reveals the code icon (iv_01); tapping it posts the number, and a
 * 200 status starts a 30-second countdown that disables the icon. The login button posts the
 * number and code. On a 200 status it saves the user id and a logged-in flag through SpUtils,
 * opens MainActivity and closes this screen. Both requests show the shared loading dialog before
 * sending and dismiss it in the callback's onFinish.
 */
package com.norritix.tourism.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.app.support.http.HttpRequest;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.PhoneUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.entity.AuthenticateloginBean;
import com.norritix.tourism.entity.GetAdminCharBean;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.et_02)
    public EditText et_02;
    /**
     * Built once in initView and started after each successful code request; onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an 11-character entry can show the icon. A number that PhoneUtils rejects
                // gives a toast and returns without touching the icon, leaving it as it was. Any
                // other length hides the icon.
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString()) && editable.toString().length() == 11) {
                    if (!PhoneUtils.isPhoneNumber(editable.toString())) {
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    }
                    iv_01.setVisibility(View.VISIBLE);
                } else {
                    iv_01.setVisibility(View.GONE);
                }
            }
        });
        createCountDownTimer();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_01, R.id.bt_01
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_01:
                sendCode();
                break;
            case R.id.bt_01:
                login();
                break;
        }
    }

    public final void sendCode() {
        String phone = et_01.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        }
        // The network check comes before the dialog is shown, so a tap while offline only shows a
        // toast.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        final HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/login/adminChart.do");
        requestBuilder.setMethod(HttpRequest.HttpMethod.POST);
        requestBuilder.addParam("mobile", phone);
        HttpUtils.execute(requestBuilder.build(), GetAdminCharBean.class, new HttpUtils.HttpCallback<GetAdminCharBean>() {
            @Override
            public void onSuccess(GetAdminCharBean getAdminCharBean) {
                String msg = getAdminCharBean.getMsg();
                // Status 200 means the code was sent: the response data is shown as a toast and
                // the countdown begins. Any other status shows the server message and leaves the
                // countdown unstarted.
                if (getAdminCharBean.getStatus() == 200) {
                    ToastUtils.show(getAdminCharBean.getData());
                    countDownTimer.start();
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // The loading dialog shown before the request is dismissed here; the guard leaves
                // an already closed dialog alone.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    public final void createCountDownTimer() {
        // Runs for 30000 ms in 1000 ms ticks. Each tick disables the icon and shows whole seconds
        // by integer division, so 29500 ms left reads "29 s". Finishing re-enables the icon and
        // blanks the label.
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                iv_01.setEnabled(false);
                iv_01.setImageResource(R.drawable.et_getcode_gray);
                tv_02.setText(millisUntilFinished / 1000 + " s");
            }

            public void onFinish() {
                iv_01.setEnabled(true);
                iv_01.setImageResource(R.drawable.et_getcode_green);
                tv_02.setText("");
            }
        };
    }

    /**
     * Checks the phone, then the code, then the network; each failing case shows a toast and
     * returns before the loading dialog or any request.
     */
    public final void login() {
        String phone = et_01.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        String code = et_02.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        final HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/login/Authenticatelogin.do");
        requestBuilder.setMethod(HttpRequest.HttpMethod.POST);
        requestBuilder.addParam("mobile", phone);
        requestBuilder.addParam("code", code);
        HttpUtils.execute(requestBuilder.build(), AuthenticateloginBean.class, new HttpUtils.HttpCallback<AuthenticateloginBean>() {
            @Override
            public void onSuccess(AuthenticateloginBean authenticateloginBean) {
                String msg = authenticateloginBean.getMsg();
                // On status 200 the user id and logged-in flag are saved before MainActivity
                // opens, because MainActivity reads that flag to decide whether its member tab
                // shows or sends the user back here. The finish call removes this screen from the
                // back stack.
                if (authenticateloginBean.getStatus() == 200) {
                    ToastUtils.show("登陆成功");
                    SpUtils.getInstance().put("LoginKeys_login_name", authenticateloginBean.getData().getUserid());
                    SpUtils.getInstance().put("LoginKeys_alreadyLogin", true);

                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any running countdown so that no tick updates the views after the
        // screen is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
