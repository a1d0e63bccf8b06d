package com.norritix.tourism.entity;

/** Robot reply items. */
public class RobotBean {
    public static class DataBean {
        private String title;
        private String dicremark;
        private String dataid;

        public String getTitle() {
            return title;
        }

        public String getDicremark() {
            return dicremark;
        }

        public String getDataid() {
            return dataid;
        }
    }
}
