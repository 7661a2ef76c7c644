/*
 * Gathers in one flat object an amount, a name, method and account texts, a flag, a phone, and a
 * bank id, number and name. No method here derives one field from another. Pairs such as
 * cash_account and bankNo stay consistent only if the setters are called consistently.
 */
package com.zendarel.fenggou.bean;

public class ConfirmCashInfoBean {

    /**
     * The money is a double, so cents are approximate: 0.1 + 0.2 stored here reads
     * 0.30000000000000004 and needs rounding before display or comparison.
     */
    private double money;
    private String name;
    private String cash_method;
    private String cash_account;
    private String flag;
    private String phone;
    /**
     * The bank id is a long that reads 0 when unset, so an unset id cannot be told apart from 0.
     */
    private long bankId;
    private String bankNo;
    private String bankName;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCash_method() {
        return cash_method;
    }

    public void setCash_method(String cash_method) {
        this.cash_method = cash_method;
    }

    public String getCash_account() {
        return cash_account;
    }

    public void setCash_account(String cash_account) {
        this.cash_account = cash_account;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
