/*
 * Carries three strings, unionid, name and profile_image_url, in a Serializable object so the
 * whole bean can be written through Java serialization. Each field stays null until its setter is
 * called.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

public class QQLoginBean implements Serializable {

    private String unionid;
    private String name;
    private String profile_image_url;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
