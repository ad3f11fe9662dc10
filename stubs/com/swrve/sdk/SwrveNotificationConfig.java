// Stand-in for com.swrve.sdk.SwrveNotificationConfig: holds how Swrve pushes are shown (icons,
// channel, the activity they open, accent colour), built as the app builds it.
package com.swrve.sdk;

import android.app.Activity;
import android.app.NotificationChannel;

/**
 * Copies the builder's values into public final fields; the three constructor arguments are always
 * set, while the activity class and accent colour stay null and the large icon zero unless their
 * setters are called.
 */
public class SwrveNotificationConfig {

    public final int iconDrawableId;
    public final int iconMaterialDrawableId;
    public final NotificationChannel defaultNotificationChannel;
    public final Class<? extends Activity> activityClass;
    public final int largeIconDrawableId;
    public final String accentColorHex;

    private SwrveNotificationConfig(Builder builder) {
        iconDrawableId = builder.iconDrawableId;
        iconMaterialDrawableId = builder.iconMaterialDrawableId;
        defaultNotificationChannel = builder.channel;
        activityClass = builder.activityClass;
        largeIconDrawableId = builder.largeIconDrawableId;
        accentColorHex = builder.accentColorHex;
    }

    public static class Builder {
        private final int iconDrawableId;
        private final int iconMaterialDrawableId;
        private final NotificationChannel channel;
        private Class<? extends Activity> activityClass;
        private int largeIconDrawableId;
        private String accentColorHex;

        public Builder(int iconDrawableId, int iconMaterialDrawableId, NotificationChannel channel) {
            this.iconDrawableId = iconDrawableId;
            this.iconMaterialDrawableId = iconMaterialDrawableId;
            this.channel = channel;
        }

        public Builder activityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Builder largeIconDrawableId(int largeIconDrawableId) {
            this.largeIconDrawableId = largeIconDrawableId;
            return this;
        }

        public Builder accentColorHex(String accentColorHex) {
            this.accentColorHex = accentColorHex;
            return this;
        }

        public SwrveNotificationConfig build() {
            return new SwrveNotificationConfig(this);
        }
    }
}
