package com.norritix.tourism.entity;

/** Column list shown as chips by the robot screen. */
public class GetAllConlumnBean {
    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
