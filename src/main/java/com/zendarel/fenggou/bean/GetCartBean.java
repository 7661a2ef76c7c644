/*
 * Holds a tree of mutable values: a top level with code and message text and a list of DataBean
 * groups, each group with three item lists, and marketing entries that carry their own item list
 * plus a list of name-only entries. Every member is a private field behind a plain getter and
 * setter, so nothing is validated, derived or kept in step between fields. Unset fields keep Java
 * defaults: null for strings and lists, 0 or 0.0 for numbers, false for booleans. Setters store
 * the list references they are given, so the caller and this object then share one list.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class GetCartBean {

    /**
     * Both strings are stored exactly as passed; no accessor trims, checks or converts them, and
     * either may be null.
     */
    private String code;
    private String message;
    /**
     * A list of groups rather than a single group; it stays null until setData runs, so iterate
     * only after a null check.
     */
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
        // Keeps the caller's list itself, not a copy, so elements added or removed through either
        // reference show up through getData.
        this.data = data;
    }

    /**
     * One group of cart content in three lists; productResponseList here and the one inside
     * MarketingListBean both use the sibling ProductResponseListBean type, so one item object can
     * be placed in both without conversion.
     */
    public static class DataBean {

        private List<MarketingListBean> marketingList;
        /**
         * Elements are NoInventoryResponseListBean, a class unrelated to ProductResponseListBean
         * even though its ten fields match one for one; moving an item between this list and
         * productResponseList needs a field-by-field copy.
         */
        private List<NoInventoryResponseListBean> noInventoryResponseList;
        private List<ProductResponseListBean> productResponseList;

        public List<MarketingListBean> getMarketingList() {
            return marketingList;
        }

        public void setMarketingList(List<MarketingListBean> marketingList) {
            this.marketingList = marketingList;
        }

        public List<NoInventoryResponseListBean> getNoInventoryResponseList() {
            return noInventoryResponseList;
        }

        public void setNoInventoryResponseList(List<NoInventoryResponseListBean> noInventoryResponseList) {
            this.noInventoryResponseList = noInventoryResponseList;
        }

        public List<ProductResponseListBean> getProductResponseList() {
            return productResponseList;
        }

        public void setProductResponseList(List<ProductResponseListBean> productResponseList) {
            this.productResponseList = productResponseList;
        }

        /**
         * A promotion entry with its own item list; because this class declares no nested item
         * type, its productResponseList resolves to DataBean.ProductResponseListBean.
         */
        public static class MarketingListBean {

            private String codexType;
            private String marketingName;
            /**
             * Entries hold only a name; each entry and the enclosing MarketingListBean keep
             * separate marketingName values that nothing here keeps in step.
             */
            private List<PreDiscountResponseListBean> preDiscountResponseList;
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

            public List<PreDiscountResponseListBean> getPreDiscountResponseList() {
                return preDiscountResponseList;
            }

            public void setPreDiscountResponseList(List<PreDiscountResponseListBean> preDiscountResponseList) {
                this.preDiscountResponseList = preDiscountResponseList;
            }

            public List<ProductResponseListBean> getProductResponseList() {
                return productResponseList;
            }

            public void setProductResponseList(List<ProductResponseListBean> productResponseList) {
                this.productResponseList = productResponseList;
            }

            public static class PreDiscountResponseListBean {

                private String marketingName;

                public String getMarketingName() {
                    return marketingName;
                }

                public void setMarketingName(String marketingName) {
                    this.marketingName = marketingName;
                }
            }
        }

        /**
         * Same field names, types and order as ProductResponseListBean, but no shared superclass
         * or interface, so code written for one type does not accept the other.
         */
        public static class NoInventoryResponseListBean {

            private String goodsImg;
            private String goodsName;
            /**
             * Primitive doubles read 0.0 when never set, which cannot be told apart from a real
             * zero price; binary floating point also makes 0.1 + 0.2 come out as
             * 0.30000000000000004, so totals built from these fields need rounding before display
             * or comparison.
             */
            private double warePrice;
            private double oldGoodPrice;
            /**
             * goodsNum and wareStock are independent ints: setting goodsNum to 5 while wareStock
             * is 2 is accepted, since no accessor compares them.
             */
            private int goodsNum;
            /**
             * Identifier fields default to 0, so an unset id and an id of 0 look the same.
             */
            private int shoppingCartId;
            private int goodsInfoId;
            /**
             * Follows the JavaBean boolean pattern, with isAddedStatus as the getter; reads false
             * until set.
             */
            private boolean addedStatus;
            private int wareStock;
            private String specDesc;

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

            public double getWarePrice() {
                return warePrice;
            }

            public void setWarePrice(double warePrice) {
                this.warePrice = warePrice;
            }

            public double getOldGoodPrice() {
                return oldGoodPrice;
            }

            public void setOldGoodPrice(double oldGoodPrice) {
                this.oldGoodPrice = oldGoodPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getShoppingCartId() {
                return shoppingCartId;
            }

            public void setShoppingCartId(int shoppingCartId) {
                this.shoppingCartId = shoppingCartId;
            }

            public int getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(int goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public boolean isAddedStatus() {
                return addedStatus;
            }

            public void setAddedStatus(boolean addedStatus) {
                this.addedStatus = addedStatus;
            }

            public int getWareStock() {
                return wareStock;
            }

            public void setWareStock(int wareStock) {
                this.wareStock = wareStock;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }
        }

        /**
         * The item type used by both DataBean.productResponseList and
         * MarketingListBean.productResponseList; changing its fields changes what both lists hold.
         */
        public static class ProductResponseListBean {

            private String goodsImg;
            private String goodsName;
            /**
             * Same rule as the no-inventory items: unset prices read 0.0 and double arithmetic is
             * inexact, so round totals before comparing them.
             */
            private double warePrice;
            private double oldGoodPrice;
            private int goodsNum;
            private int shoppingCartId;
            private int goodsInfoId;
            private boolean addedStatus;
            private int wareStock;
            private String specDesc;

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

            public double getWarePrice() {
                return warePrice;
            }

            public void setWarePrice(double warePrice) {
                this.warePrice = warePrice;
            }

            public double getOldGoodPrice() {
                return oldGoodPrice;
            }

            public void setOldGoodPrice(double oldGoodPrice) {
                this.oldGoodPrice = oldGoodPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getShoppingCartId() {
                return shoppingCartId;
            }

            public void setShoppingCartId(int shoppingCartId) {
                this.shoppingCartId = shoppingCartId;
            }

            public int getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(int goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public boolean isAddedStatus() {
                return addedStatus;
            }

            public void setAddedStatus(boolean addedStatus) {
                this.addedStatus = addedStatus;
            }

            public int getWareStock() {
                return wareStock;
            }

            public void setWareStock(int wareStock) {
                this.wareStock = wareStock;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }
        }
    }
}
