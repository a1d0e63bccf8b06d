/*
 * Holds the food list reply: status, message and a list of DataBean dishes. Each dish has an image
 * URL, name, introduction, a list of recommended businesses and a fid kept as a String.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the food list. */
public class GetFoodBean {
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
        private String introduction;
        /**
         * ProposalbusinessBean declares no fields, so each element exposes no readable data; only
         * the list's size is available to callers.
         */
        private List<ProposalbusinessBean> proposalbusiness;
        private String fid;

        public String getFileurl() {
            return fileurl;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<ProposalbusinessBean> getProposalbusiness() {
            return proposalbusiness;
        }

        public String getFid() {
            return fid;
        }

        public static class ProposalbusinessBean {
        }
    }
}
