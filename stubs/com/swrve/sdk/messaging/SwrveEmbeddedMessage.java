// Stand-in for com.swrve.sdk.messaging.SwrveEmbeddedMessage: one embedded campaign message, an id
// and its data string.
package com.swrve.sdk.messaging;

public class SwrveEmbeddedMessage {

    private final int id;
    private final String data;

    public SwrveEmbeddedMessage(int id, String data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
