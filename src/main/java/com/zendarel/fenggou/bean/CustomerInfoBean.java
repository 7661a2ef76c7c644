/*
 * Holds a customer profile response: a code and message plus a DataBean of string fields covering
 * identity, contact and avatar data. Both the outer class and DataBean implement Serializable, so
 * the whole object, with its nested profile, can go through Java serialization. Neither declares a
 * serialVersionUID, so the runtime computes one from the class shape, and adding or removing
 * fields changes it.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

public class CustomerInfoBean implements Serializable {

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

    /**
     * Must stay Serializable for the outer bean to serialize, since it is held in a non-transient
     * field; every field here is a String, so unset values read as null.
     */
    public static class DataBean implements Serializable {

        private String customerCode;
        private String username;
        private String nickname;
        private String realName;
        private String gender;
        private String mobile;
        /**
         * Kept as its own string next to mobile; the bean never derives one from the other, so
         * both must be set separately.
         */
        private String hidesMobile;
        private String image;
        private String infoQq;

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHidesMobile() {
            return hidesMobile;
        }

        public void setHidesMobile(String hidesMobile) {
            this.hidesMobile = hidesMobile;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getInfoQq() {
            return infoQq;
        }

        public void setInfoQq(String infoQq) {
            this.infoQq = infoQq;
        }
    }
}
