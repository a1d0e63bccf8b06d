/*
 * Shows GetAllConlumnBean.DataBean titles as tappable chips. Each bind gives the chip a rounded,
 * faint background and an opaque text color, both chosen at random. Because the colors are
 * recomputed on every bind, a row scrolled out and back usually comes back with different colors.
 * Taps are reported by position to an optional OnItemClickListener. The listener is read when the
 * click happens, so it may be set before or after the list is shown.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritix.tourism.util.DisplayUtils;

import com.norritix.tourism.R;
import com.norritix.tourism.entity.GetAllConlumnBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RobotAdapter3 extends RecyclerView.Adapter<RobotAdapter3.ViewHolder> {
    public Context context;
    public OnItemClickListener itemClickListener;
    public List<GetAllConlumnBean.DataBean> dataList = new ArrayList<>();

    private ForegroundColorSpan fc = new ForegroundColorSpan(Color.parseColor("#f5f5f5"));

    public RobotAdapter3(Context context, List<GetAllConlumnBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Builds a new drawable per call. The corner radius is 30dp converted to pixels, and the fill
     * has alpha 50 of 255, roughly 20% opacity, so the text stays readable.
     */
    public final Drawable createRandomBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DisplayUtils.dp2px(30f));
        // nextInt(255) returns 0 to 254, so no channel ever reaches 255. For example, draws of 10,
        // 200 and 254 give a faint greenish-cyan fill.
        drawable.setColor(Color.argb(50, new Random().nextInt(255), new Random().nextInt(255), new Random().nextInt(255)));
        return drawable;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(dataList.get(position).getTitle());
        // View.setBackground exists only from API 16, so older devices keep whatever background
        // the layout defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.textView.setBackground(createRandomBackground());
        }
        // The text color is drawn independently of the background, so it is not matched to it for
        // contrast.
        holder.textView.setTextColor(randomTextColor());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setItemClickListener is called, taps are silently ignored.
                if (itemClickListener != null) {
                    // Passes the position captured at bind time, which the listener can use as an
                    // index into the same dataList.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Color.rgb sets alpha to 255, so the text is fully opaque; each channel is in the range 0 to
     * 254, as in createRandomBackground.
     */
    public final int randomTextColor() {

        int red = new Random().nextInt(255);
        int green = new Random().nextInt(255);
        int blue = new Random().nextInt(255);
        return Color.rgb(red, green, blue);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot4, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_01);
        }
    }

    /**
     * Callback implemented by the hosting screen to receive the index of the tapped chip.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
