/*
 * Flat record for one payment-and-installment choice, combining payment, plan and offer fields
 * with a mutable isCheck flag. Sorting uses installmentValue, while equality and hashing use only
 * payName and image, so the two notions differ.
 */
package com.zendarel.fenggou.bean;

public class CreditInstallNewBean implements Comparable<CreditInstallNewBean>{
	private int payId;
	private int installmentId;
	private int installmentValue;
	private  String payName;
	private  String payImage;
	private String image;
	private String isRecom;
	private String installmentName; //分期名
	private String payPreferStatus;  //Y 是优惠N 不是优惠
	private double limitMoeny;    //每期金额
	private String payMarketingTitle;  //优惠标题
	private double orderPreferPrice;  //折扣
	/**
	 * Selection state; it is not part of equals or hashCode, so toggling it leaves a bean's place
	 * in a HashSet unchanged.
	 */
	private boolean isCheck;
	@Override
	public int compareTo(CreditInstallNewBean creditInstallNewBean) {
		// Integer.compare gives ascending installmentValue without subtraction overflow. Values 3
		// and 6 give a negative result, so the 3 plan sorts first. Beans with equal values compare
		// as 0 even when equals is false.
		return Integer.compare(this.installmentValue, creditInstallNewBean.getInstallmentValue());
	}

	public String getIsRecom() {
		return isRecom;
	}

	public void setIsRecom(String isRecom) {
		this.isRecom = isRecom;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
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

	public int getInstallmentValue() {
		return installmentValue;
	}

	public void setInstallmentValue(int installmentValue) {
		this.installmentValue = installmentValue;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getPayImage() {
		return payImage;
	}

	public void setPayImage(String payImage) {
		this.payImage = payImage;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public String getInstallmentName() {
		return installmentName;
	}

	public void setInstallmentName(String installmentName) {
		this.installmentName = installmentName;
	}

	public String getPayPreferStatus() {
		return payPreferStatus;
	}

	public void setPayPreferStatus(String payPreferStatus) {
		this.payPreferStatus = payPreferStatus;
	}

	public double getOrderPreferPrice() {
		return orderPreferPrice;
	}

	public void setOrderPreferPrice(double orderPreferPrice) {
		this.orderPreferPrice = orderPreferPrice;
	}

	public String getPayMarketingTitle() {
		return payMarketingTitle;
	}

	public void setPayMarketingTitle(String payMarketingTitle) {
		this.payMarketingTitle = payMarketingTitle;
	}

	@Override
	public boolean equals(Object obj){
		if (!(obj instanceof CreditInstallNewBean)) {
			return false;
		}
		CreditInstallNewBean other=(CreditInstallNewBean) obj;
		 // Null-safe on both fields: two beans with null payName and equal image are equal.
		 // installmentValue, payId and all other fields are ignored.
		 return (payName == null ? other.payName == null : payName.equals(other.payName))
				 &&(image == null ? other.image == null : image.equals(other.image));
	}

	@Override
	public int hashCode() {
		// String concatenation turns null into the text null, so equal beans always hash alike;
		// for example, payName A with image null hashes "Anull".
		return (payName+image).hashCode();
	}

	public double getLimitMoeny() {
		return limitMoeny;
	}

	/**
	 * Stored unchecked, like every setter here.
	 */
	public void setLimitMoeny(double limitMoeny) {
		this.limitMoeny = limitMoeny;
	}
}
