// Stand-in for the Getui push SDK (no registry serves it): the template of an APNs message.
package com.gexin.rp.sdk.template;

import com.gexin.rp.sdk.base.payload.APNPayload;

public class APNTemplate {
    private APNPayload apnInfo;

    public APNPayload getAPNInfo() {
        return apnInfo;
    }

    public void setAPNInfo(APNPayload apnInfo) {
        this.apnInfo = apnInfo;
    }
}
