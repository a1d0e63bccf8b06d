/*
 * Holds the weather reply: status, message and a list of DataBean entries, each with the strings
 * cond_txt_d, tmp_max and tmp_min.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the weather request. */
public class GetweatherBean {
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
        private String cond_txt_d;
        /**
         * tmp_max and tmp_min are strings, so a range such as "25" to "18" must be parsed before
         * any arithmetic or comparison.
         */
        private String tmp_max;
        private String tmp_min;

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public String getTmp_min() {
            return tmp_min;
        }
    }
}
