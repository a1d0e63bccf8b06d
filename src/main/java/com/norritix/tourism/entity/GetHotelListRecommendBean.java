/*
 * Holds the recommended hotel reply: status, message and a list of DataBean hotels with logo,
 * name, level and guid.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the recommended hotel list. */
public class GetHotelListRecommendBean {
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
        private String hlogo;
        private String hname;
        /**
         * hlevel is kept as the text given and is not converted to a number or rating here.
         */
        private String hlevel;
        private String guid;

        public String getHlogo() {
            return hlogo;
        }

        public String getHname() {
            return hname;
        }

        public String getHlevel() {
            return hlevel;
        }

        public String getGuid() {
            return guid;
        }
    }
}
