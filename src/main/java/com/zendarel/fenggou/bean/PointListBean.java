/*
 * Holds a reply made of a string code, a message and a payload whose one field is a list of point
 * records. Each record holds a type, point, detail and creation time, all kept as strings. Reading
 * the records takes two steps, getData().getData(), and either step returns null if that level was
 * never set.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class PointListBean {

    private String code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper level between the reply and the records. Its list is stored and returned by
     * reference, so changes made through the list from getData() show up in this object.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String type;
            private String point;
            private String detail;
            private String createTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
