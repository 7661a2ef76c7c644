/*
 * Holds a code, a message and a three-level tree of areas: each DataBean holds a list of
 * ChildBeanX, and each of those holds a list of ChildBean. All three levels carry the same areaId,
 * areaName and parentId fields, and only the bottom level has no child list, so the tree is at
 * most three deep. Nothing here links parentId to the enclosing entry; the nesting and the ids are
 * set separately.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class AreaAllBean {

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

        /**
         * The int fields default to 0 when never set, so an unset areaId or parentId reads the
         * same as a real 0.
         */
        private int areaId;
        private String areaName;
        private int parentId;
        /**
         * Returned as stored: null if setChild was never called, which callers must check apart
         * from an empty list.
         */
        private List<ChildBeanX> child;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public List<ChildBeanX> getChild() {
            return child;
        }

        public void setChild(List<ChildBeanX> child) {
            this.child = child;
        }

        /**
         * Middle level: the same three scalar fields as DataBean plus its own child list of the
         * bottom level.
         */
        public static class ChildBeanX {

            private int areaId;
            private String areaName;
            private int parentId;
            private List<ChildBean> child;

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Bottom level: the same three fields and no child list, which ends the tree.
             */
            public static class ChildBean {

                private int areaId;
                private String areaName;
                private int parentId;

                public int getAreaId() {
                    return areaId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }
            }
        }
    }
}
