// Stand-in for the Getui push SDK (no registry serves it): a request that could not be made.
package com.gexin.rp.sdk.exceptions;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
