/*
 * Describes one gift entry with ids, a present type, an image, a name and a loosely typed
 * fullPrice, and makes entries sortable by that fullPrice through Comparable.
 */
package com.zendarel.fenggou.bean;

public class DetailGiftListBean implements Comparable<DetailGiftListBean> {

    private int marketingId;
    /**
     * Typed as Object, so it may hold a number, a string or null; toNumber below turns it into a
     * double for ordering.
     */
    private Object fullPrice;
    private int presentType;
    private int id;
    private String image;
    private String name;

    public int getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(int marketingId) {
        this.marketingId = marketingId;
    }

    public Object getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(Object fullPrice) {
        this.fullPrice = fullPrice;
    }

    public int getPresentType() {
        return presentType;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Orders by the tier threshold (fullPrice as a number), so gifts of one tier stay together.
    @Override
    public int compareTo(DetailGiftListBean o) {
        return Double.compare(toNumber(fullPrice), toNumber(o.fullPrice));
    }

    /**
     * Converts through toString and Double.parseDouble, so 50 or "50" both give 50.0. Both null
     * and text such as "abc" give 0, so those entries sort together with a real threshold of 0.
     * The string "NaN" parses to NaN, which Double.compare places after every other value.
     */
    private static double toNumber(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
