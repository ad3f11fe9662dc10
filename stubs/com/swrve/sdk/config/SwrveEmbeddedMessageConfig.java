// Stand-in for com.swrve.sdk.config.SwrveEmbeddedMessageConfig: holds the listener that receives
// Swrve's embedded (data-only) campaign messages.
package com.swrve.sdk.config;

import android.content.Context;

import com.swrve.sdk.messaging.SwrveEmbeddedMessage;

import java.util.Map;

/**
 * The builder passes on its listener, or null if none was set.
 */
public class SwrveEmbeddedMessageConfig {

    public interface SwrveEmbeddedMessageListener {
        void onMessage(Context context, SwrveEmbeddedMessage message, Map<String, String> personalizationProperties);
    }

    private final SwrveEmbeddedMessageListener embeddedMessageListener;

    private SwrveEmbeddedMessageConfig(Builder builder) {
        embeddedMessageListener = builder.embeddedMessageListener;
    }

    public SwrveEmbeddedMessageListener getEmbeddedMessageListener() {
        return embeddedMessageListener;
    }

    public static class Builder {
        private SwrveEmbeddedMessageListener embeddedMessageListener;

        public Builder embeddedMessageListener(SwrveEmbeddedMessageListener listener) {
            this.embeddedMessageListener = listener;
            return this;
        }

        public SwrveEmbeddedMessageConfig build() {
            return new SwrveEmbeddedMessageConfig(this);
        }
    }
}
