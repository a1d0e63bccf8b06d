/*
 * Renders one row for each day of a route. A row shows a day label, the trip name, and the dinner
 * and hotel text converted from HTML, with the day's full HTML content loaded into an embedded
 * WebView. Holders are reused while scrolling, so every WebView setting is applied again on each
 * bind before the content is loaded. The adapter keeps the caller's list by reference and reads it
 * for the count and every bind.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.entity.GetDetailLineBean;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailsAdapter extends RecyclerView.Adapter<RouteDetailsAdapter.ViewHolder> {
    public Context context;
    public List<GetDetailLineBean.DataBean.DetialListBean> dataList = new ArrayList<>();

    public RouteDetailsAdapter(Context context, List<GetDetailLineBean.DataBean.DetialListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The day label is "D" followed by daynums, so a value of 3 shows "D3".
        holder.dayView.setText("D" + dataList.get(position).getDaynums());
        holder.tripNameView.setText(dataList.get(position).getTripname());
        // Html.fromHtml turns the markup into a Spanned, and appending "" flattens it to a plain
        // String, so tags are removed and any styling spans are dropped.
        holder.dinnerView.setText(Html.fromHtml(dataList.get(position).getDinner())+"");
        holder.hotelView.setText(Html.fromHtml(dataList.get(position).getLhotel())+"");

        WebSettings webSettings = holder.contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //启用js功能
        //设置自适应屏幕，两者合用
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with setLoadWithOverviewMode, the wide viewport makes the page start zoomed out
        // to fit the row width.
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setSupportZoom(true);  //支持缩放，默认为true。
        // The setLayoutAlgorithm call below overrides this one, so SINGLE_COLUMN never remains in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //设置初始适合
        webSettings.setLoadWithOverviewMode(true);
        // WebView clamps the default font size to 1..72; 50 is a large base size and affects only
        // text that does not set its own size.
        webSettings.setDefaultFontSize(50);
        // TEXT_AUTOSIZING is only available from KitKat; earlier versions fall back to NORMAL
        // layout.
        webSettings.setLayoutAlgorithm(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING : WebSettings.LayoutAlgorithm.NORMAL);

        // The base URL is null, so WebView uses about:blank and relative links or images in
        // lcontent have no host to resolve against.
        holder.contentWebView.loadDataWithBaseURL(null, dataList.get(position).getLcontent(), "text/html;charset=utf-8", "utf-8", null);




 }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_details, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dayView;
        public TextView tripNameView;
        public TextView dinnerView;
        public WebView contentWebView;
        public TextView hotelView;


        public ViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.tv_01);
            tripNameView = itemView.findViewById(R.id.tv_02);
            dinnerView = itemView.findViewById(R.id.tv_03);
            hotelView=itemView.findViewById(R.id.tv_06);

            // The WebView is looked up under the id tv_07, so the layout must declare a WebView
            // with that id.
            contentWebView = itemView.findViewById(R.id.tv_07);
        }
    }

}
