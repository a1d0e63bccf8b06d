package com.norritix.tourism.entity;

/** Response of the verification code request; data is the message to show. */
public class GetAdminCharBean {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
