/*
 * Binds a list of scenic-spot records to RecyclerView rows that show each spot's logo, name,
 * address and a grade label. Tapping a row's click area opens the live-video home screen for that
 * spot. onCreateViewHolder inflates one row layout, and the ViewHolder finds the child views once
 * so that onBindViewHolder only fills them in. The list passed to the constructor is kept by
 * reference and read by position on every bind and click, and getItemCount reports its size.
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

import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.video.ListLiveVideoHomeActivity;
import com.norritix.tourism.entity.GetScenicLiveTvListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区列表的页面
 */
public class VideoScenucSpotListAdapter extends RecyclerView.Adapter<VideoScenucSpotListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the video activity when a row is tapped.
     */
    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept by reference
     * and not copied.
     */
    public List<GetScenicLiveTvListBean.DataBean> spotList = new ArrayList<>();

    public VideoScenucSpotListAdapter(Context context, List<GetScenicLiveTvListBean.DataBean> spotList) {
        this.context = context;
        this.spotList = spotList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_video_guide_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ImageLoader.load(spotList.get(position).getLogo_path(), holder.logoImage);
        holder.nameText.setText(spotList.get(position).getCname());
        holder.addrText.setText(spotList.get(position).getAddr());
        // Price, distance and status are always hidden in these rows. Grade is hidden and then
        // shown again right after, so it is the only one of these four views left visible.
        holder.gradeText.setVisibility(View.GONE);
        holder.priceText.setVisibility(View.GONE);
        holder.distanceText.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);
        String grade = spotList.get(position).getGrade();
        holder.gradeText.setVisibility(View.VISIBLE);
        //星级（0：未评级，1：一级，2：二级，3：三级，4：四级，5：五级）
        if (TextUtils.isEmpty(grade) || TextUtils.equals("0", grade)) {
            holder.gradeText.setText("未评级");
        } else {
            if (TextUtils.equals("1", grade)) {
                holder.gradeText.setText("A");
            } else if (TextUtils.equals("2", grade)) {
                holder.gradeText.setText("AA");
            } else if (TextUtils.equals("3", grade)) {
                holder.gradeText.setText("AAA");
            } else if (TextUtils.equals("4", grade)) {
                holder.gradeText.setText("AAAA");
            } else if (TextUtils.equals("5", grade)) {
                holder.gradeText.setText("AAAAA");
            }
        }

        // The listener keeps the position from bind time and reads the spot at that index when
        // tapped, sending its id as the "sid" extra.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ListLiveVideoHomeActivity.class).
                        putExtra("sid", spotList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return spotList.size();
    }

    /**
     * Finds the row's child views by id once, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextView nameText;
        public TextView addrText;
        public TextView statusText;
        public TextView gradeText;
        public TextView priceText;
        public TextView distanceText;
        public View clickArea;

        public ViewHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            addrText = itemView.findViewById(R.id.tv_02);
            gradeText = itemView.findViewById(R.id.tv_04);
            priceText = itemView.findViewById(R.id.tv_05);
            distanceText = itemView.findViewById(R.id.tv_06);
            statusText = itemView.findViewById(R.id.tv_07);
            clickArea = itemView.findViewById(R.id.view_01);
        }
    }

}
