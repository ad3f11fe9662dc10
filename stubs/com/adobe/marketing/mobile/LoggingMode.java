// Stand-in for com.adobe.marketing.mobile.LoggingMode: the SDK's log levels.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
