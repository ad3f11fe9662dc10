/*
 * Dagger factory producing NotificationChannelProviderImpl from a Context. Each get() asks the
 * Context provider once and constructs a new instance, and newInstance offers the same
 * construction without a provider.
 */
package app.core2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextStorageFactory implements Factory<NotificationChannelProviderImpl> {
    private final Provider<Context> contextProvider;

    public ContextStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStorageFactory create(Provider<Context> contextProvider) {
        return new ContextStorageFactory(contextProvider);
    }

    public static NotificationChannelProviderImpl newInstance(Context context) {
        return new NotificationChannelProviderImpl(context);
    }

    @Override
    public NotificationChannelProviderImpl get() {
        // No instance is kept between calls, so repeated get() calls return distinct objects.
        return newInstance(contextProvider.get());
    }
}
