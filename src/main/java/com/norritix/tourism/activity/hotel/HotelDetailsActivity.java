/*
 * Shows the hotel-details layout through BaseActivity, with no views, data or handlers of its own.
 */
package com.norritix.tourism.activity.hotel;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 酒店详情
 */
public class HotelDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_details;
    }
}
