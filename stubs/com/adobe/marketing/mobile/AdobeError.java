// Stand-in for com.adobe.marketing.mobile.AdobeError: a named SDK error.
package com.adobe.marketing.mobile;

public final class AdobeError {

    /**
     * Only two of the SDK's named errors exist in this stub.
     */
    public static final AdobeError UNEXPECTED_ERROR = new AdobeError("general.unexpected");
    public static final AdobeError CALLBACK_NULL = new AdobeError("general.callback.null");

    private final String errorName;

    private AdobeError(String errorName) {
        this.errorName = errorName;
    }

    public String getErrorName() {
        return errorName;
    }
}
