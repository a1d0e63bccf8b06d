/*
 * Binds a list of ListAdapterBean items to RecyclerView rows that each show one image and one
 * title. RecyclerView calls getItemCount for the row count and onCreateViewHolder to inflate
 * item_list into a ViewHolder that caches its two views. It then calls onBindViewHolder for each
 * visible position to fill those views from the shared itemList.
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
import com.norritix.tourism.entity.ListAdapterBean;
import com.norritix.tourism.util.image.ImageLoader;

import java.util.List;

/**
 * 通用列表：图片和标题
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference rather than copied, and read on every count and bind, so changes the
     * caller makes show once the adapter is notified; it must not be null, because getItemCount
     * calls size() on it.
     */
    public List<ListAdapterBean> itemList;

    public ListAdapter(Context context, List<ListAdapterBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params for the row root while leaving the
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image URL goes to ImageLoader unchanged, with no server prefix added, unlike the
        // other adapters in this package.
        ImageLoader.load(itemList.get(position).getImageUrlRec(), holder.imageView);
        holder.titleText.setText(itemList.get(position).getTetil());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
        }
    }
}
