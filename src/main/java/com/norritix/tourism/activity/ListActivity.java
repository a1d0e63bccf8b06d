/*
 * Shows a vertical list that is filled in pages of five items. Pulling down reloads from the first
 * page, and scrolling to the end at rest appends the next page. The page counter and the beans
 * list are shared by the refresh listener, the scroll listener and loadData: refresh sets page to
 * 1 so loadData clears the list first, while the scroll listener raises page so loadData appends.
 * The adapter wraps the same beans list, so every change shows up after notifyDataSetChanged.
 */
package com.norritix.tourism.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;
import com.norritix.tourism.adapter.ListAdapter;
import com.norritix.tourism.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    /**
     * Handed to the adapter by reference in initView, so loadData must change this list in place
     * rather than assign a new one.
     */
    public List<ListAdapterBean> beans = new ArrayList<>();
    public ListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page to load next, starting at 1; only page 1 empties beans before adding.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ListAdapter(this, beans);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 滚动停止且到达最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == adapter.getItemCount() - 1
                        && !swipe_01.isRefreshing()) {
                    // For example, with ten items loaded and position 9 visible at rest, page goes
                    // from 2 to 3 and items 10 to 14 are appended.
                    page++;
                    loadData();
                }
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    public final void loadData() {
        if (page == 1) {
            beans.clear();
        }
        // Each title joins page and index, so page 2 yields 2__0 through 2__4 followed by the
        // fixed suffix. The spinner is stopped below for both a refresh and a next-page load.
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(page + "__" + i + "____标题");
            beans.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
