package com.norritix.tourism.entity;

/** Route details; one DetialListBean per day. */
public class GetDetailLineBean {
    public static class DataBean {
        public static class DetialListBean {
            private String daynums;
            private String tripname;
            private String dinner;
            private String lhotel;
            private String lcontent;

            public String getDaynums() {
                return daynums;
            }

            public String getTripname() {
                return tripname;
            }

            public String getDinner() {
                return dinner;
            }

            public String getLhotel() {
                return lhotel;
            }

            public String getLcontent() {
                return lcontent;
            }
        }
    }
}
