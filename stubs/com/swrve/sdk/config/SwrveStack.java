// Stand-in for com.swrve.sdk.config.SwrveStack: the data centre a Swrve app lives in.
package com.swrve.sdk.config;

public enum SwrveStack {
    US, EU
}
