/*
 * Produces a ContentConfiguration by handing an OAuthConfigFactory to
 * ContentModule.INSTANCE.provideContentConfiguration. The OAuthConfigFactory is fetched from its
 * provider at each get(), and a null result is rejected.
 */
package app.injection;

import app.content2.ContentConfiguration;
import app.config3.OAuthConfigFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<ContentConfiguration> {

    private final Provider<OAuthConfigFactory> oAuthConfigFactoryProvider;

    public AnalyticsFactory(Provider<OAuthConfigFactory> provider) {
        this.oAuthConfigFactoryProvider = provider;
    }

    public static AnalyticsFactory create(Provider<OAuthConfigFactory> provider) {
        return new AnalyticsFactory(provider);
    }

    public static ContentConfiguration provideAnalytics(OAuthConfigFactory oAuthConfigFactory) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideContentConfiguration(oAuthConfigFactory));
    }

    @Override
    public ContentConfiguration get() {
        // The OAuthConfigFactory is looked up per call, and no ContentConfiguration is cached
        // here.
        return provideAnalytics(this.oAuthConfigFactoryProvider.get());
    }
}
