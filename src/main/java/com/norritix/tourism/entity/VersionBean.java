/*
 * Holds a version check response: a status code, a message and a single DataBean carrying
 * versioncode, appurl, isupdate, versionname and content, all as Strings.
 */
package com.norritix.tourism.entity;

/** Response of the app version check. */
public class VersionBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because versioncode is a String, it must be parsed before any numeric comparison; text
         * that is not a number makes that parse throw.
         */
        private String versioncode;
        private String appurl;
        private String isupdate;
        private String versionname;
        private String content;

        public String getVersioncode() {
            return versioncode;
        }

        public String getAppurl() {
            return appurl;
        }

        public String getIsupdate() {
            return isupdate;
        }

        public String getVersionname() {
            return versionname;
        }

        public String getContent() {
            return content;
        }
    }
}
