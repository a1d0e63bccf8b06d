/*
 * Shows nearby places as RecyclerView rows with a logo, name, address and distance taken from
 * NearByFragmentBean items. Each row is inflated from item_nearby once per ViewHolder, which looks
 * up its four views a single time. onBindViewHolder then fills those views for a position from the
 * shared itemList, so recycled holders are reused without repeating the lookups.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.R;
import com.norritix.tourism.entity.NearByFragmentBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 附近：图片、名称、地址和距离
 */
public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.ViewHolder> {

    public Context context;
    /**
     * The caller's list, kept by reference; getItemCount and binding both read it directly, so it
     * must stay non-null.
     */
    public List<NearByFragmentBean> itemList;

    public NearByAdapter(Context context, List<NearByFragmentBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nearby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is fetched once and reused for all four fields instead of indexing the list
        // again for each one.
        NearByFragmentBean bean = itemList.get(position);
        ImageLoader.load(bean.getLogo(), holder.imageView);
        holder.nameText.setText(bean.getName());
        holder.addressText.setText(bean.getAddress());
        // The unit is appended as text, so a distance of 2.5 shows as "2.5km"; no rounding or
        // conversion happens here.
        holder.distanceText.setText(bean.getDistance() + "km");
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView addressText;
        public TextView distanceText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Ids tv_01 to tv_03 map in order to name, address and distance; item_nearby must
            // define all four ids, or binding fails on a null view.
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            addressText = itemView.findViewById(R.id.tv_02);
            distanceText = itemView.findViewById(R.id.tv_03);
        }
    }
}
