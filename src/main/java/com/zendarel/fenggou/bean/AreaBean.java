/*
 * Holds one area's id, name and parent id, with the same three fields as each level of AreaAllBean
 * but no children; being Serializable, it can be written by Java serialization.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    private int areaId;
    private String areaName;
    /**
     * An int, so a parentId that was never set reads 0.
     */
    private int parentId;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
