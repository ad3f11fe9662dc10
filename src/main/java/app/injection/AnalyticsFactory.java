package app.injection;

import app.content2.ContentConfiguration;
import app.config3.OAuthConfigFactory;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Despite its name, supplies a ContentConfiguration built by
 * ContentModule.INSTANCE.provideContentConfiguration from an OAuthConfigFactory.
 */
public final class AnalyticsFactory implements d_2<ContentConfiguration> {

    private final Provider<OAuthConfigFactory> oAuthConfigFactoryProvider;

    public AnalyticsFactory(Provider<OAuthConfigFactory> provider) {
        this.oAuthConfigFactoryProvider = provider;
    }

    public static AnalyticsFactory create(Provider<OAuthConfigFactory> provider) {
        return new AnalyticsFactory(provider);
    }

    public static ContentConfiguration provideAnalytics(OAuthConfigFactory oAuthConfigFactory) {
        return g_2.d(ContentModule.INSTANCE.provideContentConfiguration(oAuthConfigFactory));
    }

    @Override
    public ContentConfiguration get() {
        // A fresh module call happens on every get().
        return provideAnalytics(this.oAuthConfigFactoryProvider.get());
    }
}
