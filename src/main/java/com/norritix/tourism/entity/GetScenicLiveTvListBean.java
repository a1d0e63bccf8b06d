package com.norritix.tourism.entity;

/** Scenic spots with live video. */
public class GetScenicLiveTvListBean {
    public static class DataBean {
        private String logo_path;
        private String cname;
        private String addr;
        private String grade;
        private String id;

        public String getLogo_path() {
            return logo_path;
        }

        public String getCname() {
            return cname;
        }

        public String getAddr() {
            return addr;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }
    }
}
