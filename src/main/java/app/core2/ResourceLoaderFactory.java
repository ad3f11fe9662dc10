/*
 * Dagger factory that constructs a UserDateLimitsImpl from a Clock. get() resolves the Clock
 * provider once per call and returns a new UserDateLimitsImpl, while newInstance accepts a Clock
 * directly.
 */
package app.core2;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics5.Clock;

public final class ResourceLoaderFactory implements Factory<UserDateLimitsImpl> {
    /**
     * Supplies the Clock that is passed to UserDateLimitsImpl.
     */
    private final Provider<Clock> resourceCacheProvider;

    public ResourceLoaderFactory(Provider<Clock> resourceCacheProvider) {
        this.resourceCacheProvider = resourceCacheProvider;
    }

    public static ResourceLoaderFactory create(Provider<Clock> resourceCacheProvider) {
        return new ResourceLoaderFactory(resourceCacheProvider);
    }

    public static UserDateLimitsImpl newInstance(Clock resourceCache) {
        return new UserDateLimitsImpl(resourceCache);
    }

    @Override
    public UserDateLimitsImpl get() {
        return newInstance(resourceCacheProvider.get());
    }
}
