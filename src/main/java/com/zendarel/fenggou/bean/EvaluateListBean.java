/*
 * Models the list of ordered goods that can be or have been reviewed: a code, a message and a list
 * of entries, each with order-goods and goods ids, a name, an image, a price, an optional comment
 * id and a nested comment. The comment holds text, two scores, an anonymity flag and shared image
 * lists. Every nested level from DataBean down implements Serializable, so an entry with its
 * comment and images can pass through Java serialization. The outer EvaluateListBean does not
 * implement it, so serializing the whole response throws NotSerializableException.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateListBean {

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

    public static class DataBean implements Serializable {

        private int orderGoodsId;
        private int goodsId;
        private String goodsName;
        private String goodsImg;
        /**
         * Held as a double, so a price such as 19.9 is stored in binary floating point and may not
         * be exact; it reads as 0.0 when unset.
         */
        private double goodsInfoPrice;
        /**
         * A boxed Integer, so it can be null, which lets an entry without a comment be told apart
         * from an id of 0; unboxing a null throws NullPointerException, and == between two
         * Integers checks identity rather than value.
         */
        private Integer commentId;
        private CommentBean comment;

        public int getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(int orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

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

        public double getGoodsInfoPrice() {
            return goodsInfoPrice;
        }

        public void setGoodsInfoPrice(double goodsInfoPrice) {
            this.goodsInfoPrice = goodsInfoPrice;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public static class CommentBean implements Serializable {

            private String commentContent;
            /**
             * commentScore and dgoodsScore are separate primitive ints that default to 0, and
             * nothing here limits their range; isAnonymous is a string flag rather than a boolean.
             */
            private int commentScore;
            private int dgoodsScore;
            private String isAnonymous;
            private List<ShareListBean> shareList;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public int getCommentScore() {
                return commentScore;
            }

            public void setCommentScore(int commentScore) {
                this.commentScore = commentScore;
            }

            public int getDgoodsScore() {
                return dgoodsScore;
            }

            public void setDgoodsScore(int dgoodsScore) {
                this.dgoodsScore = dgoodsScore;
            }

            public String getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(String isAnonymous) {
                this.isAnonymous = isAnonymous;
            }

            public List<ShareListBean> getShareList() {
                return shareList;
            }

            public void setShareList(List<ShareListBean> shareList) {
                this.shareList = shareList;
            }

            /**
             * Mirrors the share and image list types in DetailEvaluateBean but as separate
             * classes, so an object of one cannot be assigned to the other even though both hold
             * just an imageName.
             */
            public static class ShareListBean implements Serializable {

                private List<ShareImgListBean> shareImgList;

                public List<ShareImgListBean> getShareImgList() {
                    return shareImgList;
                }

                public void setShareImgList(List<ShareImgListBean> shareImgList) {
                    this.shareImgList = shareImgList;
                }

                public static class ShareImgListBean implements Serializable {

                    private String imageName;

                    public String getImageName() {
                        return imageName;
                    }

                    public void setImageName(String imageName) {
                        this.imageName = imageName;
                    }
                }
            }
        }
    }
}
