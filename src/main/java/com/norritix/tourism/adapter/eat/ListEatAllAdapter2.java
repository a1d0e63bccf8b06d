/*
 * Shows ListAdapterBean items in two row styles chosen by each item's type. Type 1 shows only an
 * image. Type 2 shows an image, a title and a tappable text that opens the shop list with that
 * title. getItemViewType hands the item's type to onCreateViewHolder, which inflates the matching
 * layout, and onBindViewHolder tells the two apart again by holder class. The context, list and
 * inflater are plain public fields that the class itself never sets, so they must be assigned
 * before rows are created or bound.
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

public class ListEatAllAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> itemList;
    public LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type value is used as the view type, so items of type 1 and 2 map
        // straight to the two cases in onCreateViewHolder.
        return itemList.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the top layout, which holds only an image. Type 2 uses the recommended-row
        // layout with an image, a title and a tappable text.
        switch (viewType) {
            case 1:
                return new TypeOneViewHolder(inflater.inflate(R.layout.item_eat_tuijian_top, parent, false));
            case 2:
                return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Chooses the branch by holder class, not by view type. Both branches load the item's
        // image path after the fixed server prefix.
        if (viewHolder instanceof TypeOneViewHolder) {
            TypeOneViewHolder mViewHolder = (TypeOneViewHolder) viewHolder;
            ImageLoader.load("http://203.0.113.10:9100/" + itemList.get(position).getImageUrlRec()
                    , mViewHolder.imageView);
        } else if (viewHolder instanceof TypeTwoViewHolder) {
            TypeTwoViewHolder mViewHolder = (TypeTwoViewHolder) viewHolder;
            ImageLoader.load("http://203.0.113.10:9100/" + itemList.get(position).getImageUrlRec()
                    , mViewHolder.imageView);
            mViewHolder.titleText.setText(itemList.get(position).getTetil());
            // In type 2 rows only the text view takes clicks. It reads the title at the position
            // kept from bind time and passes it to the shop list.
            mViewHolder.clickText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, EatShopListActivity.class).
                            putExtra("title", itemList.get(position).getTetil()));
                }
            });
        }
    }

    /**
     * Holder for type 1 rows; it finds only the image view.
     */
    public class TypeOneViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TypeOneViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
        }
    }

    /**
     * Holder for type 2 rows. tv_03 is the clickable text, not a count.
     */
    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleText;
        public TextView clickText;

        public TypeTwoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            clickText = itemView.findViewById(R.id.tv_03);
        }
    }

}
