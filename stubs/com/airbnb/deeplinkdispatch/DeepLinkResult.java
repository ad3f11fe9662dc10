// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkResult: what dispatchFrom did.
package com.airbnb.deeplinkdispatch;

/**
 * Only success flag, URI and error; the library's result also carries the match.
 */
public final class DeepLinkResult {

    private final boolean successful;
    private final String uriString;
    private final String error;

    DeepLinkResult(boolean successful, String uriString, String error) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getUriString() {
        return uriString;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{successful=" + successful + ", uriString=" + uriString + ", error='" + error + "'}";
    }
}
