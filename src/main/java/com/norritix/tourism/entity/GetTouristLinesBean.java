/*
 * Holds the tourist route reply: status, message and a list of DataBean routes with guid, name and
 * logo path.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the tourist route list. */
public class GetTouristLinesBean {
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
         * TuiJianAdapter7 sends guid to the route detail screen and appends llogo to its server
         * prefix.
         */
        private String guid;
        private String lname;
        private String llogo;

        public String getGuid() {
            return guid;
        }

        public String getLname() {
            return lname;
        }

        public String getLlogo() {
            return llogo;
        }
    }
}
