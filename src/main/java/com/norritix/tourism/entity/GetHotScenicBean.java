/*
 * Holds the hot scenic reply: status, message and a list of DataBean spots. Each spot has an image
 * URL, a name, a uuid and crowd figures given as comfort degree, real-time count, best capacity
 * and maximum capacity.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the hot scenic spots with visitor flow figures. */
public class GetHotScenicBean {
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
        private String comfortdegree;
        /**
         * The head counts are strings, so comparing realtimenum with bestcapacity or maxcapacity
         * needs both parsed first; as text, "900" would rank above "1000".
         */
        private String realtimenum;
        private String bestcapacity;
        private String maxcapacity;
        /**
         * uuid is the only identifier on this type; the other hot scenic replies use guid instead.
         */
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
