/*
 * Shows ListAdapterBean items in a single row style with an image and a title. Tapping the row
 * opens the shop list with that title. The LayoutInflater is taken from the context once in the
 * constructor and reused for every row. The caller's list is kept by reference and read by
 * position on bind and click.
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
import com.norritix.tourism.activity.eat.EatShopListActivity;
import com.norritix.tourism.entity.ListAdapterBean;

import java.util.List;

public class ListEatAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public List<ListAdapterBean> itemList;

    public ListEatAllAdapter(Context context, List<ListAdapterBean> itemList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only calls the superclass; the adapter keeps no reference to the RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every position gets this same holder class, and
        // the cast in onBindViewHolder relies on that.
        return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        TypeTwoViewHolder mViewHolder = (TypeTwoViewHolder) viewHolder;
        // The item's image path is added after the fixed server prefix.
        ImageLoader.load("http://203.0.113.10:9100/" + itemList.get(position).getImageUrlRec()
                , mViewHolder.imageView);
        mViewHolder.titleText.setText(itemList.get(position).getTetil());
        // Only the title goes to the shop list; no fid extra is added here.
        mViewHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EatShopListActivity.class).
                        putExtra("title", itemList.get(position).getTetil()));
            }
        });
    }

    /**
     * Finds the image, title and click-area views once per row.
     */
    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleText;
        public View clickArea;

        public TypeTwoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            clickArea = itemView.findViewById(R.id.view_01);
        }
    }

}
