/*
 * Holds one response as a code and message wrapped around a single DataBean of counts, flags,
 * lists and display text. Both classes only store values. Their getters and setters read and write
 * fields directly, with no checks, conversion or copying, so any checking of code or of the lists
 * is left to callers.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class CollageActivityDetailBean {

    /**
     * data : {"couldJoinNum":99,"hasJoinStatus":0,"joinGroupNum":0,"spellGroupAvatarList":[],"spellGroupId":1,"spellGroupNumber":2000,"spellGroupRuleList":["1.活动期间，每个拼团商品只能成为客户其中一个有效订单","2.必须在规定时间内邀请好友参加活动"],"spellGroupShareUrl":"spellGroupShareUrl","spellGroupStatus":0,"validTime":"有效期至2018-02-13 00:00"}
     * code : 200
     * message : 成功
     */

    private DataBean data;
    /**
     * Kept as a String although the sample above shows a number, so compare it as text (for
     * example against "200"), not as an int.
     */
    private String code;
    private String message;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Payload object; each int field stays 0 and each String or List field stays null while its
     * setter is never called, so an unset count reads the same as a real 0.
     */
    public static class DataBean {
        /**
         * couldJoinNum : 99
         * hasJoinStatus : 0
         * joinGroupNum : 0
         * spellGroupAvatarList : []
         * spellGroupId : 1
         * spellGroupNumber : 2000
         * spellGroupRuleList : ["1.活动期间，每个拼团商品只能成为客户其中一个有效订单","2.必须在规定时间内邀请好友参加活动"]
         * spellGroupShareUrl : spellGroupShareUrl
         * spellGroupStatus : 0
         * validTime : 有效期至2018-02-13 00:00
         */

        private int couldJoinNum;
        private int hasJoinStatus;
        private int joinGroupNum;
        private int spellGroupId;
        private int spellGroupNumber;
        private String spellGroupShareUrl;
        private int spellGroupStatus;
        /**
         * Plain display text that carries its own prefix in the sample; nothing here parses it as
         * a time.
         */
        private String validTime;
        /**
         * Either list may be empty (the sample shows an empty avatar list) or null if never set;
         * check both before indexing.
         */
        private List<String> spellGroupAvatarList;
        private List<String> spellGroupRuleList;
        /**
         * Not in the sample response above; reads null until setSpellGroupGoodsImage is called.
         */
        private String spellGroupGoodsImage;

        public String getSpellGroupGoodsImage() {
            return spellGroupGoodsImage;
        }

        public void setSpellGroupGoodsImage(String spellGroupGoodsImage) {
            this.spellGroupGoodsImage = spellGroupGoodsImage;
        }

        public int getSpellGroupNumber() {
            return spellGroupNumber;
        }

        public void setSpellGroupNumber(int spellGroupNumber) {
            this.spellGroupNumber = spellGroupNumber;
        }

        public int getHasJoinStatus() {
            return hasJoinStatus;
        }

        public void setHasJoinStatus(int hasJoinStatus) {
            this.hasJoinStatus = hasJoinStatus;
        }

        public int getCouldJoinNum() {
            return couldJoinNum;
        }

        public void setCouldJoinNum(int couldJoinNum) {
            this.couldJoinNum = couldJoinNum;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public int getSpellGroupId() {
            return spellGroupId;
        }

        public void setSpellGroupId(int spellGroupId) {
            this.spellGroupId = spellGroupId;
        }

        public int getJoinGroupNum() {
            return joinGroupNum;
        }

        public void setJoinGroupNum(int joinGroupNum) {
            this.joinGroupNum = joinGroupNum;
        }

        public String getSpellGroupShareUrl() {
            return spellGroupShareUrl;
        }

        public void setSpellGroupShareUrl(String spellGroupShareUrl) {
            this.spellGroupShareUrl = spellGroupShareUrl;
        }

        public int getSpellGroupStatus() {
            return spellGroupStatus;
        }

        public void setSpellGroupStatus(int spellGroupStatus) {
            this.spellGroupStatus = spellGroupStatus;
        }

        public List<String> getSpellGroupAvatarList() {
            return spellGroupAvatarList;
        }

        public void setSpellGroupAvatarList(List<String> spellGroupAvatarList) {
            // Stores the caller's list reference itself, so later changes to that list show
            // through getSpellGroupAvatarList.
            this.spellGroupAvatarList = spellGroupAvatarList;
        }

        public List<String> getSpellGroupRuleList() {
            return spellGroupRuleList;
        }

        /**
         * Same reference behaviour as the avatar list; each entry in the sample is a complete
         * display line with its own numbering prefix.
         */
        public void setSpellGroupRuleList(List<String> spellGroupRuleList) {
            this.spellGroupRuleList = spellGroupRuleList;
        }
    }
}
