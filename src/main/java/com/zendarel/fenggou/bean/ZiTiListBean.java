package com.zendarel.fenggou.bean;

import java.util.List;

public class ZiTiListBean {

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

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int orderId;
            private String orderCode;
            private String orderStatus;
            private String orderExpressQrCode;
            private String wareName;
            private List<OrderGoodsListBean> orderGoodsList;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderExpressQrCode() {
                return orderExpressQrCode;
            }

            public void setOrderExpressQrCode(String orderExpressQrCode) {
                this.orderExpressQrCode = orderExpressQrCode;
            }

            public String getWareName() {
                return wareName;
            }

            public void setWareName(String wareName) {
                this.wareName = wareName;
            }

            public List<OrderGoodsListBean> getOrderGoodsList() {
                return orderGoodsList;
            }

            public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
                this.orderGoodsList = orderGoodsList;
            }

            public static class OrderGoodsListBean {
            }
        }
    }
}
