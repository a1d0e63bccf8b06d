/*
 * Lists scenic spots with a logo, name, address and an optional level label. Each row offers two
 * actions: one starts turn-by-turn navigation to the spot through NavigationUtils, and the other
 * opens ScenicSpotDetailsActivity4 for the spot's guid. Per-row visibility is reset on every bind
 * because holders are recycled. The coordinates used for navigation are parsed only when the
 * navigate icon is tapped, not while binding.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.util.NavigationUtils;
import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.scenic.ScenicSpotDetailsActivity4;
import com.norritix.tourism.entity.GetScenicListBean;

import java.util.ArrayList;
import java.util.List;

public class ScenucSpotListAdapter extends RecyclerView.Adapter<ScenucSpotListAdapter.ViewHolder> {

    public Context context;
    public List<GetScenicListBean.DataBean> dataList = new ArrayList<>();

    public ScenucSpotListAdapter(Context context, List<GetScenicListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // slogo holds comma-separated paths and only the first one is loaded. For example,
        // "a.jpg,b.jpg" loads the server base plus "a.jpg", and a value with no comma is used
        // whole. slogo must be non-null or split throws.
        ImageLoader.load("http://203.0.113.10:9100/"+dataList.get(position).getSlogo().split(",")[0],holder.imageView);
        holder.nameView.setText(dataList.get(position).getSname());
        holder.addressView.setText(dataList.get(position).getSaddress());

        // All optional views are hidden first, so a recycled row never shows a label left over
        // from another spot. The three tag views are never made visible again in this method.
        holder.levelView.setVisibility(View.GONE);
        holder.tagView1.setVisibility(View.GONE);
        holder.tagView2.setVisibility(View.GONE);
        holder.tagView3.setVisibility(View.GONE);
        // The level label is shown only for a non-empty slevel, so an empty string and null both
        // leave it hidden.
        if (!TextUtils.isEmpty(dataList.get(position).getSlevel())) {
            holder.levelView.setVisibility(View.VISIBLE);
            holder.levelView.setText(dataList.get(position).getSlevel() + "");
        }
        holder.navigateImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are parsed at tap time: a spot without lat or lng is not navigated to.
                if (TextUtils.isEmpty(dataList.get(position).getLat()) || TextUtils.isEmpty(dataList.get(position).getLng())) {
                    // Returning early leaves the tap without any visible effect for spots that
                    // have no coordinates.
                    return;
                }
                // Values that are present but not numeric make parseDouble throw a
                // NumberFormatException inside the click handler.
                double lat1 = Double.parseDouble(dataList.get(position).getLat());
                double lon1 = Double.parseDouble(dataList.get(position).getLng());
                // The area name is passed to NavigationUtils with the coordinates as the
                // destination label.
                String addressStr = dataList.get(position).getAreaname();
                NavigationUtils.startNavigation(context, lat1, lon1, addressStr);

            }
        });
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the spot's guid under "guid", the same key used for
                // scenic spots elsewhere in these adapters.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class)
                        .putExtra("guid", dataList.get(position).getGuid()));

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_guide_list must contain every id looked up in ViewHolder, including view_01 used as
        // the detail tap target.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_list, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView navigateImageView;
        public TextView nameView;
        public TextView addressView;
        public TextView levelView;
        public TextView tagView1;
        public TextView tagView2;
        public TextView tagView3;
        /**
         * Declared as a plain View, so any widget type under view_01 can serve as the detail
         * button.
         */
        public View detailView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            navigateImageView = itemView.findViewById(R.id.iv_02);
            nameView = itemView.findViewById(R.id.tv_01);
            addressView = itemView.findViewById(R.id.tv_02);
            levelView = itemView.findViewById(R.id.tv_04);
            tagView1 = itemView.findViewById(R.id.tv_05);
            tagView2 = itemView.findViewById(R.id.tv_06);
            tagView3 = itemView.findViewById(R.id.tv_07);
            detailView = itemView.findViewById(R.id.view_01);
        }
    }

}
