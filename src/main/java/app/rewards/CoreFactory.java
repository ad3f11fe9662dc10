/*
 * Builds RewardsCarouselCardItemMapper objects from a DynamicContentMapper provider, held in
 * preferences, and a WebLinkMapper provider, held in keys. get reads both providers on each call
 * and hands them to newInstance, which calls the constructor with them in that order.
 */
package app.rewards;

import app.content.mapper.DynamicContentMapper;
import app.singleton.factories.WebLinkMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoreFactory implements Factory<RewardsCarouselCardItemMapper> {
    private final Provider<DynamicContentMapper> preferences;
    private final Provider<WebLinkMapper> keys;

    public CoreFactory(Provider<DynamicContentMapper> preferences, Provider<WebLinkMapper> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }

    @Override
    public RewardsCarouselCardItemMapper get() {
        return newInstance(this.preferences.get(), this.keys.get());
    }

    public static CoreFactory create(Provider<DynamicContentMapper> preferences, Provider<WebLinkMapper> keys) {
        return new CoreFactory(preferences, keys);
    }

    public static RewardsCarouselCardItemMapper newInstance(DynamicContentMapper preferences, WebLinkMapper keys) {
        return new RewardsCarouselCardItemMapper(preferences, keys);
    }
}
