/*
 * Ask-the-robot screen. It loads the question columns for the stored area code into a horizontal
 * list. Tapping a column posts that column's title as the question and shows the returned answers
 * in a vertical list. BaseActivity calls initView before initData, so both adapters exist before
 * any response arrives. No request is made when no area code is stored.
 */
package com.norritix.tourism.activity.Robot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import lib.app.support.http.HttpRequest;
import lib.app.support.util.AppVersionUtils;
import lib.app.support.util.HttpUtils;
import lib.app.support.util.SpUtils;
import lib.app.support.util.ToastUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.adapter.RobotAdapter2;
import com.norritix.tourism.adapter.RobotAdapter3;
import com.norritix.tourism.entity.GetAllConlumnBean;
import com.norritix.tourism.entity.RobotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能问答：点选栏目向机器人提问，显示回答
 */
public class ActivityUiDialog extends BaseActivity {

    public String areaCode;
    /**
     * This list object is shared with columnAdapter. The callbacks refill it in place and then
     * notify the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    public List<GetAllConlumnBean.DataBean> columns = new ArrayList<>();
    /**
     * Shared with answerAdapter in the same way as columns, so it must also be changed in place.
     */
    public ArrayList<RobotBean.DataBean> answers = new ArrayList<>();
    public RobotAdapter3 columnAdapter;
    public RobotAdapter2 answerAdapter;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ui_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        columnAdapter = new RobotAdapter3(this, columns);
        columnAdapter.setItemClickListener(new RobotAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes columns as the adapter currently shows it. The column's title
                // is sent as the question text.
                askRobot(columns.get(position).getTitle());
            }
        });
        rv_01.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_01.setAdapter(columnAdapter);

        answerAdapter = new RobotAdapter2(this, answers);
        rv_02.setLayoutManager(new LinearLayoutManager(this));
        rv_02.setAdapter(answerAdapter);
    }

    @Override
    public void initData() {
        // A missing key yields an empty string. In that case nothing loads, and both lists stay
        // empty for the life of the screen.
        areaCode = SpUtils.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadColumns();
        }
    }

    private void loadColumns() {
        // When offline, the user gets a toast and no request is sent. Nothing retries the load
        // later.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/robot/getAllConlumn.do")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", AppVersionUtils.getTimestamp())
                .addParam("areacode", areaCode);
        HttpUtils.execute(requestBuilder.build(), GetAllConlumnBean.class, new HttpUtils.HttpCallback<GetAllConlumnBean>() {
            @Override
            public void onSuccess(GetAllConlumnBean getAllConlumnBean) {
                // Only status 200 counts as success. A 200 with null data keeps whatever columns
                // were shown before.
                if (getAllConlumnBean.getStatus() == 200) {
                    if (getAllConlumnBean.getData() != null) {
                        columns.clear();
                        columns.addAll(getAllConlumnBean.getData());
                        columnAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(getAllConlumnBean.getMsg());
                }
            }
        });
    }

    private void askRobot(String question) {
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_error);
            return;
        }
        // The loading dialog appears only for questions, not for the column load. The isShowing
        // check avoids a second show when taps overlap.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        requestBuilder.setUrl("http://203.0.113.10:9100/mobile/robot/getRobot.do")
                .setMethod(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", AppVersionUtils.getTimestamp())
                .addParam("areacode", areaCode)
                .addParam("question", question);
        HttpUtils.execute(requestBuilder.build(), RobotBean.class, new HttpUtils.HttpCallback<RobotBean>() {

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RobotBean robotBean) {
                if (robotBean.getStatus() == 200) {
                    // answers is cleared before the null check, unlike loadColumns. For example,
                    // with 3 answers on screen, a 200 response with null data leaves 0 answers,
                    // while a non-200 response keeps all 3 and shows a toast.
                    answers.clear();
                    if (robotBean.getData() != null) {
                        answers.addAll(robotBean.getData());
                    }
                    answerAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(robotBean.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // iv_back is the only bound id, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
