/*
 * Holds a mutable tree of values: code and message text around one DataBean that groups price
 * totals, a default address, lists of delivery points, allocation entries, cart groups and
 * coupons. Cart groups nest marketing entries, which nest threshold tiers, which nest gift items;
 * every level is plain fields with getters and setters. The only logic is compareTo on the tier
 * type, which parses fullPrice from its text form to order tiers by amount. Two nested types
 * implement Serializable, and several nested classes share a simple name while being distinct
 * types, which decides what each list may hold.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class GetConfirmInfoBean {

    private String code;
    private String message;
    /**
     * A single DataBean rather than a list; null until setData runs, so a getData() chain on an
     * unfilled object throws NullPointerException.
     */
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
        // Stores the given DataBean reference, so changes made later through the caller's
        // reference are seen here too.
        this.data = data;
    }

    /**
     * None of the totals below are computed from the cart lists; each is an independent field, so
     * changing an item's goodsNum leaves shoppingMoney and sumOldPrice as they were.
     */
    public static class DataBean {

        /**
         * Reads false until setParcelPost(true) is called; the getter follows the JavaBean isX
         * form for booleans.
         */
        private boolean parcelPost;
        /**
         * Primitive doubles read 0.0 when unset, so an absent total cannot be told from a real
         * zero.
         */
        private double shoppingMoney;
        private double sumOldPrice;
        /**
         * jfTotal is an int and jfTotalPrice a double; setting one, say jfTotal to 200, leaves the
         * other unchanged.
         */
        private int jfTotal;
        private double jfTotalPrice;
        /**
         * Null until set; DefaultAddressBean does not implement Serializable, unlike the
         * delivery-point and coupon types.
         */
        private DefaultAddressBean defaultAddress;
        /**
         * A list of delivery points; the store variant in GetStoreConfirmInfoBean holds one point
         * object instead, with different fields.
         */
        private List<AllDeliveryPointBean> allDeliveryPoint;
        private List<AlloListBean> alloList;
        /**
         * Elements are CartBean, this class's own nested type, distinct from the
         * GetStoreConfirmInfoBean cart type of the same name.
         */
        private List<CartBean> cart;
        private List<CouponDatadescBean> couponDatadesc;

        public boolean isParcelPost() {
            return parcelPost;
        }

        public void setParcelPost(boolean parcelPost) {
            this.parcelPost = parcelPost;
        }

        public double getShoppingMoney() {
            return shoppingMoney;
        }

        public void setShoppingMoney(double shoppingMoney) {
            this.shoppingMoney = shoppingMoney;
        }

        public double getSumOldPrice() {
            return sumOldPrice;
        }

        public void setSumOldPrice(double sumOldPrice) {
            this.sumOldPrice = sumOldPrice;
        }

        public int getJfTotal() {
            return jfTotal;
        }

        public void setJfTotal(int jfTotal) {
            this.jfTotal = jfTotal;
        }

        public double getJfTotalPrice() {
            return jfTotalPrice;
        }

        public void setJfTotalPrice(double jfTotalPrice) {
            this.jfTotalPrice = jfTotalPrice;
        }

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(DefaultAddressBean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public List<AllDeliveryPointBean> getAllDeliveryPoint() {
            return allDeliveryPoint;
        }

        public void setAllDeliveryPoint(List<AllDeliveryPointBean> allDeliveryPoint) {
            this.allDeliveryPoint = allDeliveryPoint;
        }

        public List<AlloListBean> getAlloList() {
            return alloList;
        }

        public void setAlloList(List<AlloListBean> alloList) {
            this.alloList = alloList;
        }

        public List<CartBean> getCart() {
            return cart;
        }

        public void setCart(List<CartBean> cart) {
            // Keeps the passed list itself; no copy is made, so both sides see later edits to the
            // list.
            this.cart = cart;
        }

        public List<CouponDatadescBean> getCouponDatadesc() {
            return couponDatadesc;
        }

        public void setCouponDatadesc(List<CouponDatadescBean> couponDatadesc) {
            this.couponDatadesc = couponDatadesc;
        }

        /**
         * Four plain fields; id defaults to 0 when never set, which matches a real id of 0.
         */
        public static class DefaultAddressBean {

            private int id;
            private String name;
            private String mobile;
            private String detail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * Serializable with the default class-derived version id, so adding, removing or retyping
         * a field makes earlier serialized instances fail to read back. Its fields are an int and
         * Strings, all serializable, and as a static nested class it carries no reference to the
         * outer objects.
         */
        public static class AllDeliveryPointBean implements Serializable {

            private int deliveryPointId;
            private String name;
            private String linkman;
            private String telephone;
            private String address;
            /**
             * Three free strings; nothing here reads or sets them beyond plain accessors.
             */
            private String temp1;
            private String temp2;
            private String temp3;

            public int getDeliveryPointId() {
                return deliveryPointId;
            }

            public void setDeliveryPointId(int deliveryPointId) {
                this.deliveryPointId = deliveryPointId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTemp1() {
                return temp1;
            }

            public void setTemp1(String temp1) {
                this.temp1 = temp1;
            }

            public String getTemp2() {
                return temp2;
            }

            public void setTemp2(String temp2) {
                this.temp2 = temp2;
            }

            public String getTemp3() {
                return temp3;
            }

            public void setTemp3(String temp3) {
                this.temp3 = temp3;
            }
        }

        /**
         * A name and one boolean flag; isZti is the getter the JavaBean boolean pattern gives for
         * zti.
         */
        public static class AlloListBean {

            private String allocationName;
            private boolean zti;

            public String getAllocationName() {
                return allocationName;
            }

            public void setAllocationName(String allocationName) {
                this.allocationName = allocationName;
            }

            public boolean isZti() {
                return zti;
            }

            public void setZti(boolean zti) {
                this.zti = zti;
            }
        }

        /**
         * The two lists hold different item classes: marketingList entries refer to
         * MarketingListBean.ProductResponseListBean, because Java resolves a simple name to the
         * innermost enclosing member type, while productResponseList here uses
         * CartBean.ProductResponseListBean. Their fields match, but an element cannot move from
         * one list to the other without being copied into a new object.
         */
        public static class CartBean {

            private List<MarketingListBean> marketingList;
            private List<ProductResponseListBean> productResponseList;

            public List<MarketingListBean> getMarketingList() {
                return marketingList;
            }

            public void setMarketingList(List<MarketingListBean> marketingList) {
                this.marketingList = marketingList;
            }

            public List<ProductResponseListBean> getProductResponseList() {
                return productResponseList;
            }

            public void setProductResponseList(List<ProductResponseListBean> productResponseList) {
                this.productResponseList = productResponseList;
            }

            public static class MarketingListBean {

                private String codexType;
                private String marketingName;
                /**
                 * Elements implement Comparable, so Collections.sort(list) orders tiers by
                 * fullPrice from lowest to highest; with tiers of 100, "50" and 99.5 the result is
                 * 50, 99.5, 100.
                 */
                private List<FullBuyPresentMarketingListBean> fullBuyPresentMarketingList;
                /**
                 * Resolves to the nested MarketingListBean.ProductResponseListBean declared below,
                 * not to CartBean.ProductResponseListBean.
                 */
                private List<ProductResponseListBean> productResponseList;

                public String getCodexType() {
                    return codexType;
                }

                public void setCodexType(String codexType) {
                    this.codexType = codexType;
                }

                public String getMarketingName() {
                    return marketingName;
                }

                public void setMarketingName(String marketingName) {
                    this.marketingName = marketingName;
                }

                public List<FullBuyPresentMarketingListBean> getFullBuyPresentMarketingList() {
                    return fullBuyPresentMarketingList;
                }

                public void setFullBuyPresentMarketingList(List<FullBuyPresentMarketingListBean> fullBuyPresentMarketingList) {
                    this.fullBuyPresentMarketingList = fullBuyPresentMarketingList;
                }

                public List<ProductResponseListBean> getProductResponseList() {
                    return productResponseList;
                }

                public void setProductResponseList(List<ProductResponseListBean> productResponseList) {
                    this.productResponseList = productResponseList;
                }

                /**
                 * Ordering looks only at fullPrice, while equals is inherited from Object; two
                 * tiers with the same amount compare as 0 yet are unequal, so a TreeSet built on
                 * this ordering keeps only one of them.
                 */
                public static class FullBuyPresentMarketingListBean implements Comparable<FullBuyPresentMarketingListBean> {

                    /**
                     * Declared as Object so it can hold any value; compareTo needs String.valueOf
                     * of it to parse as a double, so a null (which prints as "null") or text such
                     * as "abc" makes compareTo throw NumberFormatException.
                     */
                    private Object fullPrice;
                    /**
                     * Plain ints with default 0; no code here attaches meaning to particular
                     * values.
                     */
                    private int presentType;
                    private int presentMode;
                    /**
                     * Each tier holds its own gift list; null until set.
                     */
                    private List<FullBuyPresentProductResponseListBean> fullBuyPresentProductResponseList;

                    // Tiers sort by rising threshold (fullPrice arrives as a number or a numeric string).
                    @Override
                    public int compareTo(FullBuyPresentMarketingListBean o) {
                        // Traces as: this.fullPrice Integer 50 gives "50" and 50.0, o.fullPrice
                        // String "99.5" gives 99.5, and Double.compare(50.0, 99.5) is negative, so
                        // this tier sorts first; amounts of 100 and "100.0" both parse to 100.0
                        // and compare as 0.
                        return Double.compare(Double.parseDouble(String.valueOf(fullPrice)), Double.parseDouble(String.valueOf(o.fullPrice)));
                    }

                    public Object getFullPrice() {
                        return fullPrice;
                    }

                    /**
                     * Takes any object unchecked; a value that does not parse as a number only
                     * fails later inside compareTo.
                     */
                    public void setFullPrice(Object fullPrice) {
                        this.fullPrice = fullPrice;
                    }

                    public int getPresentType() {
                        return presentType;
                    }

                    public void setPresentType(int presentType) {
                        this.presentType = presentType;
                    }

                    public int getPresentMode() {
                        return presentMode;
                    }

                    public void setPresentMode(int presentMode) {
                        this.presentMode = presentMode;
                    }

                    public List<FullBuyPresentProductResponseListBean> getFullBuyPresentProductResponseList() {
                        return fullBuyPresentProductResponseList;
                    }

                    public void setFullBuyPresentProductResponseList(List<FullBuyPresentProductResponseListBean> fullBuyPresentProductResponseList) {
                        this.fullBuyPresentProductResponseList = fullBuyPresentProductResponseList;
                    }

                    /**
                     * A gift candidate with a selection flag; every field is independent and
                     * settable.
                     */
                    public static class FullBuyPresentProductResponseListBean {

                        private int presentScopeId;
                        /**
                         * scopeNum is a plain int; nothing here bounds it or relates it to
                         * presentScopeId.
                         */
                        private int scopeNum;
                        private String image;
                        private String name;
                        private String specDesc;
                        /**
                         * false until setChecked(true); nothing here limits how many entries of
                         * one list may be checked at once.
                         */
                        private boolean checked;

                        public int getPresentScopeId() {
                            return presentScopeId;
                        }

                        public void setPresentScopeId(int presentScopeId) {
                            this.presentScopeId = presentScopeId;
                        }

                        public int getScopeNum() {
                            return scopeNum;
                        }

                        public void setScopeNum(int scopeNum) {
                            this.scopeNum = scopeNum;
                        }

                        public String getImage() {
                            return image;
                        }

                        public void setImage(String image) {
                            this.image = image;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getSpecDesc() {
                            return specDesc;
                        }

                        public void setSpecDesc(String specDesc) {
                            this.specDesc = specDesc;
                        }

                        public boolean isChecked() {
                            return checked;
                        }

                        public void setChecked(boolean checked) {
                            this.checked = checked;
                        }
                    }
                }

                /**
                 * Same seven fields as CartBean.ProductResponseListBean but a separate type; it
                 * also lacks the shoppingCartId, addedStatus and wareStock fields of the
                 * GetCartBean item type.
                 */
                public static class ProductResponseListBean {

                    private int goodsInfoId;
                    private String goodsImg;
                    private String goodsName;
                    private int goodsNum;
                    private double oldGoodPrice;
                    /**
                     * Both prices are primitive doubles that read 0.0 when unset; nothing derives
                     * one from the other or from goodsNum.
                     */
                    private double warePrice;
                    private String specDesc;

                    public int getGoodsInfoId() {
                        return goodsInfoId;
                    }

                    public void setGoodsInfoId(int goodsInfoId) {
                        this.goodsInfoId = goodsInfoId;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public void setGoodsImg(String goodsImg) {
                        this.goodsImg = goodsImg;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }

                    public int getGoodsNum() {
                        return goodsNum;
                    }

                    public void setGoodsNum(int goodsNum) {
                        this.goodsNum = goodsNum;
                    }

                    public double getOldGoodPrice() {
                        return oldGoodPrice;
                    }

                    public void setOldGoodPrice(double oldGoodPrice) {
                        this.oldGoodPrice = oldGoodPrice;
                    }

                    public double getWarePrice() {
                        return warePrice;
                    }

                    public void setWarePrice(double warePrice) {
                        this.warePrice = warePrice;
                    }

                    public String getSpecDesc() {
                        return specDesc;
                    }

                    public void setSpecDesc(String specDesc) {
                        this.specDesc = specDesc;
                    }
                }
            }

            /**
             * Item type of CartBean.productResponseList; marketing entries use the separate nested
             * type above even though the fields are identical.
             */
            public static class ProductResponseListBean {

                private int goodsInfoId;
                private String goodsImg;
                private String goodsName;
                /**
                 * goodsNum is any int; nothing here rejects zero or negative counts.
                 */
                private int goodsNum;
                private double oldGoodPrice;
                private double warePrice;
                private String specDesc;

                public int getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(int goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public double getOldGoodPrice() {
                    return oldGoodPrice;
                }

                public void setOldGoodPrice(double oldGoodPrice) {
                    this.oldGoodPrice = oldGoodPrice;
                }

                public double getWarePrice() {
                    return warePrice;
                }

                public void setWarePrice(double warePrice) {
                    this.warePrice = warePrice;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }
            }
        }

        /**
         * Serializable with the default version id, so changing its fields breaks reading older
         * serialized copies; its fields are int, String and Double, all serializable.
         */
        public static class CouponDatadescBean implements Serializable {

            private int couponId;
            /**
             * couponId is an int defaulting to 0; codeNo is a separate string and nothing ties the
             * two together.
             */
            private String codeNo;
            private String name;
            /**
             * couponRuleType is free text; no accessor checks it against any fixed set.
             */
            private String couponRuleType;
            /**
             * Boxed Double, unlike the primitive prices elsewhere: an unset price is null rather
             * than 0.0, and assigning getPrice() or getFullPrice() to a double while null throws
             * NullPointerException.
             */
            private Double price;
            private Double fullPrice;
            /**
             * Both times are kept as raw text; nothing here parses them or checks that startTime
             * precedes endTime.
             */
            private String startTime;
            private String endTime;

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getCodeNo() {
                return codeNo;
            }

            public void setCodeNo(String codeNo) {
                this.codeNo = codeNo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCouponRuleType() {
                return couponRuleType;
            }

            public void setCouponRuleType(String couponRuleType) {
                this.couponRuleType = couponRuleType;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public Double getFullPrice() {
                return fullPrice;
            }

            public void setFullPrice(Double fullPrice) {
                this.fullPrice = fullPrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
