/*
 * Shows food records in a single row style with an image, a name, an HTML introduction and a
 * recommended-business count. One tap area opens the shop list and another opens the food detail
 * screen. The inflater is taken once in the constructor and reused, and the caller's list is kept
 * by reference. getItemViewType is not overridden, so every position uses the same holder class,
 * and the cast in onBindViewHolder depends on that.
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

import java.util.List;

public class ListEatAllAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public List<GetFoodBean.DataBean> foodList;

    public ListEatAllAdapter3(Context context, List<GetFoodBean.DataBean> foodList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.foodList = foodList;
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only calls the superclass; nothing is kept from the RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        TypeTwoViewHolder mViewHolder = (TypeTwoViewHolder) viewHolder;
        // Only the first path of the comma-separated file url is loaded after the fixed server
        // prefix, so "x.jpg,y.jpg" requests a url ending in "x.jpg".
        ImageLoader.load("http://203.0.113.10:9100/" + foodList.get(position).getFileurl().split(",")[0], mViewHolder.imageView);
        mViewHolder.nameText.setText(foodList.get(position).getName());
        // Parses the introduction as HTML, so its tags show as formatting.
        mViewHolder.introText.setText(Html.fromHtml(foodList.get(position).getIntroduction()));
        // The count is the size of the proposal-business list. It is turned into text by joining
        // with an empty string, so setText does not read it as a resource id.
        mViewHolder.countText.setText("" + foodList.get(position).getProposalbusiness().size());

        // Both listeners keep the position from bind time and read the food at that index when
        // tapped. This one sends the name as the title and the fid under "getFid".
        mViewHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EatShopListActivity.class).
                        putExtra("title", foodList.get(position).getName()).
                        putExtra("getFid", foodList.get(position).getFid()));
            }
        });
        // The detail screen gets the whole file url string, so it receives every image path rather
        // than just the first.
        mViewHolder.detailArea.setOnClickListener(new View.OnClickListener() {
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

    /**
     * view_01 and view_02 are kept as two separate tap targets, one for the shop list and one for
     * the detail screen.
     */
    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText;
        public TextView introText;
        public TextView countText;
        public View clickArea;
        public View detailArea;

        public TypeTwoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            countText = itemView.findViewById(R.id.tv_03);
            introText = itemView.findViewById(R.id.tv_02);
            clickArea = itemView.findViewById(R.id.view_01);
            detailArea = itemView.findViewById(R.id.view_02);
        }
    }

}
