/*
 * Holds a response listing payment-and-installment pairings: a String code and message around a
 * list of DataBean rows. Each row links a payment method (PaysBean) to an installment plan
 * (GoodsInstallmentBean) by id. A row may also carry a limitMoeny amount and a marketing offer
 * (PayMarketResponseBean). All four classes are plain holders whose getters and setters copy
 * nothing and check nothing, so ids repeated across nested objects, Y/N flags and time texts are
 * kept exactly as set and must be reconciled by callers.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class CreditInstallBean implements Serializable {

    /**
     * code : 0
     * message : NO DATA
     * data : [{"payInstallmentReleId":3,"payId":4,"installmentId":2,"delflag":"Y","createName":"","createTime":"2016-12-28 11:31:26","delName":null,"delTime":"2016-12-28 17:57:59","pays":{"payId":4,"payName":"POS银联支付","isOpen":"Y","payTypeId":"1","payImage":null,"payDefault":null,"payComment":null,"payImage_1":null,"payImage_2":null,"delflag":"N","isRecom":"N","recomDesc":null,"goodsInstallment":null},"goodsInstallment":{"installmentId":2,"installmentName":"6期","installmentNickname":"6nouveaux","installmentDelflag":"Y","installmentCreateName":"","installmentCreateTime":"2016-12-20 18:08:28","installmentModifiedName":null,"installmentModifiedTime":"2016-12-20 18:08:50","installmentDelName":"","installmentDelTime":"2016-12-26 17:05:57"}},{"payInstallmentReleId":7,"payId":4,"installmentId":1,"delflag":"N","createName":"","createTime":"2017-04-12 14:21:54","delName":null,"delTime":null,"pays":{"payId":4,"payName":"POS银联支付","isOpen":"Y","payTypeId":"1","payImage":null,"payDefault":null,"payComment":null,"payImage_1":null,"payImage_2":null,"delflag":"N","isRecom":"N","recomDesc":null,"goodsInstallment":null},"goodsInstallment":{"installmentId":1,"installmentName":"3期","installmentNickname":"3 nouveaux","installmentDelflag":"Y","installmentCreateName":"","installmentCreateTime":"2016-12-20 18:08:23","installmentModifiedName":null,"installmentModifiedTime":"2016-12-26 17:12:02","installmentDelName":"","installmentDelTime":"2016-12-26 17:05:59"}}]
     */

    private String code;
    /**
     * In the sample, message reads NO DATA while data still holds two rows, so callers should not
     * infer an empty list from message alone.
     */
    private String message;
    /**
     * Null until setData is called, and may also be empty. The sample's two rows have
     * installmentId 2 then 1, so the order is whatever list was given, not sorted by plan.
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

    /**
     * Returns the same list object held by the bean, not a copy; sorting or clearing it changes
     * this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed list itself, so edits made through the caller's reference change this bean
     * too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One pairing row. payId and installmentId repeat pays.payId and
     * goodsInstallment.installmentId (4 and 2 in the first sample row), but nothing here keeps
     * them in step.
     */
    public static class DataBean {

        /**
         * payInstallmentReleId : 3
         * payId : 4
         * installmentId : 2
         * delflag : Y
         * createTime : 2016-12-28 11:31:26
         * delName : null
         * delTime : 2016-12-28 17:57:59
         * pays : {"payId":4,"payName":"POS银联支付","isOpen":"Y","payTypeId":"1","payImage":null,"payDefault":null,"payComment":null,"payImage_1":null,"payImage_2":null,"delflag":"N","isRecom":"N","recomDesc":null,"goodsInstallment":null}
         * goodsInstallment : {"installmentId":2,"installmentName":"6期","installmentNickname":"6nouveaux","installmentDelflag":"Y","installmentCreateName":"","installmentCreateTime":"2016-12-20 18:08:28","installmentModifiedName":null,"installmentModifiedTime":"2016-12-20 18:08:50","installmentDelName":"","installmentDelTime":"2016-12-26 17:05:57"}
         */

        private int payInstallmentReleId;
        private int payId;
        private int installmentId;
        /**
         * Y/N text in the sample (Y in the first row, N in the second); compare it as a string,
         * and expect null if it was never set.
         */
        private String delflag;
        /**
         * Empty text in both sample rows, so tell empty apart from null where that matters.
         */
        private String createName;
        private String createTime;
        /**
         * Typed Object because the sample shows only null; a non-null value keeps whatever runtime
         * type it was given, so check it before casting.
         */
        private Object delName;
        /**
         * Time kept as raw text in year-month-day hour:minute:second form; null in the second
         * sample row, where delName is also null.
         */
        private String delTime;
        /**
         * Null when unset; check it before calling getPayName or other PaysBean getters.
         */
        private PaysBean pays;
        private GoodsInstallmentBean goodsInstallment;
        /**
         * Not in the sample rows; a double that stays 0.0 when never set, so an unset limit reads
         * the same as a zero limit.
         */
        private double limitMoeny;
        /**
         * Also absent from the sample rows; null unless setPayMarketResponse is called.
         */
        private PayMarketResponseBean payMarketResponse;

        public int getPayInstallmentReleId() {
            return payInstallmentReleId;
        }

        public void setPayInstallmentReleId(int payInstallmentReleId) {
            this.payInstallmentReleId = payInstallmentReleId;
        }

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public int getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(int installmentId) {
            this.installmentId = installmentId;
        }

        public String getDelflag() {
            return delflag;
        }

        public void setDelflag(String delflag) {
            this.delflag = delflag;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDelName() {
            return delName;
        }

        public void setDelName(Object delName) {
            this.delName = delName;
        }

        public String getDelTime() {
            return delTime;
        }

        public void setDelTime(String delTime) {
            this.delTime = delTime;
        }

        public PaysBean getPays() {
            return pays;
        }

        public void setPays(PaysBean pays) {
            this.pays = pays;
        }

        public GoodsInstallmentBean getGoodsInstallment() {
            return goodsInstallment;
        }

        public void setGoodsInstallment(GoodsInstallmentBean goodsInstallment) {
            this.goodsInstallment = goodsInstallment;
        }

        /**
         * Returns the stored double unrounded; any currency formatting is left to the caller.
         */
        public double getLimitMoeny() {
            return limitMoeny;
        }

        public void setLimitMoeny(double limitMoeny) {
            this.limitMoeny = limitMoeny;
        }

        public PayMarketResponseBean getPayMarketResponse() {
            return payMarketResponse;
        }

        public void setPayMarketResponse(PayMarketResponseBean payMarketResponse) {
            this.payMarketResponse = payMarketResponse;
        }

        /**
         * Offer attached to a row. In its sample, payPreferStatus is Y/N text and orderPreferPrice
         * is a double (1000).
         */
        public static class PayMarketResponseBean {
            /**
             * payMarketingId : 3
             * payPreferStatus : Y
             * payMarketingTitle : 消费信营销
             * orderPreferPrice : 1000
             */

            private int payMarketingId;
            private String payPreferStatus;
            private String payMarketingTitle;
            /**
             * Defaults to 0.0 when unset, which reads the same as a real zero amount.
             */
            private double orderPreferPrice;

            public int getPayMarketingId() {
                return payMarketingId;
            }

            public void setPayMarketingId(int payMarketingId) {
                this.payMarketingId = payMarketingId;
            }

            /**
             * Returns the Y/N text as stored; null means the setter was never called.
             */
            public String getPayPreferStatus() {
                return payPreferStatus;
            }

            public void setPayPreferStatus(String payPreferStatus) {
                this.payPreferStatus = payPreferStatus;
            }

            public String getPayMarketingTitle() {
                return payMarketingTitle;
            }

            public void setPayMarketingTitle(String payMarketingTitle) {
                this.payMarketingTitle = payMarketingTitle;
            }

            public double getOrderPreferPrice() {
                return orderPreferPrice;
            }

            /**
             * Stores the value unchecked, so negative or NaN amounts are kept as given.
             */
            public void setOrderPreferPrice(double orderPreferPrice) {
                this.orderPreferPrice = orderPreferPrice;
            }
        }

        /**
         * Payment-method details nested in each row. In the sample both rows carry identical
         * PaysBean contents (payId 4), so one method can appear once per installment plan it
         * offers.
         */
        public static class PaysBean {
            /**
             * payId : 4
             * payName : POS银联支付
             * isOpen : Y
             * payTypeId : 1
             * payImage : null
             * payDefault : null
             * payComment : null
             * payImage_1 : null
             * payImage_2 : null
             * delflag : N
             * isRecom : N
             * recomDesc : null
             * goodsInstallment : null
             */

            private int payId;
            private String payName;
            private String isOpen;
            /**
             * payTypeId is text even though payId is an int; the sample shows "1", so compare it
             * as a string.
             */
            private String payTypeId;
            /**
             * payImage, payImage_1, payImage_2, payDefault, payComment and recomDesc are all null
             * in the sample, so expect null when reading them.
             */
            private String payImage;
            private String payDefault;
            private String payComment;
            private String payImage_1;
            private String payImage_2;
            private String delflag;
            /**
             * Y/N text like isOpen and delflag; the sample row has isRecom N.
             */
            private String isRecom;
            private String recomDesc;
            /**
             * Unlike DataBean's goodsInstallment, this one is an untyped Object and null in the
             * sample; the typed plan of a row sits on the enclosing DataBean's
             * getGoodsInstallment.
             */
            private Object goodsInstallment;

            public int getPayId() {
                return payId;
            }

            public void setPayId(int payId) {
                this.payId = payId;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public String getDelflag() {
                return delflag;
            }

            public void setDelflag(String delflag) {
                this.delflag = delflag;
            }

            public String getPayTypeId() {
                return payTypeId;
            }

            public void setPayTypeId(String payTypeId) {
                this.payTypeId = payTypeId;
            }

            public String getPayImage() {
                return payImage;
            }

            public void setPayImage(String payImage) {
                this.payImage = payImage;
            }

            public String getPayDefault() {
                return payDefault;
            }

            public void setPayDefault(String payDefault) {
                this.payDefault = payDefault;
            }

            public String getPayComment() {
                return payComment;
            }

            public void setPayComment(String payComment) {
                this.payComment = payComment;
            }

            public String getPayImage_1() {
                return payImage_1;
            }

            public void setPayImage_1(String payImage_1) {
                this.payImage_1 = payImage_1;
            }

            public String getPayImage_2() {
                return payImage_2;
            }

            public void setPayImage_2(String payImage_2) {
                this.payImage_2 = payImage_2;
            }

            public String getIsRecom() {
                return isRecom;
            }

            public void setIsRecom(String isRecom) {
                this.isRecom = isRecom;
            }

            public String getRecomDesc() {
                return recomDesc;
            }

            public void setRecomDesc(String recomDesc) {
                this.recomDesc = recomDesc;
            }

            /**
             * Returns the Object as stored; cast it only after an instanceof check.
             */
            public Object getGoodsInstallment() {
                return goodsInstallment;
            }

            public void setGoodsInstallment(Object goodsInstallment) {
                this.goodsInstallment = goodsInstallment;
            }
        }

        /**
         * Installment plan for a row. installmentName is display text and installmentValue is a
         * separate int (6期 and 3 in this class's sample), and the two are stored independently of
         * each other.
         */
        public static class GoodsInstallmentBean {
            /**
             * installmentId : 2
             * installmentName : 6期
             * installmentValue : 3
             * installment_remark : rerer
             * installmentNickname : 6nouveaux
             * installmentImg : null
             * installmentSort : null
             * installmentDelflag : Y
             * installmentCreateTime : 2016-12-20 18:08:28
             * installmentModifiedName : null
             * installmentModifiedTime : 2016-12-20 18:08:50
             * installmentDelTime : 2016-12-26 17:05:57
             */

            private int installmentId;
            private String installmentName;
            /**
             * An int that stays 0 when unset; it appears only in this class's own sample, not in
             * the outer sample rows.
             */
            private int installmentValue;
            /**
             * Keeps the underscore form, unlike the camelCase fields around it, so its accessors
             * are getInstallment_remark and setInstallment_remark.
             */
            private String installment_remark;
            private String installmentNickname;
            /**
             * installmentImg, installmentSort and installmentModifiedName are Object because their
             * samples are null; each getter returns whatever type was stored.
             */
            private Object installmentImg;
            private Object installmentSort;
            /**
             * Y/N text. Both sample plans read Y here while the outer row delflag differs between
             * rows, so row and plan flags are separate states.
             */
            private String installmentDelflag;
            /**
             * Not listed in this class's sample, but the outer sample gives it as an empty string,
             * so expect empty text as well as null.
             */
            private String installmentCreateName;
            private String installmentCreateTime;
            private Object installmentModifiedName;
            private String installmentModifiedTime;
            /**
             * The outer sample gives an empty string here but a time text for installmentDelTime;
             * both are kept unparsed.
             */
            private String installmentDelName;
            private String installmentDelTime;

            public int getInstallmentId() {
                return installmentId;
            }

            public void setInstallmentId(int installmentId) {
                this.installmentId = installmentId;
            }

            public String getInstallmentName() {
                return installmentName;
            }

            public void setInstallmentName(String installmentName) {
                this.installmentName = installmentName;
            }

            public int getInstallmentValue() {
                return installmentValue;
            }

            public void setInstallmentValue(int installmentValue) {
                this.installmentValue = installmentValue;
            }

            public String getInstallment_remark() {
                return installment_remark;
            }

            public void setInstallment_remark(String installment_remark) {
                this.installment_remark = installment_remark;
            }

            public String getInstallmentNickname() {
                return installmentNickname;
            }

            public void setInstallmentNickname(String installmentNickname) {
                this.installmentNickname = installmentNickname;
            }

            public Object getInstallmentImg() {
                return installmentImg;
            }

            public void setInstallmentImg(Object installmentImg) {
                this.installmentImg = installmentImg;
            }

            public Object getInstallmentSort() {
                return installmentSort;
            }

            public void setInstallmentSort(Object installmentSort) {
                this.installmentSort = installmentSort;
            }

            public String getInstallmentDelflag() {
                return installmentDelflag;
            }

            public void setInstallmentDelflag(String installmentDelflag) {
                this.installmentDelflag = installmentDelflag;
            }

            public String getInstallmentCreateName() {
                return installmentCreateName;
            }

            public void setInstallmentCreateName(String installmentCreateName) {
                this.installmentCreateName = installmentCreateName;
            }

            public String getInstallmentCreateTime() {
                return installmentCreateTime;
            }

            public void setInstallmentCreateTime(String installmentCreateTime) {
                this.installmentCreateTime = installmentCreateTime;
            }

            public Object getInstallmentModifiedName() {
                return installmentModifiedName;
            }

            public void setInstallmentModifiedName(Object installmentModifiedName) {
                this.installmentModifiedName = installmentModifiedName;
            }

            public String getInstallmentModifiedTime() {
                return installmentModifiedTime;
            }

            public void setInstallmentModifiedTime(String installmentModifiedTime) {
                this.installmentModifiedTime = installmentModifiedTime;
            }

            public String getInstallmentDelName() {
                return installmentDelName;
            }

            public void setInstallmentDelName(String installmentDelName) {
                this.installmentDelName = installmentDelName;
            }

            public String getInstallmentDelTime() {
                return installmentDelTime;
            }

            /**
             * Stores the raw text with no parsing or format check, so a malformed time is only
             * caught by whatever reads it.
             */
            public void setInstallmentDelTime(String installmentDelTime) {
                this.installmentDelTime = installmentDelTime;
            }
        }
    }
}
