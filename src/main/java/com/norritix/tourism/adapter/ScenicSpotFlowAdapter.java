/*
 * Shows hot scenic spots as a ranked list. Each row has an image, name, comfort degree, the
 * real-time visitor count, best and maximum capacity, and a TOP label. The rank comes only from
 * the row's position, so the caller's list order decides the ranking. Tapping a row opens
 * ScenicSpotDetailsActivity2 with the spot's name, raw file path, real-time count and uuid as
 * string extras. The list passed in is kept by reference and read on every bind and click.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity2;
import com.norritix.tourism.entity.GetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotFlowAdapter extends RecyclerView.Adapter<ScenicSpotFlowAdapter.ViewHolder> {
    public Context context;
    public List<GetHotScenicBean.DataBean> dataList=new ArrayList<>();
    public ScenicSpotFlowAdapter(Context context, List<GetHotScenicBean.DataBean> dataList) {
        this.context=context;
        this.dataList=dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fileurl is stored as a relative path and is prefixed here with a fixed server base
        // before loading.
        ImageLoader.load("http://203.0.113.10:9100/"+dataList.get(position).getFileurl(),holder.imageView);
        holder.nameView.setText(dataList.get(position).getScenicname());
        // Appending "" converts whatever type the comfort degree has into text; a null value is
        // shown as "null".
        holder.comfortView.setText(dataList.get(position).getComfortdegree()+"");
        // Each count is appended to a fixed label; a null count prints as "null".
        holder.realtimeNumView.setText("实时人数："+dataList.get(position).getRealtimenum());
        holder.bestCapacityView.setText("最佳容量："+dataList.get(position).getBestcapacity());
        holder.maxCapacityView.setText("最大容量："+dataList.get(position).getMaxcapacity());
        // Ranks are 1-based, so position 0 shows "TOP1" and position 4 shows "TOP5".
        holder.rankView.setText("TOP"+(position+1));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fileurl is sent without the server prefix, so the detail screen must add the
                // base itself. realtimenum is turned into a String so it is read back as a string
                // extra.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity2.class)
                        .putExtra("scenicname", dataList.get(position).getScenicname())
                        .putExtra("fileurl", dataList.get(position).getFileurl())
                        .putExtra("realtimenum", dataList.get(position).getRealtimenum()+"")
                        .putExtra("uuid", dataList.get(position).getUuid()));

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
        // The row layout must contain every id looked up in ViewHolder; a missing one makes the
        // matching field null and the bind throws.
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot_flow, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;
        public TextView comfortView;
        public TextView realtimeNumView;
        public TextView bestCapacityView;
        public TextView maxCapacityView;
        public TextView rankView;
        /**
         * The whole row acts as the tap target for opening the detail screen.
         */
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_01);
            nameView=itemView.findViewById(R.id.tv_01);
            comfortView=itemView.findViewById(R.id.tv_02);
            realtimeNumView=itemView.findViewById(R.id.tv_03);
            bestCapacityView=itemView.findViewById(R.id.tv_04);
            maxCapacityView=itemView.findViewById(R.id.tv_05);
            rankView=itemView.findViewById(R.id.tv_06);
            itemLayout=itemView.findViewById(R.id.rl_01);
        }


    }



}
