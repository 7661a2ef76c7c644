/*
 * Holds a code, a message and a DataBeanX whose list holds orders; each order carries ids, codes,
 * status and type values, prices and a goods list, and each goods line may hold gift lines and
 * marketing entries. Reaching a gift goes getData(), getData(), an order, getOrderGoodsList(), a
 * goods line, then getPresentGoodsList(). Every list and wrapper on that path is null until its
 * setter runs, and setters store references as given, so each step needs a null check.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class OrderListBean {

    private String code;
    private String message;
    /**
     * An extra wrapper level sits between the top-level object and the order list, so the list is
     * at getData().getData(), not getData().
     */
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

            /**
             * Reads 0 when unset, so 0 cannot separate a missing id from a real one.
             */
            private int orderId;
            private String orderCode;
            private String orderStatus;
            /**
             * Declared as Object, so it can hold a value of any type; callers must check its
             * runtime type with instanceof before casting, or a wrong cast throws
             * ClassCastException.
             */
            private Object orderType;
            /**
             * Order and express prices are separate doubles; nothing here adds them or checks one
             * against the other.
             */
            private double orderPrice;
            private double expressPrice;
            private String orderExpressType;
            private String directType;
            /**
             * An int, while evaluateFlag and the other flags are strings, so each needs its own
             * kind of comparison: == for isBack, equals for the text ones.
             */
            private int isBack;
            private String evaluateFlag;
            /**
             * Stays null unless set; nothing here ties it to the value of isBack.
             */
            private String backOrderCode;
            /**
             * Kept by reference as passed; an order with no goods list reads null, not an empty
             * list.
             */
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

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public double getExpressPrice() {
                return expressPrice;
            }

            public void setExpressPrice(double expressPrice) {
                this.expressPrice = expressPrice;
            }

            public String getOrderExpressType() {
                return orderExpressType;
            }

            public void setOrderExpressType(String orderExpressType) {
                this.orderExpressType = orderExpressType;
            }

            public String getDirectType() {
                return directType;
            }

            public void setDirectType(String directType) {
                this.directType = directType;
            }

            public int getIsBack() {
                return isBack;
            }

            public void setIsBack(int isBack) {
                this.isBack = isBack;
            }

            public String getEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(String evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            public String getBackOrderCode() {
                return backOrderCode;
            }

            public void setBackOrderCode(String backOrderCode) {
                this.backOrderCode = backOrderCode;
            }

            public List<OrderGoodsListBean> getOrderGoodsList() {
                return orderGoodsList;
            }

            public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
                this.orderGoodsList = orderGoodsList;
            }

            /**
             * One goods line of an order: name, image, spec text, count, unit and sum prices, a
             * text present flag, and two nested lists for gift lines and marketing entries.
             */
            public static class OrderGoodsListBean {

                private String goodsName;
                private String goodsImg;
                private String specDesc;
                private int goodsInfoNum;
                private double goodsInfoPrice;
                /**
                 * Stored as given; no method computes it from goodsInfoPrice times goodsInfoNum,
                 * so with 2 units at 9.5 it reads 19.0 only if it was set to that.
                 */
                private double goodsInfoSumPrice;
                /**
                 * A text flag, so it is compared as a string; nothing here links it to whether
                 * presentGoodsList is set.
                 */
                private String isPresent;
                /**
                 * Null when never set, and stored without a copy, so the same list object is
                 * shared with whoever passed it in.
                 */
                private List<PresentGoodsListBean> presentGoodsList;
                private List<WithMarketingBean> withMarketing;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }

                public int getGoodsInfoNum() {
                    return goodsInfoNum;
                }

                public void setGoodsInfoNum(int goodsInfoNum) {
                    this.goodsInfoNum = goodsInfoNum;
                }

                public double getGoodsInfoPrice() {
                    return goodsInfoPrice;
                }

                public void setGoodsInfoPrice(double goodsInfoPrice) {
                    this.goodsInfoPrice = goodsInfoPrice;
                }

                public double getGoodsInfoSumPrice() {
                    return goodsInfoSumPrice;
                }

                public void setGoodsInfoSumPrice(double goodsInfoSumPrice) {
                    this.goodsInfoSumPrice = goodsInfoSumPrice;
                }

                public String getIsPresent() {
                    return isPresent;
                }

                public void setIsPresent(String isPresent) {
                    this.isPresent = isPresent;
                }

                public List<PresentGoodsListBean> getPresentGoodsList() {
                    return presentGoodsList;
                }

                public void setPresentGoodsList(List<PresentGoodsListBean> presentGoodsList) {
                    this.presentGoodsList = presentGoodsList;
                }

                public List<WithMarketingBean> getWithMarketing() {
                    return withMarketing;
                }

                public void setWithMarketing(List<WithMarketingBean> withMarketing) {
                    this.withMarketing = withMarketing;
                }

                /**
                 * A gift line repeats five of the goods line's fields but has no sum price,
                 * present flag or nested lists, so gifts cannot nest further.
                 */
                public static class PresentGoodsListBean {

                    private String goodsName;
                    private String goodsImg;
                    private String specDesc;
                    /**
                     * Reads 0 when unset, like the goods-line count.
                     */
                    private int goodsInfoNum;
                    /**
                     * A double defaulting to 0.0, so an unset gift price shows as zero.
                     */
                    private double goodsInfoPrice;

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public void setGoodsImg(String goodsImg) {
                        this.goodsImg = goodsImg;
                    }

                    public String getSpecDesc() {
                        return specDesc;
                    }

                    public void setSpecDesc(String specDesc) {
                        this.specDesc = specDesc;
                    }

                    public int getGoodsInfoNum() {
                        return goodsInfoNum;
                    }

                    public void setGoodsInfoNum(int goodsInfoNum) {
                        this.goodsInfoNum = goodsInfoNum;
                    }

                    public double getGoodsInfoPrice() {
                        return goodsInfoPrice;
                    }

                    public void setGoodsInfoPrice(double goodsInfoPrice) {
                        this.goodsInfoPrice = goodsInfoPrice;
                    }
                }

                /**
                 * Same shape as LatestBrandBean.DataBean.WithMarketingBean but a separate nested
                 * type, so lists of one cannot be assigned to fields of the other.
                 */
                public static class WithMarketingBean {

                    /**
                     * Text that stays null when never set; any number of entries, none included,
                     * can sit in the goods line's list.
                     */
                    private String marketingType;

                    public String getMarketingType() {
                        return marketingType;
                    }

                    public void setMarketingType(String marketingType) {
                        this.marketingType = marketingType;
                    }
                }
            }
        }
    }
}
