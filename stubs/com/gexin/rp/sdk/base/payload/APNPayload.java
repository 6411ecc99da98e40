// Stand-in for the Getui push SDK (no registry serves it): the APNs payload.
package com.gexin.rp.sdk.base.payload;

import java.util.HashMap;
import java.util.Map;

public class APNPayload {
    private DictionaryAlertMsg alertMsg;
    private int contentAvailable;
    private final Map<String, Object> customMsg = new HashMap<>();

    public DictionaryAlertMsg getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(DictionaryAlertMsg alertMsg) {
        this.alertMsg = alertMsg;
    }

    public int getContentAvailable() {
        return contentAvailable;
    }

    public void setContentAvailable(int contentAvailable) {
        this.contentAvailable = contentAvailable;
    }

    public void addCustomMsg(String key, Object value) {
        customMsg.put(key, value);
    }

    public static class DictionaryAlertMsg {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
