/*
 * Wraps the route detail reply: a status and message around a DataBean holding the itinerary as a
 * list of DetialListBean entries, one per day. Each entry has its day number, trip name, meals,
 * hotel and description as strings.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the route details; one DetialListBean per day. */
public class GetDetailLineBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Entries keep the order in which they were stored; nothing here sorts them by day.
         */
        private List<DetialListBean> detialList;

        public List<DetialListBean> getDetialList() {
            return detialList;
        }

        public static class DetialListBean {
            /**
             * daynums is text, not an int, so ordering days by number needs parsing first, because
             * "10" sorts before "9" as text.
             */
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
