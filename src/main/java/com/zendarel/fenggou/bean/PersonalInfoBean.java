/*
 * Carries a user's profile values, all as strings, through plain getters and setters; unlike
 * PayMarkeingBean it is not Serializable, so it cannot go through Java serialization as it stands.
 */
package com.zendarel.fenggou.bean;

public class PersonalInfoBean {

/**
 * These fields have no access modifier, so any class in this package can read and write them
 * directly, bypassing the setters.
 */
String	 birthday;

 String genderFlag;
String infoQq;
String isMobile;
String nickName;
String realName;


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGenderFlag() {
        return genderFlag;
    }

    public void setGenderFlag(String genderFlag) {
        this.genderFlag = genderFlag;
    }

    public String getInfoQq() {
        return infoQq;
    }

    public void setInfoQq(String infoQq) {
        this.infoQq = infoQq;
    }

    public String getIsMobile() {
        return isMobile;
    }

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
