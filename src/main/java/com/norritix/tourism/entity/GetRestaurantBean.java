/*
 * Holds the restaurant reply: status, message and a list of DataBean shops with name, address,
 * phone and logo, which ShopListAdapter shows as rows.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the restaurant list. */
public class GetRestaurantBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String address;
        private String phone;
        /**
         * logo may hold several comma-separated paths; ShopListAdapter shows only the first,
         * appended to its server prefix.
         */
        private String logo;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLogo() {
            return logo;
        }
    }
}
