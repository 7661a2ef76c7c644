/*
 * Holds a store detail reply with a string code, a message and one payload object. The payload
 * keeps two open flags, a mobile number, a list of image strings and four pairs of start and end
 * times. All of these are text, and nothing is parsed or checked here.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class StoreDetailBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isOpen and isBusinessOpen are separate strings. The class does not derive one from the
         * other or from the time fields, so they can disagree.
         */
        private String isOpen;
        private String isBusinessOpen;
        private String storeResponMobile;
        /**
         * Stored and returned by reference, so adding to the list from getStoreImgs() changes this
         * bean. It stays null rather than empty when no images were set.
         */
        private List<String> storeImgs;
        /**
         * Work, weekend, store and business hours each come as a start/end pair of strings. No
         * pair is checked for start before end, so a pair whose end is earlier than its start is
         * held unchanged.
         */
        private String workStartTime;
        private String workEndTime;
        private String weekendStartTime;
        private String weekendEndTime;
        /**
         * This pair uses "Closed" rather than "End", unlike the other pairs, so its getters are
         * getStoreOpenTime and getStoreClosedTime.
         */
        private String storeOpenTime;
        private String storeClosedTime;
        private String businessStartTime;
        private String businessEndTime;

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsBusinessOpen() {
            return isBusinessOpen;
        }

        public void setIsBusinessOpen(String isBusinessOpen) {
            this.isBusinessOpen = isBusinessOpen;
        }

        public String getStoreResponMobile() {
            return storeResponMobile;
        }

        public void setStoreResponMobile(String storeResponMobile) {
            this.storeResponMobile = storeResponMobile;
        }

        public List<String> getStoreImgs() {
            return storeImgs;
        }

        public void setStoreImgs(List<String> storeImgs) {
            this.storeImgs = storeImgs;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getWeekendStartTime() {
            return weekendStartTime;
        }

        public void setWeekendStartTime(String weekendStartTime) {
            this.weekendStartTime = weekendStartTime;
        }

        public String getWeekendEndTime() {
            return weekendEndTime;
        }

        public void setWeekendEndTime(String weekendEndTime) {
            this.weekendEndTime = weekendEndTime;
        }

        public String getStoreOpenTime() {
            return storeOpenTime;
        }

        public void setStoreOpenTime(String storeOpenTime) {
            this.storeOpenTime = storeOpenTime;
        }

        public String getStoreClosedTime() {
            return storeClosedTime;
        }

        public void setStoreClosedTime(String storeClosedTime) {
            this.storeClosedTime = storeClosedTime;
        }

        public String getBusinessStartTime() {
            return businessStartTime;
        }

        public void setBusinessStartTime(String businessStartTime) {
            this.businessStartTime = businessStartTime;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }
    }
}
