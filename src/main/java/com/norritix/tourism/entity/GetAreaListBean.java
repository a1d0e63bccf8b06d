/*
 * Models the area reply as nested read-only objects: a status and message around one DataBean.
 * That DataBean carries two corner coordinates, intro text, audio, logo and map image URLs, and a
 * list of ScenicListBean points. Each point has its own coordinates, name, id and video URL. Every
 * value, coordinates included, is a String, so callers must parse numbers themselves.
 */
package com.norritix.tourism.entity;

import java.util.List;

/** Response of the area request: map corners, intro, audio and scenic points. */
public class GetAreaListBean {
    /**
     * status is a String here, while most other replies in this package use an int, so it must be
     * compared as text.
     */
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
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
         * The top-left and bottom-right corners together bound the map area; each coordinate is
         * text and needs parsing before any arithmetic.
         */
        private String leftTopLat;
        private String leftTopLng;
        private String rightBottomLat;
        private String rightBottomLng;
        private String acontent;
        private String audioUrl;
        private String alogo;
        private String mapUrl;
        /**
         * Holds the points shown inside the area; it stays null if never assigned.
         */
        private List<ScenicListBean> scenicList;

        public String getLeftTopLat() {
            return leftTopLat;
        }

        public String getLeftTopLng() {
            return leftTopLng;
        }

        public String getRightBottomLat() {
            return rightBottomLat;
        }

        public String getRightBottomLng() {
            return rightBottomLng;
        }

        public String getAcontent() {
            return acontent;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAlogo() {
            return alogo;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public List<ScenicListBean> getScenicList() {
            return scenicList;
        }

        public static class ScenicListBean {
            private String lat;
            /**
             * Point longitude is named lon here, while the area corners use Lng.
             */
            private String lon;
            private String cname;
            private String id;
            private String videourl;

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getCname() {
                return cname;
            }

            public String getId() {
                return id;
            }

            public String getVideourl() {
                return videourl;
            }
        }
    }
}
