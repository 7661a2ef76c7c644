/*
 * Holds a code and a data object whose one field, randomTile, is kept as a String; the class has
 * no message field, and both data and randomTile read as null until set.
 */
package com.zendarel.fenggou.bean;

public class CutRandomPriceBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String randomTile;

        public String getRandomTile() {
            return randomTile;
        }

        public void setRandomTile(String randomTile) {
            this.randomTile = randomTile;
        }
    }
}
