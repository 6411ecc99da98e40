// Stand-in for the Getui push SDK (no registry serves it): a push's answer.
package com.gexin.rp.sdk.base;

import java.util.Map;

public interface IPushResult {
    Map<String, Object> getResponse();
}
