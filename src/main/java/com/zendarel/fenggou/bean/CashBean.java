/*
 * Collects an account name, an amount, a bank id, a bank name and number, a contact mobile and a
 * flag in flat mutable fields, with no nested types. None of the setters validates or links one
 * field to another.
 */
package com.zendarel.fenggou.bean;

public class CashBean {

    private String accountName;
    /**
     * This is a double, so decimal sums are approximate: 0.1 + 0.2 gives 0.30000000000000004.
     * Rounding or formatting is left to the caller.
     */
    private double amount;
    /**
     * Unlike the other bank fields, which are text, this is a long. It reads 0 when never set.
     */
    private long bankId;
    private String bankName;
    private String bankNo;
    private String contactMobile;
    /**
     * The flag is free text, and this class places no limit on its values.
     */
    private String flag;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
