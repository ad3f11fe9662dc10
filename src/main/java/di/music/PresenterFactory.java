/*
 * Dagger factory that builds a Consent from a MusicEventTracker, a ClickHandler and an
 * RxHelperFactory, each held behind its own provider. get() resolves all three providers on every
 * call and passes the results to newInstance, so every call constructs a new Consent.
 */
package di.music;

import javax.inject.Provider;

import app.analytics.music.MusicEventTracker;
import app.click.ClickHandler;
import app.core.mvp.RxHelperFactory;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<Consent> {

    private final Provider<MusicEventTracker> trackerProvider;

    private final Provider<ClickHandler> clickHandlerProvider;

    private final Provider<RxHelperFactory> rxHelperFactoryProvider;

    public PresenterFactory(Provider<MusicEventTracker> provider, Provider<ClickHandler> provider2, Provider<RxHelperFactory> provider3) {
        this.trackerProvider = provider;
        this.clickHandlerProvider = provider2;
        this.rxHelperFactoryProvider = provider3;
    }

    public static PresenterFactory create(Provider<MusicEventTracker> provider, Provider<ClickHandler> provider2, Provider<RxHelperFactory> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    /**
     * Builds a Consent from dependencies that are already resolved, bypassing the providers.
     */
    public static Consent newInstance(MusicEventTracker musicEventTracker, ClickHandler clickHandler, RxHelperFactory rxHelperFactory) {
        return new Consent(musicEventTracker, clickHandler, rxHelperFactory);

    }

    @Override
    public Consent get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // tracker, click handler, then Rx helper factory.
        return newInstance(this.trackerProvider.get(), this.clickHandlerProvider.get(), this.rxHelperFactoryProvider.get());
    }
}
