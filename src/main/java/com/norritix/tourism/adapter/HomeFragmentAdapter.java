/*
 * Renders home-page recommendation rows from HomeFragmentSelectBean items, each showing an image,
 * a name and a level text. A click builds an Intent from the bean's type and starts it from the
 * stored context. Scenic and hotel details get only the id, as "guid". The food detail screen gets
 * name, file url, introduction and id as separate extras.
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
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.eat.EatDeailActivity2;
import com.norritix.tourism.activity.hotel.HotelDetailsActivity;
import com.norritix.tourism.activity.scenic.ScenicSpotDetailsActivity4;
import com.norritix.tourism.entity.HomeFragmentSelectBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 首页推荐：景区、酒店、美食，点击按类型打开详情
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.ViewHolder> {

    public Context context;
    /**
     * Held by reference, so the owner can change it and notify the adapter without passing a new
     * list.
     */
    public List<HomeFragmentSelectBean> itemList;

    public HomeFragmentAdapter(Context context, List<HomeFragmentSelectBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HomeFragmentSelectBean bean = itemList.get(position);
        ImageLoader.load(bean.getImage(), holder.imageView);
        holder.nameText.setText(bean.getName());
        holder.levelText.setText(bean.getLavel());
        // A listener is set on every bind and replaces the one from the row's earlier use, so a
        // recycled row opens its current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Types 0 and 1 are the only matched values; any other, such as 2 or -1, falls to
                // the food branch.
                if (bean.getType() == 0) {
                    intent = new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", bean.getId());
                } else if (bean.getType() == 1) {
                    intent = new Intent(context, HotelDetailsActivity.class).putExtra("guid", bean.getId());
                } else {
                    // The image extra comes from getFileurl, not the getImage value used for the
                    // thumbnail.
                    intent = new Intent(context, EatDeailActivity2.class).
                            putExtra("title", bean.getName()).
                            putExtra("image", bean.getFileurl()).
                            putExtra("content", bean.getIntroduction()).
                            putExtra("getFid", bean.getId());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView levelText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder, so onBindViewHolder only sets content.
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            levelText = itemView.findViewById(R.id.tv_02);
        }
    }
}
