/*
 * Lists child scenic spots, each with an image, a name and the straight-line distance from the
 * user's last known position. That position is read from the static MainActivity.lastLatLon, which
 * is shared with the rest of the app and may still be null when a row binds. Each bind recomputes
 * the distance from that shared value. Tapping any row opens ScenicSpotDetailsActivity3 with no
 * extras, so the target screen is not told which spot was tapped.
 */
package com.norritix.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norritix.tourism.util.image.ImageLoader;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.MainActivity;
import com.norritix.tourism.activity.play.ScenicSpotDetailsActivity3;
import com.norritix.tourism.entity.GetHotChildScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsAdapter extends RecyclerView.Adapter<ScenicSpotDetailsAdapter.ViewHolder> {
    public Context context;
    public List<GetHotChildScenicBean.DataBean> dataList=new ArrayList<>();
    public ScenicSpotDetailsAdapter(Context context, List<GetHotChildScenicBean.DataBean> dataList) {
        this.context=context;
        this.dataList=dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fileurl is passed to ImageLoader exactly as stored, with no host prefix added.
        ImageLoader.load(dataList.get(position).getFileurl(),holder.imageView);
        holder.nameView.setText(dataList.get(position).getScenicname());

        // Distance is shown only once a location is known. The else branch clears the text so a
        // recycled holder does not keep an earlier row's distance.
        if (MainActivity.lastLatLon != null) {
            // An empty lat falls back to 39 and an empty lon to 116. A value that is present but
            // not numeric makes Double.parseDouble throw a NumberFormatException during the bind.
            LatLng currentCoord = new LatLng(Double.parseDouble(TextUtils.isEmpty(dataList.get(position).getLat()) ? "39" : dataList.get(position).getLat()),
                    Double.parseDouble(TextUtils.isEmpty(dataList.get(position).getLon()) ? "116" : dataList.get(position).getLon()));
            LatLng targetCoord = new LatLng(MainActivity.lastLatLon.getLatitude(), MainActivity.lastLatLon.getLongitude());
            // calculateLineDistance returns metres as a float, which is shown unrounded. For
            // example, 1234.5677 is shown as "1234.5677m".
            float distance = AMapUtils.calculateLineDistance(currentCoord, targetCoord);
            holder.distanceView.setText(distance+"m");
        } else {
            holder.distanceView.setText("");
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no spot data, so every row opens the same screen state.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity3.class));

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;
        public TextView distanceView;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imgID);
            nameView=itemView.findViewById(R.id.titleID);
            // The distance text is bound to the view with the id ajiID.
            distanceView=itemView.findViewById(R.id.ajiID);
            itemLayout=itemView.findViewById(R.id.rl_01);
        }


    }



}
