/*
 * Exposes a ScreenTrackerImpl under the ScreenTracker type. get takes the implementation from its
 * provider and passes it through HomeModule.bindContract, and the result is checked for null.
 */
package app.activity2;

import app.di.presenters.ScreenTracker;
import app.di.presenters.ScreenTrackerImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionFactory implements Factory<ScreenTracker> {
    private final HomeModule module;
    private final Provider<ScreenTrackerImpl> resolverProvider;

    public SubscriptionFactory(HomeModule homeModule, Provider<ScreenTrackerImpl> provider) {
        this.module = homeModule;
        this.resolverProvider = provider;
    }

    public static ScreenTracker provide(HomeModule homeModule, ScreenTrackerImpl screenTrackerImpl) {
        // Throws NullPointerException if bindContract returns null.
        return Preconditions.checkNotNullFromProvides(homeModule.bindContract(screenTrackerImpl));
    }

    public static SubscriptionFactory create(HomeModule homeModule, Provider<ScreenTrackerImpl> provider) {
        return new SubscriptionFactory(homeModule, provider);
    }

    @Override
    public ScreenTracker get() {
        // The implementation is fetched anew on each call; it is shared only if its provider
        // shares it.
        return provide(this.module, this.resolverProvider.get());
    }
}
