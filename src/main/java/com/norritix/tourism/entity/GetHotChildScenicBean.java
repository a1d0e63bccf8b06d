package com.norritix.tourism.entity;

/** Child scenic spot list item data. */
public class GetHotChildScenicBean {
    public static class DataBean {
        private String fileurl;
        private String scenicname;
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
