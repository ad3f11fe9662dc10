// Stand-in for com.adobe.marketing.mobile.InvalidInitException: an extension could not register.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException() {
        super("Extension could not be registered");
    }
}
