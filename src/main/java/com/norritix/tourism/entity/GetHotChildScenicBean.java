/*
 * Holds the child spots of one scenic spot: status, message and a list of DataBean entries with
 * image URL, name and coordinates.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the child scenic spots of one spot. */
public class GetHotChildScenicBean {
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
        private String fileurl;
        private String scenicname;
        /**
         * lat and lon are strings, so placing a spot on a map requires parsing both to numbers
         * first.
         */
        private String lat;
        private String lon;

        public String getFileurl() {
            return fileurl;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
