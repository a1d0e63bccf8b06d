package com.norritix.tourism.entity;

import java.util.List;

/** Food list item data. */
public class GetFoodBean {
    public static class DataBean {
        private String fileurl;
        private String name;
        private String introduction;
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
