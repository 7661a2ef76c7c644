/*
 * Request body for generateCard and updateCard, built through setters; of the top-level fields,
 * only envelope can be read back. The nested section types are Serializable and are the same types
 * WeddingInfoBean holds, so the card-info, envelope, music and share objects of a loaded card can
 * be put straight into a body. Primitive fields inside them are always written, since Gson can
 * only leave out nulls.
 */
package com.zendarel.flutter_wedding.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of generateCard and updateCard: the id (themeId for a new card) and only the parts that
 * change; Gson leaves the null ones out.
 */
public class WeddingParams {
    private String id;
    private String themeId;
    /**
     * Each part is a nested object, so if its setter is never called the whole part stays out of
     * the body.
     */
    private CardInfoBean cardInfo;
    private EnvelopeBean envelope;
    private MusicBean music;
    private ShareBean share;
    /**
     * Page ids in their order.
     */
    private List<Integer> page;

    public void setId(String id) {
        this.id = id;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setCardInfo(CardInfoBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * The only getter on the outer class; the other top-level parts can only be set.
     */
    public EnvelopeBean getEnvelope() {
        return envelope;
    }

    public void setEnvelope(EnvelopeBean envelope) {
        // Takes a new EnvelopeBean or one from a loaded WeddingInfoBean. The reference is stored,
        // so later changes to that object show in the body.
        this.envelope = envelope;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Ids only, e.g. pages 12, 7 and 30 in that order go out as [12, 7, 30].
     */
    public void setPage(List<Integer> page) {
        this.page = page;
    }

    /**
     * Names, time and place of the wedding; latitude and longitude as text.
     */
    public static class CardInfoBean implements Serializable {
        private String groomName;
        private String brideName;
        private String time;
        private String place;
        private String latitude;
        private String longitude;
        private String mapImage;
        /**
         * Another nested object, so a null setUpEntity is left out while cardInfo's other fields
         * are still sent.
         */
        private SetUpEntityBean setUpEntity;

        public String getGroomName() {
            return groomName;
        }

        public void setGroomName(String groomName) {
            this.groomName = groomName;
        }

        public String getBrideName() {
            return brideName;
        }

        public void setBrideName(String brideName) {
            this.brideName = brideName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMapImage() {
            return mapImage;
        }

        public void setMapImage(String mapImage) {
            this.mapImage = mapImage;
        }

        public SetUpEntityBean getSetUpEntity() {
            return setUpEntity;
        }

        public void setSetUpEntity(SetUpEntityBean setUpEntity) {
            this.setUpEntity = setUpEntity;
        }

        public static class SetUpEntityBean implements Serializable {
            /**
             * A primitive, so it reads false when the JSON lacks it and is always sent.
             */
            private boolean showEnvelope;

            public boolean isShowEnvelope() {
                return showEnvelope;
            }

            public void setShowEnvelope(boolean showEnvelope) {
                this.showEnvelope = showEnvelope;
            }
        }
    }

    /**
     * The chosen envelope and its greeting.
     */
    public static class EnvelopeBean implements Serializable {
        /**
         * An int, so an envelope never given an id is sent with id 0 rather than without one.
         */
        private int id;
        private String text;
        private String background;
        /**
         * Held as Object so whatever Gson parsed for it, such as a map, can be stored as it is;
         * there is no getter here.
         */
        private Object payload;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setPayload(Object payload) {
            this.payload = payload;
        }
    }

    /**
     * Background music. type 0: the default track, 1: an uploaded file, 2: none.
     */
    public static class MusicBean implements Serializable {
        /**
         * An int, so a MusicBean built without setType is sent with type 0.
         */
        private int type;
        private String name;
        private String audio;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }
    }

    /**
     * What a share shows: title, text, icon URL, and the card's page URL.
     */
    public static class ShareBean implements Serializable {
        private String title;
        private String desc;
        private String icon;
        /**
         * No setter, so url is filled only when a card is parsed from JSON.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
