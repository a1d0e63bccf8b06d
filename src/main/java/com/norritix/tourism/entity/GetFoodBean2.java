/*
 * Holds the single-food reply: a status and message around one DataBean with only the image URL
 * and introduction text, unlike the list replies, whose data is a list.
 */
package com.norritix.tourism.entity;

/** Response of the single food request. */
public class GetFoodBean2 {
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
        private String fileurl;
        private String introduction;

        public String getFileurl() {
            return fileurl;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
