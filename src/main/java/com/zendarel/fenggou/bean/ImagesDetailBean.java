/*
 * Wraps a code string and one DataBean with four text fields: name, item number, added time and
 * description. Nothing here parses or checks them, so a time value is only text until a caller
 * converts it.
 */
package com.zendarel.fenggou.bean;

public class ImagesDetailBean {

    private String code;
    /**
     * Null until setData runs; read getData() once and test it before calling its getters.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String itemNo;
        private String addedTime;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getAddedTime() {
            return addedTime;
        }

        public void setAddedTime(String addedTime) {
            this.addedTime = addedTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
