/*
 * Holds the hot event reply: status, message and a list of DataBean events with logo, name, date
 * and guid.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the hot event list. */
public class GetHoteventListBean {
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
        private String elogo;
        private String ename;
        /**
         * eventdate stays a plain string; no date parsing or format checking happens in this
         * class, so callers handle any conversion.
         */
        private String eventdate;
        private String guid;

        public String getElogo() {
            return elogo;
        }

        public String getEname() {
            return ename;
        }

        public String getEventdate() {
            return eventdate;
        }

        public String getGuid() {
            return guid;
        }
    }
}
