/*
 * Holds the result of a brand follow query: a code, a message and data giving the brand's favorite
 * count as an int and the follow state as the string isFollowBrand.
 */
package com.zendarel.fenggou.bean;

public class FollowBrandBean {

    private String code;
    private String message;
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
        this.data = data;
    }

    public static class DataBean {

        private int brandFavoriteCount;
        /**
         * The follow state is text, so checks on it are string comparisons; the count defaults to
         * 0 when unset.
         */
        private String isFollowBrand;

        public int getBrandFavoriteCount() {
            return brandFavoriteCount;
        }

        public void setBrandFavoriteCount(int brandFavoriteCount) {
            this.brandFavoriteCount = brandFavoriteCount;
        }

        public String getIsFollowBrand() {
            return isFollowBrand;
        }

        public void setIsFollowBrand(String isFollowBrand) {
            this.isFollowBrand = isFollowBrand;
        }
    }
}
