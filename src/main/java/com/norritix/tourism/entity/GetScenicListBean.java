/*
 * Holds the scenic list reply: status, message and a list of DataBean spots with logo, name,
 * address, level, coordinates, area name and guid, all as strings.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the scenic list. */
public class GetScenicListBean {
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
        private String slogo;
        private String sname;
        private String saddress;
        private String slevel;
        /**
         * Coordinates are strings and use lng here, while other scenic replies use lon; both need
         * parsing before map use.
         */
        private String lat;
        private String lng;
        /**
         * areaname is only text; no grouping or filtering by area happens in this class.
         */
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
