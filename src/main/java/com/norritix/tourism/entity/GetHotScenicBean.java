package com.norritix.tourism.entity;

/** Hot scenic spot list item data with visitor flow figures. */
public class GetHotScenicBean {
    public static class DataBean {
        private String fileurl;
        private String scenicname;
        private String comfortdegree;
        private String realtimenum;
        private String bestcapacity;
        private String maxcapacity;
        private String uuid;

        public String getFileurl() {
            return fileurl;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getComfortdegree() {
            return comfortdegree;
        }

        public String getRealtimenum() {
            return realtimenum;
        }

        public String getBestcapacity() {
            return bestcapacity;
        }

        public String getMaxcapacity() {
            return maxcapacity;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
