/*
 * Wraps a banner response: a status code, a message and a list of DataBean entries, each with a
 * fileurl and a name, all exposed through getters only.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the home banner request. */
public class HomeTopImageBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list, or null if it was never filled.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fileurl;
        private String name;

        public String getFileurl() {
            return fileurl;
        }

        public String getName() {
            return name;
        }
    }
}
