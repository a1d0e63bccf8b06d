/*
 * Lists restaurants as RecyclerView rows with a logo, name, address and phone number, reading each
 * row from GetRestaurantBean.DataBean. onCreateViewHolder inflates item_shop_list, and the
 * ViewHolder caches its four views. onBindViewHolder builds the logo URL from a fixed server
 * prefix and the first logo entry, then copies the three text fields.
 */
package com.norritix.tourism.adapter.eat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.entity.GetRestaurantBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 推荐商家：图片、名称、地址和电话
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    public Context context;
    /**
     * Held by reference from the caller; getItemCount and binding both read it directly, so it
     * must stay non-null.
     */
    public List<GetRestaurantBean.DataBean> shopList;

    public ShopListAdapter(Context context, List<GetRestaurantBean.DataBean> shopList) {
        this.context = context;
        this.shopList = shopList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetRestaurantBean.DataBean shop = shopList.get(position);
        // logo 可能是逗号分隔的多张图，只显示第一张
        ImageLoader.load("http://203.0.113.10:9100/" + shop.getLogo().split(",")[0], holder.imageView);
        holder.nameText.setText(shop.getName());
        holder.addressText.setText(shop.getAddress());
        holder.phoneText.setText(shop.getPhone());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView addressText;
        public TextView phoneText;

        public ViewHolder(View itemView) {
            super(itemView);
            // iv_01 receives the logo, and tv_01 to tv_03 receive name, address and phone in that
            // order.
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            addressText = itemView.findViewById(R.id.tv_02);
            phoneText = itemView.findViewById(R.id.tv_03);
        }
    }
}
