// Stand-in for the Getui push SDK (no registry serves it). The push server commands devices and is
// not rebuilt: this checks a push in process, with no network, and answers as the server would.
package com.gexin.rp.sdk.http;

import com.gexin.rp.sdk.base.IPushResult;
import com.gexin.rp.sdk.base.impl.SingleMessage;
import com.gexin.rp.sdk.template.APNTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IGtPush {
    private final String appKey;
    private final String masterSecret;

    public IGtPush(String host, String appKey, String masterSecret) {
        this.appKey = appKey;
        this.masterSecret = masterSecret;
    }

    public IPushResult pushAPNMessageToSingle(String appId, String deviceToken, SingleMessage message) {
        Map<String, Object> response = new HashMap<>();
        response.put("result", check(appId, deviceToken, message.getData()));
        if ("ok".equals(response.get("result"))) {
            response.put("taskId", UUID.randomUUID().toString());
        }
        return () -> response;
    }

    private String check(String appId, String deviceToken, APNTemplate template) {
        if (isBlank(appKey) || isBlank(masterSecret)) return "sign_error";
        if (isBlank(appId)) return "appid_error";
        // an APNs device token is 64 hex digits
        if (deviceToken == null || !deviceToken.matches("[0-9a-fA-F]{64}")) return "token_invalid";
        if (template == null || template.getAPNInfo() == null || template.getAPNInfo().getAlertMsg() == null) {
            return "payload_error";
        }
        return "ok";
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
