/*
 * Holds the recommended food reply: status, message and a list of DataBean entries with image URL,
 * name, fid and introduction.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the recommended food list. */
public class GetFoodListRecommendBean {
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
        private String name;
        /**
         * fid is an int here but a String in GetFoodBean and GetProposalFoodBean, so passing it
         * between them needs conversion.
         */
        private int fid;
        private String introduction;

        public String getFileurl() {
            return fileurl;
        }

        public String getName() {
            return name;
        }

        public int getFid() {
            return fid;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
