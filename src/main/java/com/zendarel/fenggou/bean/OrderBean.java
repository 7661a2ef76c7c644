/*
 * Pairs one OrderListBean and one BackOrderBean as separate references, both null until set;
 * nothing here requires either or both to be present.
 */
package com.zendarel.fenggou.bean;

public class OrderBean {
    private OrderListBean orderListBean;
    private BackOrderBean backOrderBean;

    public OrderListBean getOrderListBean() {
        return orderListBean;
    }

    public void setOrderListBean(OrderListBean orderListBean) {
        this.orderListBean = orderListBean;
    }

    public BackOrderBean getBackOrderBean() {
        return backOrderBean;
    }

    public void setBackOrderBean(BackOrderBean backOrderBean) {
        this.backOrderBean = backOrderBean;
    }
}
