/*
 * Shows hot scenic spots as image-and-title rows in the shared item_list layout, with data from
 * TourismGetHotScenicBean.DataBean. Binding loads the spot's fileurl behind a fixed server prefix
 * and sets its scenicname. It also installs a click listener that opens ScenicSpotDetailsActivity
 * with the whole spot object attached to the Intent.
 */
package com.norritix.tourism.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity;
import com.norritix.tourism.entity.TourismGetHotScenicBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 首页热门景区，点击打开景区详情
 */
public class TuiJianAdapter6 extends RecyclerView.Adapter<TuiJianAdapter6.ViewHolder> {

    public Context context;
    public List<TourismGetHotScenicBean.DataBean> scenicList;

    public TuiJianAdapter6(Context context, List<TourismGetHotScenicBean.DataBean> scenicList) {
        this.context = context;
        this.scenicList = scenicList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageLoader.load("http://203.0.113.10:9100/" + scenicList.get(position).getFileurl(), holder.imageView);
        holder.nameText.setText(scenicList.get(position).getScenicname());
        // The listener is set on every bind, so a recycled row replaces its previous handler with
        // one for its new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spot is sent under the key "TourismGetHotScenicBean.DataBean", which the
                // detail screen must read with the same string; putExtra accepts the bean only as
                // a Serializable or Parcelable.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class)
                        .putExtra("TourismGetHotScenicBean.DataBean", scenicList.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return scenicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
        }
    }
}
