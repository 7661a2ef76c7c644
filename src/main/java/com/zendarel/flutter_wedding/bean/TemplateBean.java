package com.zendarel.flutter_wedding.bean;

import java.io.Serializable;

/**
 * An invitation template as the Dart side sends it to preview: its id and whether the user
 * collected it.
 */
public class TemplateBean implements Serializable {
    private int id;
    private Boolean collect;

    public int getId() {
        return id;
    }

    public boolean isCollect() {
        return Boolean.TRUE.equals(collect);
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
