/*
 * Collects search inputs: query text, category name, store id, an isStore flag, page number and
 * page size, all as strings. It also holds a list of sort entries, each pairing a field name with
 * an int order.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class SearchListParamBean {

    private String queryString;
    private String cateName;
    private String storeId;
    private String isStore;
    /**
     * Paging values are strings, so a caller passing "2" and "20" gets them back unchanged.
     * Nothing checks that they are numeric or positive.
     */
    private String pageNum;
    private String pageSize;
    private List<SortsBean> sorts;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<SortsBean> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortsBean> sorts) {
        this.sorts = sorts;
    }

    public static class SortsBean {

        private String field;
        /**
         * An int that defaults to 0 when unset; the class does not limit it to any set of values.
         */
        private int order;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
