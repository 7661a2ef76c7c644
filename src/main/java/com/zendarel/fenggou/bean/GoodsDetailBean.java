/*
 * Models a nested tree of plain data holders rooted at GoodsDetailBean, whose DataBean carries
 * scalar item fields, one GoodsBrandBean and six lists of further nested beans. Data travels only
 * downward through getters: getData, then a list getter, then an element's own getters, with
 * MarketingResponsesBean nesting two more levels of lists. No method validates, copies or derives
 * anything; setters keep the reference handed in and getters return that same reference, so a list
 * a caller edits after setting it is the list the bean holds. Unset reference fields stay null and
 * unset numeric fields stay zero.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean {

    private String code;
    /**
     * Null until setData runs, and every getter below is reached through this reference, so code
     * walking the tree must check it first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, as are all its member classes, so each can be built as, for example, new
     * GoodsDetailBean.DataBean() with no enclosing instance.
     */
    public static class DataBean {

        /**
         * id and spuId are separate ints with no link enforced between them, and both read 0 when
         * never set.
         */
        private int id;
        private int spuId;
        private String name;
        private String image;
        /**
         * The three price fields are independent doubles; nothing here keeps one above or below
         * another, and each reads 0.0 if absent.
         */
        private double preferPrice;
        private double warePrice;
        private double groupPrice;
        /**
         * stock and storeStock are separate counts, with no check against negative values or
         * against each other.
         */
        private int stock;
        private int storeStock;
        /**
         * Held as a String rather than a boolean, so any text may be stored, and a caller
         * comparing it has to handle null and exact spelling.
         */
        private String isStore;
        /**
         * commentCount is an int while commentPercent is free text, so no arithmetic here ties the
         * two together; a count of 0 alongside a non-null percent is not rejected.
         */
        private int commentCount;
        private String commentPercent;
        /**
         * Each list field below is the exact reference passed to its setter and may be null or
         * empty; none is created when the bean is constructed.
         */
        private List<String> storeRemarks;
        /**
         * A single object rather than a list, and null when unset.
         */
        private GoodsBrandBean goodsBrand;
        private List<ImageListBean> imageList;
        private List<CommentListBean> commentList;
        private List<SpecItemListBean> specItemList;
        private List<ParamItemListBean> paramItemList;
        /**
         * These two lists use different element types, and the SnappedUpDTOBean nested in each is
         * a distinct class, so an element of one cannot be put in the other list.
         */
        private List<MarketingResponsesBean> marketingResponses;
        private List<NoStartsMarketingListBean> noStartsMarketingList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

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

        public double getPreferPrice() {
            return preferPrice;
        }

        public void setPreferPrice(double preferPrice) {
            this.preferPrice = preferPrice;
        }

        public double getWarePrice() {
            return warePrice;
        }

        public void setWarePrice(double warePrice) {
            this.warePrice = warePrice;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStoreStock() {
            return storeStock;
        }

        public void setStoreStock(int storeStock) {
            this.storeStock = storeStock;
        }

        public String getIsStore() {
            return isStore;
        }

        public void setIsStore(String isStore) {
            this.isStore = isStore;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getCommentPercent() {
            return commentPercent;
        }

        public void setCommentPercent(String commentPercent) {
            this.commentPercent = commentPercent;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this bean's
         * contents.
         */
        public List<String> getStoreRemarks() {
            return storeRemarks;
        }

        public void setStoreRemarks(List<String> storeRemarks) {
            this.storeRemarks = storeRemarks;
        }

        public GoodsBrandBean getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(GoodsBrandBean goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public List<SpecItemListBean> getSpecItemList() {
            return specItemList;
        }

        public void setSpecItemList(List<SpecItemListBean> specItemList) {
            this.specItemList = specItemList;
        }

        public List<ParamItemListBean> getParamItemList() {
            return paramItemList;
        }

        public void setParamItemList(List<ParamItemListBean> paramItemList) {
            this.paramItemList = paramItemList;
        }

        public List<MarketingResponsesBean> getMarketingResponses() {
            return marketingResponses;
        }

        public void setMarketingResponses(List<MarketingResponsesBean> marketingResponses) {
            this.marketingResponses = marketingResponses;
        }

        public List<NoStartsMarketingListBean> getNoStartsMarketingList() {
            return noStartsMarketingList;
        }

        public void setNoStartsMarketingList(List<NoStartsMarketingListBean> noStartsMarketingList) {
            this.noStartsMarketingList = noStartsMarketingList;
        }

        /**
         * Groups four brand fields; the two counts are ints that read 0 when unset.
         */
        public static class GoodsBrandBean {

            private String brandName;
            private String brandLogo;
            private int brandFavoriteCount;
            /**
             * A plain int; any value, negative included, is stored as given.
             */
            private int goodsInfoAddEd;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public int getBrandFavoriteCount() {
                return brandFavoriteCount;
            }

            public void setBrandFavoriteCount(int brandFavoriteCount) {
                this.brandFavoriteCount = brandFavoriteCount;
            }

            public int getGoodsInfoAddEd() {
                return goodsInfoAddEd;
            }

            public void setGoodsInfoAddEd(int goodsInfoAddEd) {
                this.goodsInfoAddEd = goodsInfoAddEd;
            }
        }

        /**
         * The only class here that implements Serializable. With no serialVersionUID declared, the
         * JVM computes one from the class shape, so adding, removing or retyping a field changes
         * it, and bytes written under the old shape then fail to read back with
         * InvalidClassException. Both fields are Strings, which are serializable themselves, so
         * writing an instance does not fail on its fields.
         */
        public static class ImageListBean implements Serializable {

            /**
             * artworkUrl and bigUrl are independent; either may be null while the other is set.
             */
            private String artworkUrl;
            private String bigUrl;

            public String getArtworkUrl() {
                return artworkUrl;
            }

            public void setArtworkUrl(String artworkUrl) {
                this.artworkUrl = artworkUrl;
            }

            public String getBigUrl() {
                return bigUrl;
            }

            public void setBigUrl(String bigUrl) {
                this.bigUrl = bigUrl;
            }
        }

        /**
         * Entries of DataBean.commentList; the score is a float, so a value like 4.5 is stored
         * exactly while 4.1 is held as the nearest binary fraction.
         */
        public static class CommentListBean {

            private float commentScore;
            private String commentContent;
            /**
             * Kept as raw text with no parsing or format check here, so ordering two entries by
             * time needs parsing outside this class.
             */
            private String publishTime;

            public float getCommentScore() {
                return commentScore;
            }

            public void setCommentScore(float commentScore) {
                this.commentScore = commentScore;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }

        /**
         * Wraps a single String, so specItemList is a list of one-field objects rather than a
         * plain list of Strings like storeRemarks.
         */
        public static class SpecItemListBean {

            private String specValueRemark;

            public String getSpecValueRemark() {
                return specValueRemark;
            }

            public void setSpecValueRemark(String specValueRemark) {
                this.specValueRemark = specValueRemark;
            }
        }

        /**
         * Name and value pairs kept in list order; nothing prevents two entries with the same
         * name, so a lookup by name has to decide which duplicate wins.
         */
        public static class ParamItemListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Entries of DataBean.marketingResponses; marketingType is free text, so nothing here ties
         * it to which of snappedUpDTO or fullBuyPresentProductResponseList is filled, and either
         * may be null.
         */
        public static class MarketingResponsesBean {

            private int marketingId;
            private String marketingType;
            private String marketingText;
            private String tagName;
            private double rebateMoney;
            /**
             * Refers to MarketingResponsesBean.SnappedUpDTOBean declared just below, the variant
             * that also carries marketingPrice.
             */
            private SnappedUpDTOBean snappedUpDTO;
            /**
             * Holds the X-suffixed class, each element of which holds its own list of
             * FullBuyPresentProductResponseListBean, giving two list levels, for example
             * getFullBuyPresentProductResponseList().get(0).getFullBuyPresentProductResponseList().get(0).getName().
             */
            private List<FullBuyPresentProductResponseListBeanX> fullBuyPresentProductResponseList;

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public String getMarketingText() {
                return marketingText;
            }

            public void setMarketingText(String marketingText) {
                this.marketingText = marketingText;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public double getRebateMoney() {
                return rebateMoney;
            }

            public void setRebateMoney(double rebateMoney) {
                this.rebateMoney = rebateMoney;
            }

            public SnappedUpDTOBean getSnappedUpDTO() {
                return snappedUpDTO;
            }

            public void setSnappedUpDTO(SnappedUpDTOBean snappedUpDTO) {
                this.snappedUpDTO = snappedUpDTO;
            }

            public List<FullBuyPresentProductResponseListBeanX> getFullBuyPresentProductResponseList() {
                return fullBuyPresentProductResponseList;
            }

            public void setFullBuyPresentProductResponseList(List<FullBuyPresentProductResponseListBeanX> fullBuyPresentProductResponseList) {
                this.fullBuyPresentProductResponseList = fullBuyPresentProductResponseList;
            }

            /**
             * Shares its simple name with the class nested in NoStartsMarketingListBean but is a
             * separate type with one extra field, marketingPrice.
             */
            public static class SnappedUpDTOBean {

                private double marketingPrice;
                private int goodsQuantity;
                private String progress;
                /**
                 * A long, so casting it down to int silently wraps any value above 2147483647.
                 */
                private long timeRemaining;

                public double getMarketingPrice() {
                    return marketingPrice;
                }

                public void setMarketingPrice(double marketingPrice) {
                    this.marketingPrice = marketingPrice;
                }

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public String getProgress() {
                    return progress;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }

                public long getTimeRemaining() {
                    return timeRemaining;
                }

                public void setTimeRemaining(long timeRemaining) {
                    this.timeRemaining = timeRemaining;
                }
            }

            /**
             * One group of the outer list: an untyped fullPrice, an int presentType and an inner
             * list of products.
             */
            public static class FullBuyPresentProductResponseListBeanX {

                /**
                 * Typed as Object, so whatever is set comes back unchanged, and a caller must
                 * check its runtime type, for example with instanceof Number, before casting it.
                 */
                private Object fullPrice;
                /**
                 * An int code with no range check; this class attaches no meaning to its values.
                 */
                private int presentType;
                private List<FullBuyPresentProductResponseListBean> fullBuyPresentProductResponseList;

                public Object getFullPrice() {
                    return fullPrice;
                }

                public void setFullPrice(Object fullPrice) {
                    this.fullPrice = fullPrice;
                }

                public int getPresentType() {
                    return presentType;
                }

                public void setPresentType(int presentType) {
                    this.presentType = presentType;
                }

                public List<FullBuyPresentProductResponseListBean> getFullBuyPresentProductResponseList() {
                    return fullBuyPresentProductResponseList;
                }

                public void setFullBuyPresentProductResponseList(List<FullBuyPresentProductResponseListBean> fullBuyPresentProductResponseList) {
                    this.fullBuyPresentProductResponseList = fullBuyPresentProductResponseList;
                }

                /**
                 * Innermost level; each entry carries an int id that nothing here keeps unique
                 * within the list.
                 */
                public static class FullBuyPresentProductResponseListBean {

                    private int id;
                    private String image;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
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
                }
            }
        }

        /**
         * Entries of DataBean.noStartsMarketingList, holding only a type string and a snapped-up
         * record.
         */
        public static class NoStartsMarketingListBean {

            private String marketingType;
            /**
             * Resolves to NoStartsMarketingListBean.SnappedUpDTOBean below, not the one in
             * MarketingResponsesBean, because Java picks the member class declared in the nearest
             * enclosing scope.
             */
            private SnappedUpDTOBean snappedUpDTO;

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public SnappedUpDTOBean getSnappedUpDTO() {
                return snappedUpDTO;
            }

            public void setSnappedUpDTO(SnappedUpDTOBean snappedUpDTO) {
                this.snappedUpDTO = snappedUpDTO;
            }

            /**
             * Matches the other SnappedUpDTOBean in three field names and types but lacks
             * marketingPrice, and an instance of one cannot be assigned to a field of the other.
             */
            public static class SnappedUpDTOBean {

                private int goodsQuantity;
                private String progress;
                private long timeRemaining;

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public String getProgress() {
                    return progress;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }

                /**
                 * Returns 0 when the field was never set, which cannot be told apart here from a
                 * stored zero.
                 */
                public long getTimeRemaining() {
                    return timeRemaining;
                }

                public void setTimeRemaining(long timeRemaining) {
                    this.timeRemaining = timeRemaining;
                }
            }
        }
    }
}
