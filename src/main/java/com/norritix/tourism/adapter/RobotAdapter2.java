/*
 * Shows RobotBean.DataBean entries as single title rows and, on tap, opens a detail screen chosen
 * by the entry's dicremark string. onCreateViewHolder inflates item_robot3 and wraps it in a
 * ViewHolder that looks up the title view. onBindViewHolder fills that view and attaches a click
 * listener that maps dicremark to an Intent. The list passed to the constructor is stored by
 * reference, so getItemCount, binding and clicks all read the caller's list as it is at that
 * moment.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.eat.EatDeailActivity2;
import com.norritix.tourism.activity.hotel.HotelDetailsActivity;
import com.norritix.tourism.activity.route.RouteDetailsActivity;
import com.norritix.tourism.activity.scenic.ScenicSpotDetailsActivity4;
import com.norritix.tourism.entity.RobotBean;

import java.util.ArrayList;
import java.util.List;

public class RobotAdapter2 extends RecyclerView.Adapter<RobotAdapter2.ViewHolder> {
    public Context context;
    /**
     * The empty initializer is replaced by the constructor argument; passing null makes
     * getItemCount throw a NullPointerException.
     */
    public List<RobotBean.DataBean> dataList = new ArrayList<>();
    private ForegroundColorSpan fc = new ForegroundColorSpan(Color.parseColor("#f5f5f5"));

    public RobotAdapter2(Context context, ArrayList<RobotBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // The title is the only data shown on the row; all routing data stays in the entry and is
        // read again at tap time.
        holder.titleView.setText(dataList.get(position).getTitle());

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent stays null for the dicremark values whose branches are empty and for
                // any value not listed, so tapping such a row does nothing.
                Intent intent = null;
                // TextUtils.equals is null-safe, so an entry with a null dicremark matches no
                // branch instead of throwing.
                if (TextUtils.equals("ybsj_amuse_info", dataList.get(position).getDicremark())) {
                } else if (TextUtils.equals("ybsj_hotel_info", dataList.get(position).getDicremark())) {
                    // Hotel entries pass their data id to the hotel detail screen under the "guid"
                    // key.
                    intent = new Intent(context, HotelDetailsActivity.class)
                            .putExtra("guid", dataList.get(position).getDataid());
                } else if (TextUtils.equals("ybsj_hotevent_info", dataList.get(position).getDicremark())) {

                } else if (TextUtils.equals("ybsj_line_info", dataList.get(position).getDicremark())) {
                    // Route entries pass the data id as "guid" plus a fixed "mc" extra that does
                    // not depend on the entry.
                    intent = new Intent(context, RouteDetailsActivity.class)
                            .putExtra("guid", dataList.get(position).getDataid())
                            .putExtra("mc","沽源");
                } else if (TextUtils.equals("ybsj_message_info", dataList.get(position).getDicremark())) {

                } else if (TextUtils.equals("ybsj_method_info", dataList.get(position).getDicremark())) {
                    // Both "ybsj_method_info" and "ybsj_scenic_info" open the same scenic detail
                    // screen with the data id as "guid".
                    intent = new Intent(context, ScenicSpotDetailsActivity4.class)
                            .putExtra("guid", dataList.get(position).getDataid());
                } else if (TextUtils.equals("ybsj_scenic_info", dataList.get(position).getDicremark())) {
                    intent = new Intent(context, ScenicSpotDetailsActivity4.class)
                            .putExtra("guid", dataList.get(position).getDataid());
                } else if (TextUtils.equals("ybsj_shopping_info", dataList.get(position).getDicremark())) {

                } else if (TextUtils.equals("ybsj_tour_info", dataList.get(position).getDicremark())) {

                } else if (TextUtils.equals("ybsj_trip", dataList.get(position).getDicremark())) {

                } else if (TextUtils.equals("sys_delicacyfood", dataList.get(position).getDicremark())) {
                    // Food entries use different keys: the title goes under "title" and the data
                    // id under "getFid", not "guid".
                    intent = new Intent(context, EatDeailActivity2.class)
                            .putExtra("title", dataList.get(position).getTitle())
                            .putExtra("getFid", dataList.get(position).getDataid());
                } else if (TextUtils.equals("sys_delicacyfood_shop", dataList.get(position).getDicremark())) {

                }

                // Guards startActivity so that entries whose type maps to no screen are ignored.
                if (intent != null) {
                    // No FLAG_ACTIVITY_NEW_TASK is added, so the context given to the constructor
                    // must be one that can start activities directly, such as an Activity.
                    context.startActivity(intent);
                }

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
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot3, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;


        public ViewHolder(View itemView) {
            super(itemView);
            // item_robot3 must contain tv_01, otherwise titleView is null and the first bind
            // throws.
            titleView = itemView.findViewById(R.id.tv_01);
        }
    }

}
