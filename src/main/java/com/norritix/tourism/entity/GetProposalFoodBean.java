package com.norritix.tourism.entity;

import java.util.List;

/** Recommended food list item data. */
public class GetProposalFoodBean {
    public static class DataBean {
        private String fileurl;
        private String name;
        private List<ProposalbusinessBean> proposalbusiness;
        private String introduction;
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
