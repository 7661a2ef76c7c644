package com.zendarel.fenggou.bean;

import java.util.List;

public class SearchProductBean {

    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private BrandResponseBean brandResponse;
        private List<DataBean> data;

        public BrandResponseBean getBrandResponse() {
            return brandResponse;
        }

        public void setBrandResponse(BrandResponseBean brandResponse) {
            this.brandResponse = brandResponse;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class BrandResponseBean {

            private int brandId;
            private String brandName;
            private String brandLogo;
            private String brandImgH5;
            private String brandProfile;
            private int brandFavoriteCount;
            private int goodsInfoAddEd;
            private List<TopSalesInfoBean> topSalesInfo;
            private List<NiceCommentGoodsInfoBean> niceCommentGoodsInfo;

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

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

            public String getBrandImgH5() {
                return brandImgH5;
            }

            public void setBrandImgH5(String brandImgH5) {
                this.brandImgH5 = brandImgH5;
            }

            public String getBrandProfile() {
                return brandProfile;
            }

            public void setBrandProfile(String brandProfile) {
                this.brandProfile = brandProfile;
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

            public List<TopSalesInfoBean> getTopSalesInfo() {
                return topSalesInfo;
            }

            public void setTopSalesInfo(List<TopSalesInfoBean> topSalesInfo) {
                this.topSalesInfo = topSalesInfo;
            }

            public List<NiceCommentGoodsInfoBean> getNiceCommentGoodsInfo() {
                return niceCommentGoodsInfo;
            }

            public void setNiceCommentGoodsInfo(List<NiceCommentGoodsInfoBean> niceCommentGoodsInfo) {
                this.niceCommentGoodsInfo = niceCommentGoodsInfo;
            }

            public static class TopSalesInfoBean {
            }

            public static class NiceCommentGoodsInfoBean {
            }
        }

        public static class DataBean {

            private int id;
            private String name;
            private String image;
            private double preferPrice;
            private int goodCommentNum;
            private String goodCommentPercent;
            private List<MarketingResponsesBean> marketingResponses;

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

            public int getGoodCommentNum() {
                return goodCommentNum;
            }

            public void setGoodCommentNum(int goodCommentNum) {
                this.goodCommentNum = goodCommentNum;
            }

            public String getGoodCommentPercent() {
                return goodCommentPercent;
            }

            public void setGoodCommentPercent(String goodCommentPercent) {
                this.goodCommentPercent = goodCommentPercent;
            }

            public List<MarketingResponsesBean> getMarketingResponses() {
                return marketingResponses;
            }

            public void setMarketingResponses(List<MarketingResponsesBean> marketingResponses) {
                this.marketingResponses = marketingResponses;
            }

            public static class MarketingResponsesBean {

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
