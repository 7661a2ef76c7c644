/*
 * Holds one bank card record as a plain get/set bean with no code/message wrapper: numeric ids,
 * bankName and bankNum, a name, bandingPhone, two string status fields and smsVerifyCode.
 */
package com.zendarel.fenggou.bean;

public class BankCardInfoBean {

    /**
     * long primitives, so an unset id or bankId reads 0 rather than null.
     */
    private long id;
    private long bankId;
    private String bankName;
    /**
     * Kept as a String, which preserves leading zeros and digit counts beyond what a long holds.
     */
    private String bankNum;
    private String name;
    private String bandingPhone;
    /**
     * flag and status are strings; this class defines no allowed values.
     */
    private String flag;
    private String status;
    private String smsVerifyCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBandingPhone() {
        return bandingPhone;
    }

    public void setBandingPhone(String bandingPhone) {
        this.bandingPhone = bandingPhone;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSmsVerifyCode() {
        return smsVerifyCode;
    }

    public void setSmsVerifyCode(String smsVerifyCode) {
        this.smsVerifyCode = smsVerifyCode;
    }
}
