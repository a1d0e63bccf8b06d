/*
 * Holds the recommended scenic reply: status, message and a list of DataBean spots with logo,
 * name, level and guid. That is a smaller set than GetScenicListBean, with no address or
 * coordinates.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the recommended scenic list. */
public class GetScenicListRecommendBean {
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
        /**
         * slevel is kept as text and is not parsed into a number.
         */
        private String slevel;
        private String guid;

        public String getSlogo() {
            return slogo;
        }

        public String getSname() {
            return sname;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getGuid() {
            return guid;
        }
    }
}
