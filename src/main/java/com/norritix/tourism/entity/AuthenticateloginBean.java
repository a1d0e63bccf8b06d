/*
 * Holds the login check reply: an int status, a message and a nested DataBean whose only field is
 * userid, all exposed through getters alone.
 */
package com.norritix.tourism.entity;

/** Response of the login check. */
public class AuthenticateloginBean {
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
        private String userid;

        public String getUserid() {
            return userid;
        }
    }
}
