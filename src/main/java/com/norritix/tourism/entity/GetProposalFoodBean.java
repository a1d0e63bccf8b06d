/*
 * Holds the recommended food reply as status, message and a list of DataBean dishes. Each dish has
 * an image URL, name, introduction, fid and a list of recommended businesses, matching GetFoodBean
 * field for field.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the recommended food list. */
public class GetProposalFoodBean {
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
         * ProposalbusinessBean has no fields, so list elements expose nothing beyond their count.
         */
        private List<ProposalbusinessBean> proposalbusiness;
        private String introduction;
        /**
         * fid is a String, unlike the int fid in GetFoodListRecommendBean.
         */
        private String fid;

        public String getFileurl() {
            return fileurl;
        }

        public String getName() {
            return name;
        }

        public List<ProposalbusinessBean> getProposalbusiness() {
            return proposalbusiness;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getFid() {
            return fid;
        }

        public static class ProposalbusinessBean {
        }
    }
}
