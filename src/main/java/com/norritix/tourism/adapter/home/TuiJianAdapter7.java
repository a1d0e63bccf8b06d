/*
 * Shows tourist routes as image-and-name rows in the item_list layout, fed from
 * GetTouristLinesBean.DataBean. Each bind loads the route's llogo behind a fixed server prefix and
 * sets lname. It then attaches a click listener that starts RouteDetailsActivity carrying only the
 * route's guid.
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
import com.norritix.tourism.activity.route.RouteDetailsActivity;
import com.norritix.tourism.entity.GetTouristLinesBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 首页热门线路，点击打开线路详情
 */
public class TuiJianAdapter7 extends RecyclerView.Adapter<TuiJianAdapter7.ViewHolder> {

    public Context context;
    /**
     * The caller's list, kept by reference; the click listener reads it again at tap time, so the
     * route opened is whichever one sits at that position then.
     */
    public List<GetTouristLinesBean.DataBean> lineList;

    public TuiJianAdapter7(Context context, List<GetTouristLinesBean.DataBean> lineList) {
        this.context = context;
        this.lineList = lineList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // llogo is appended whole to the server prefix, with no comma splitting as in the shop
        // list.
        ImageLoader.load("http://203.0.113.10:9100/" + lineList.get(position).getLlogo(), holder.imageView);
        holder.nameText.setText(lineList.get(position).getLname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the guid string travels in the Intent, under the key "guid", so the detail
                // screen must read that key. The route object itself is not attached, unlike the
                // scenic adapter, which passes the whole bean.
                context.startActivity(new Intent(context, RouteDetailsActivity.class)
                        .putExtra("guid", lineList.get(position).getGuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lineList.size();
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
