/*
 * Holds a status code, a message and one DataBean describing a product with a name, an image, two
 * double prices and a list of spec groups. Each SpecValueBean is a named group with a long id and
 * its own list of SpecValueListBean options, and each option is an id plus remark text. Together
 * they form a three-level tree of data, groups and options. Reaching the options of group i takes
 * getData().getSpecValue().get(i).getSpecValueList(), and any link in that chain is null if its
 * setter was never called.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class CollageGoodsDetailBean {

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

        private String name;
        private String image;
        /**
         * activityPrice and preferPrice are independent fields; which one applies is not decided
         * in this class.
         */
        private double activityPrice;
        private double preferPrice;
        private List<SpecValueBean> specValue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public double getPreferPrice() {
            return preferPrice;
        }

        public void setPreferPrice(double preferPrice) {
            this.preferPrice = preferPrice;
        }

        public List<SpecValueBean> getSpecValue() {
            return specValue;
        }

        public void setSpecValue(List<SpecValueBean> specValue) {
            this.specValue = specValue;
        }

        public static class SpecValueBean {

            /**
             * Group ids are longs, so values beyond the int range fit.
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

            public static class SpecValueListBean {

                /**
                 * An option holds only its own long id and no reference back to its group. Code
                 * holding just an option cannot tell which group it came from.
                 */
                private long specValueId;
                /**
                 * The remark text is stored as set, and is null when never set.
                 */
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
}
