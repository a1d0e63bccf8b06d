/*
 * Holds the live video scenic reply: status, message and a list of DataBean spots with logo path,
 * name, address, grade and id.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the scenic spots with live video. */
public class GetScenicLiveTvListBean {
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
        /**
         * logo_path keeps its underscore in both the field and the getter, unlike the camel-case
         * names elsewhere, so callers use getLogo_path.
         */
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
