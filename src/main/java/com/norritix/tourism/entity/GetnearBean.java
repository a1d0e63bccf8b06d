/*
 * Holds the nearby reply as status, message and a list of DataBean groups. Each group splits
 * places into five lists by kind: scenic spots, hotels, shopping, entertainment and food shops.
 * Every list holds the same PlaceBean type, so one piece of code can render any kind. A list that
 * is never assigned stays null, so callers check before iterating.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the nearby request: places grouped by kind. */
public class GetnearBean {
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
        /**
         * The five kinds are separate fields, not a map, so adding a kind means adding a field and
         * a getter.
         */
        private List<PlaceBean> scenic;
        private List<PlaceBean> hotel;
        private List<PlaceBean> shopping;
        private List<PlaceBean> entertainment;
        private List<PlaceBean> foodshop;

        public List<PlaceBean> getScenic() {
            return scenic;
        }

        public List<PlaceBean> getHotel() {
            return hotel;
        }

        public List<PlaceBean> getShopping() {
            return shopping;
        }

        public List<PlaceBean> getEntertainment() {
            return entertainment;
        }

        public List<PlaceBean> getFoodshop() {
            return foodshop;
        }

        /** One nearby place. */
        public static class PlaceBean {
            private String logo;
            /**
             * The name field and its getter are upper case, NAME and getNAME, unlike the other
             * fields.
             */
            private String NAME;
            private String address;
            /**
             * distance and the coordinates are strings, so sorting places by distance needs
             * numeric parsing; as text, "10" sorts before "9".
             */
            private String distance;
            private String id;
            private String lat;
            private String lon;
            private String phone;

            public String getLogo() {
                return logo;
            }

            public String getNAME() {
                return NAME;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
