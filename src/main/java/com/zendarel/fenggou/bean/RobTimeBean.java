/*
 * Holds a reply with a string code, a message and a list of time slots. Each slot has an int id, a
 * grabDay and grabTime as text, an isNow string, an int status and a status message.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class RobTimeBean {

    private String code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * Day and time are separate strings, and neither is parsed here.
         */
        private String grabDay;
        private String grabTime;
        /**
         * A string, not a boolean, so callers must compare its text. An unset value is null, not
         * false.
         */
        private String isNow;
        /**
         * The int status defaults to 0 while statusMsg defaults to null, so the two can disagree
         * when only one of them was set.
         */
        private int status;
        private String statusMsg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrabDay() {
            return grabDay;
        }

        public void setGrabDay(String grabDay) {
            this.grabDay = grabDay;
        }

        public String getGrabTime() {
            return grabTime;
        }

        public void setGrabTime(String grabTime) {
            this.grabTime = grabTime;
        }

        public String getIsNow() {
            return isNow;
        }

        public void setIsNow(String isNow) {
            this.isNow = isNow;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}
