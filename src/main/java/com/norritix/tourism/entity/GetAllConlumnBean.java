package com.norritix.tourism.entity;

import java.util.List;

/** Response of the column list the robot screen shows as chips. */
public class GetAllConlumnBean {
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
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
