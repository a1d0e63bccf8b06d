/*
 * Wraps a robot reply: a status code, a message and a list of DataBean items holding title,
 * dicremark and dataid, readable through getters only.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the robot: the reply items. */
public class RobotBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list, or null if it was never filled.
     */
    public List<DataBean> getData() {
        return data;
    }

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
