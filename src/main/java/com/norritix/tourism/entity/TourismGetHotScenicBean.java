/*
 * Wraps a scenic list response: a status code, a message and a list of DataBean items holding
 * fileurl, scenicname and scenictype Strings.
 */
package com.norritix.tourism.entity;

import java.io.Serializable;
import java.util.List;

/** Response of the proposed scenic list. */
public class TourismGetHotScenicBean {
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

    /**
     * Only the item type is Serializable, so a single item can go through Java serialization while
     * the enclosing response cannot.
     */
    public static class DataBean implements Serializable {
        private String fileurl;
        private String scenicname;
        private String scenictype;

        public String getFileurl() {
            return fileurl;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getScenictype() {
            return scenictype;
        }
    }
}
