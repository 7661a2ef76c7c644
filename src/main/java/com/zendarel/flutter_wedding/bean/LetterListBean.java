package com.zendarel.flutter_wedding.bean;

import java.util.List;

/**
 * The envelopes on offer (mall/envelope/list).
 */
public class LetterListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Image URL of the envelope.
         */
        private String background;
        /**
         * The envelope's own settings, passed back unchanged when it is chosen.
         */
        private Object payload;

        public int getId() {
            return id;
        }

        public String getBackground() {
            return background;
        }

        public Object getPayload() {
            return payload;
        }
    }
}
