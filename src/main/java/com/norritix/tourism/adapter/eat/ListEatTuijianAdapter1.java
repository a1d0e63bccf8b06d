/*
 * Lists recommended food records, each row showing the first image, the name and the number of
 * recommended businesses. Tapping the image opens the food detail screen with the name, full file
 * url, introduction and fid. Tapping the shop text opens the shop list with only the fid. Rows are
 * inflated from one layout, and the caller's list is kept by reference and read by position.
 */
package com.norritix.tourism.adapter.eat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.eat.EatDeailActivity;
import com.norritix.tourism.activity.eat.EatShopListActivity;
import com.norritix.tourism.entity.GetProposalFoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容简介：美食推荐列表
 */
public class ListEatTuijianAdapter1 extends RecyclerView.Adapter<ListEatTuijianAdapter1.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    public List<GetProposalFoodBean.DataBean> foodList = new ArrayList<>();

    public ListEatTuijianAdapter1(Context context, List<GetProposalFoodBean.DataBean> foodList) {
        this.context = context;
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent with attachToRoot false so the row gets RecyclerView layout params
        // without being attached here.
        View v = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Takes the part of the file url before the first comma and adds it after the fixed server
        // prefix; a url with no comma is used whole.
        ImageLoader.load("http://203.0.113.10:9100/" + foodList.get(position).getFileurl().split(",")[0]
                , holder.imageView);
        holder.nameText.setText(foodList.get(position).getName());
        // Joining with an empty string makes the count a string; an int given to setText would be
        // looked up as a resource id.
        holder.countText.setText("" + foodList.get(position).getProposalbusiness().size());

        // Reads the food at the position kept from bind time and passes its full file url, not
        // just the first path.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EatDeailActivity.class).
                        putExtra("title", foodList.get(position).getName()).
                        putExtra("image", foodList.get(position).getFileurl()).
                        putExtra("content", foodList.get(position).getIntroduction()).
                        putExtra("getFid", foodList.get(position).getFid()));
            }
        });
        // This launch sends only the fid under "getFid", with no title extra.
        holder.shopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EatShopListActivity.class).
                        putExtra("getFid", foodList.get(position).getFid()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /**
     * In this layout tv_02 holds the count and tv_03 is the shop link.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView countText;
        public TextView shopText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            countText = itemView.findViewById(R.id.tv_02);
            shopText = itemView.findViewById(R.id.tv_03);
        }
    }

}
