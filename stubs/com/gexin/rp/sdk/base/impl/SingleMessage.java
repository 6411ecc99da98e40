// Stand-in for the Getui push SDK (no registry serves it): a message to one device.
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.template.APNTemplate;

public class SingleMessage {
    private APNTemplate data;

    public APNTemplate getData() {
        return data;
    }

    public void setData(APNTemplate data) {
        this.data = data;
    }
}
