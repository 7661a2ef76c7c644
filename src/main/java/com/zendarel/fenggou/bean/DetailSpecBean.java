/*
 * Models product specifications: a code and a list of spec groups, each with a long id, a name and
 * a list of values, where each value pairs a long specValueId with a text remark.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class DetailSpecBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Ids here are longs rather than ints, so storing them in int fields would truncate large
         * values.
         */
        private long id;
        private String name;
        private List<SpecValueListBean> specValueList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SpecValueListBean> getSpecValueList() {
            return specValueList;
        }

        public void setSpecValueList(List<SpecValueListBean> specValueList) {
            this.specValueList = specValueList;
        }

        /**
         * One selectable value within a group; the remark is the only text it carries, and nothing
         * here checks that specValueId is unique within or across groups.
         */
        public static class SpecValueListBean {

            private long specValueId;
            private String specValueRemark;

            public long getSpecValueId() {
                return specValueId;
            }

            public void setSpecValueId(long specValueId) {
                this.specValueId = specValueId;
            }

            public String getSpecValueRemark() {
                return specValueRemark;
            }

            public void setSpecValueRemark(String specValueRemark) {
                this.specValueRemark = specValueRemark;
            }
        }
    }
}
