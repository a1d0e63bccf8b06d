/*
 * Shows ListAdapterBean items as recommendation rows with an image and a title, using the same row
 * layout as the food recommendation list. Tapping the image or the shop text starts the detail or
 * shop-list screen through ActivityUtils, which is given only the activity class. Rows are
 * inflated from one layout, and the caller's list is kept by reference and read by position for
 * the image and title.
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

import lib.app.support.util.ActivityUtils;
import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.eat.EatDeailActivity;
import com.norritix.tourism.activity.eat.EatShopListActivity;
import com.norritix.tourism.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListEatTuijianAdapter2 extends RecyclerView.Adapter<ListEatTuijianAdapter2.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept by reference.
     */
    public List<ListAdapterBean> itemList = new ArrayList<>();

    public ListEatTuijianAdapter2(Context context, List<ListAdapterBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item's image path is added after the fixed server prefix.
        ImageLoader.load("http://203.0.113.10:9100/" + itemList.get(position).getImageUrlRec()
                , holder.imageView);
        holder.nameText.setText(itemList.get(position).getTetil());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the detail screen through ActivityUtils with no extras, so it receives no
                // title, image or fid from this row.
                ActivityUtils.startActivity(EatDeailActivity.class);
            }
        });
        // Like the detail launch above, the shop list is started with only its class and gets no
        // title or fid.
        holder.shopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(EatShopListActivity.class);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * tv_02 is not looked up here, so these rows show no business count even though the layout is
     * shared with the other recommendation list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView shopText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            shopText = itemView.findViewById(R.id.tv_03);
        }
    }

}
