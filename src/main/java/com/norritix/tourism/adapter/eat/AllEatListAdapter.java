/*
 * Shows food records as rows with an image, a name, an HTML introduction and a count of
 * recommended businesses. Two kinds of tap lead to two screens. Tapping the row's click area opens
 * the shop list for that food. Tapping the image opens the food's detail screen with its name,
 * image paths, introduction and id. The constructor keeps the caller's list by reference, and
 * every bind and click reads from it by position.
 */
package com.norritix.tourism.adapter.eat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritix.tourism.util.image.ImageLoader;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.eat.EatDeailActivity;
import com.norritix.tourism.activity.eat.EatShopListActivity;
import com.norritix.tourism.entity.GetFoodBean;

import java.util.ArrayList;
import java.util.List;

public class AllEatListAdapter extends RecyclerView.Adapter<AllEatListAdapter.ViewHolder> {

    public Context context;
    public List<GetFoodBean.DataBean> foodList = new ArrayList<>();

    public AllEatListAdapter(Context context, List<GetFoodBean.DataBean> foodList) {
        this.context = context;
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_eat_all_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The file url may hold several paths separated by commas, and only the first is joined to
        // the fixed server prefix for the thumbnail: "a.jpg,b.jpg" loads the prefix plus "a.jpg".
        // With no comma, split returns the whole string as element zero.
        ImageLoader.load("http://203.0.113.10:9100/" + foodList.get(position).getFileurl().split(",")[0]
                , holder.imageView);
        holder.nameText.setText(foodList.get(position).getName());
        // The introduction is parsed as HTML, so its markup shows as styled text rather than raw
        // tags.
        holder.introText.setText(Html.fromHtml(foodList.get(position).getIntroduction()));
        // Joining with an empty string turns the int size into text. An int passed straight to
        // setText would be treated as a string resource id.
        holder.countText.setText("" + foodList.get(position).getProposalbusiness().size());

        // Opens the shop list with the food name as the title and its fid under "getFid".
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EatShopListActivity.class).
                        putExtra("title", foodList.get(position).getName()).
                        putExtra("getFid", foodList.get(position).getFid()));
            }
        });
        // Unlike the thumbnail, the detail screen gets the whole comma-separated file url, not
        // just its first path.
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

    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /**
     * Finds the image, name, introduction, count and click-area views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText;
        public TextView introText;
        public TextView countText;
        public View clickArea;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            countText = itemView.findViewById(R.id.tv_03);
            clickArea = itemView.findViewById(R.id.view_01);
            introText = itemView.findViewById(R.id.tv_02);
        }
    }

}
