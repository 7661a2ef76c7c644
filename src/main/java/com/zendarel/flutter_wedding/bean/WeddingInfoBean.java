package com.zendarel.flutter_wedding.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One invitation card as the server keeps it (mall/card/info/{id}); passed between the screens
 * as an extra.
 */
public class WeddingInfoBean implements Serializable {
    private String id;
    private String themeId;
    /**
     * 1: a card whose pages can be managed.
     */
    private int cardType;
    private WeddingParams.CardInfoBean cardInfo;
    private WeddingParams.EnvelopeBean envelope;
    private WeddingParams.MusicBean music;
    private WeddingParams.ShareBean share;
    /**
     * The card's pages in their order: the cover first, the end page last.
     */
    private List<PageBean> page;

    public String getId() {
        return id;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public int getCardType() {
        return cardType;
    }

    public WeddingParams.CardInfoBean getCardInfo() {
        return cardInfo;
    }

    public WeddingParams.EnvelopeBean getEnvelope() {
        return envelope;
    }

    public void setEnvelope(WeddingParams.EnvelopeBean envelope) {
        this.envelope = envelope;
    }

    public WeddingParams.MusicBean getMusic() {
        return music;
    }

    public WeddingParams.ShareBean getShare() {
        return share;
    }

    public List<PageBean> getPage() {
        return page;
    }

    /**
     * One page of a card or a theme.
     */
    public static class PageBean implements Serializable {
        private int id;
        private String coverPath;

        public int getId() {
            return id;
        }

        public String getCoverPath() {
            return coverPath;
        }
    }
}
