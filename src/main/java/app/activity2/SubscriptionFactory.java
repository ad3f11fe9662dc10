package app.activity2;

import app.di.presenters.ScreenTracker;
import app.di.presenters.ScreenTrackerImpl;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Exposes ScreenTrackerImpl under the ScreenTracker type through HomeModule.bindContract.
 */
public final class SubscriptionFactory implements d_2<ScreenTracker> {
    private final HomeModule module;
    private final Provider<ScreenTrackerImpl> resolverProvider;

    public SubscriptionFactory(HomeModule homeModule, Provider<ScreenTrackerImpl> provider) {
        this.module = homeModule;
        this.resolverProvider = provider;
    }

    public static ScreenTracker provide(HomeModule homeModule, ScreenTrackerImpl screenTrackerImpl) {
        return g_2.d(homeModule.bindContract(screenTrackerImpl));
    }

    public static SubscriptionFactory create(HomeModule homeModule, Provider<ScreenTrackerImpl> provider) {
        return new SubscriptionFactory(homeModule, provider);
    }

    @Override
    public ScreenTracker get() {
        // The implementation is taken from its provider on each call and then passed through the
        // module.
        return provide(this.module, this.resolverProvider.get());
    }
}
