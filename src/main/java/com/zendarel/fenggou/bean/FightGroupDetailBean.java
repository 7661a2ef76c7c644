/*
 * Holds a response envelope of code, message and one DataBean describing a group's state, counts,
 * timing and two string lists. Values only pass through setters and getters; nothing is derived,
 * so couldJoinNum, for example, is not recomputed from spellGroupNumber and joinGroupNum. Unlike
 * CutPriceInfoBean, these classes do not implement Serializable.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class FightGroupDetailBean {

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
         * The Long fields are boxed and read as null when never set, while the int fields read 0;
         * auto-unboxing a null Long, as in long n = getJoinGroupNum(), throws
         * NullPointerException.
         */
        private Long orderValidTime;
        private Long spellGroupId;
        private int spellGroupStatus;
        private Long spellGroupNumber;
        /**
         * Compare these Long values with equals or longValue, not ==, because == compares object
         * identity and only values from -128 to 127 are guaranteed to share cached instances.
         */
        private Long joinGroupNum;
        private Long couldJoinNum;
        /**
         * validTime is a String while orderValidTime is a Long; neither is converted to the other
         * here.
         */
        private String validTime;
        private int hasJoinStatus;
        /**
         * Both lists are stored and returned by reference without copying and read as null when
         * absent, so check for null before iterating.
         */
        private List<String> spellGroupAvatarList;
        private List<String> spellGroupRuleList;

        public Long getOrderValidTime() {
            return orderValidTime;
        }

        public void setOrderValidTime(Long orderValidTime) {
            this.orderValidTime = orderValidTime;
        }


        public Long getSpellGroupId() {
            return spellGroupId;
        }

        public void setSpellGroupId(Long spellGroupId) {
            this.spellGroupId = spellGroupId;
        }

        public int getSpellGroupStatus() {
            return spellGroupStatus;
        }

        public void setSpellGroupStatus(int spellGroupStatus) {
            this.spellGroupStatus = spellGroupStatus;
        }

        public Long getSpellGroupNumber() {
            return spellGroupNumber;
        }

        public void setSpellGroupNumber(Long spellGroupNumber) {
            this.spellGroupNumber = spellGroupNumber;
        }

        public Long getJoinGroupNum() {
            return joinGroupNum;
        }

        public void setJoinGroupNum(Long joinGroupNum) {
            this.joinGroupNum = joinGroupNum;
        }

        public Long getCouldJoinNum() {
            return couldJoinNum;
        }

        public void setCouldJoinNum(Long couldJoinNum) {
            this.couldJoinNum = couldJoinNum;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public int getHasJoinStatus() {
            return hasJoinStatus;
        }

        public void setHasJoinStatus(int hasJoinStatus) {
            this.hasJoinStatus = hasJoinStatus;
        }

        public List<String> getSpellGroupAvatarList() {
            return spellGroupAvatarList;
        }

        public void setSpellGroupAvatarList(List<String> spellGroupAvatarList) {
            this.spellGroupAvatarList = spellGroupAvatarList;
        }

        public List<String> getSpellGroupRuleList() {
            return spellGroupRuleList;
        }

        public void setSpellGroupRuleList(List<String> spellGroupRuleList) {
            this.spellGroupRuleList = spellGroupRuleList;
        }
    }
}
