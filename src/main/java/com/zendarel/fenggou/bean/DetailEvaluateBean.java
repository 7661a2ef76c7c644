/*
 * Models a page of product reviews: a code plus a data wrapper holding a total and the list of
 * reviews, each with the reviewer's image and nickname, publish time, score, text, an isImage flag
 * and a list of shares that in turn list images. Reaching an image name takes four levels (data,
 * review, shareList entry, shareImgList entry), and any list along the way can be null if never
 * set. total is stored apart from the list, so nothing here makes it equal data.size().
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class DetailEvaluateBean {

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

        /**
         * Primitive int, so a missing total reads as 0.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String userImage;
            private String customerNickname;
            private String publishTime;
            private int commentScore;
            private String commentContent;
            /**
             * isImage is a String flag, not a boolean, and nothing here ties it to whether
             * shareList actually holds images.
             */
            private String isImage;
            private List<ShareListBean> shareList;

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public String getCustomerNickname() {
                return customerNickname;
            }

            public void setCustomerNickname(String customerNickname) {
                this.customerNickname = customerNickname;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public int getCommentScore() {
                return commentScore;
            }

            public void setCommentScore(int commentScore) {
                this.commentScore = commentScore;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getIsImage() {
                return isImage;
            }

            public void setIsImage(String isImage) {
                this.isImage = isImage;
            }

            public List<ShareListBean> getShareList() {
                return shareList;
            }

            public void setShareList(List<ShareListBean> shareList) {
                this.shareList = shareList;
            }

            public static class ShareListBean {

                private List<ShareImgListBean> shareImgList;

                public List<ShareImgListBean> getShareImgList() {
                    return shareImgList;
                }

                public void setShareImgList(List<ShareImgListBean> shareImgList) {
                    this.shareImgList = shareImgList;
                }

                /**
                 * Only this innermost level implements Serializable; the enclosing DataBeanX,
                 * DataBean and ShareListBean do not, so only ShareImgListBean instances, such as a
                 * single image entry, can go through Java serialization on their own.
                 */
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
