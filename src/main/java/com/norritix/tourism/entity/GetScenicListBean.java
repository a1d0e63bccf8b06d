package com.norritix.tourism.entity;

/** Scenic list item data. */
public class GetScenicListBean {
    public static class DataBean {
        private String slogo;
        private String sname;
        private String saddress;
        private String slevel;
        private String lat;
        private String lng;
        private String areaname;
        private String guid;

        public String getSlogo() {
            return slogo;
        }

        public String getSname() {
            return sname;
        }

        public String getSaddress() {
            return saddress;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getGuid() {
            return guid;
        }
    }
}
