/*
 * Creates an AdobeRepository by passing an AdobeVisitorService from its provider to
 * provideAdobeRepository. The module is reached through its static INSTANCE, so this factory keeps
 * no module field.
 */
package app.adobe2;

import app.adobe3.AdobeVisitorService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenFactory implements Factory<AdobeRepository> {
    private final Provider<AdobeVisitorService> sourceProvider;

    public TokenFactory(Provider<AdobeVisitorService> provider) {
        this.sourceProvider = provider;
    }

    public static TokenFactory create(Provider<AdobeVisitorService> provider) {
        return new TokenFactory(provider);
    }

    public static AdobeRepository provideInstance(AdobeVisitorService adobeVisitorService) {
        // A null from the module method is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AdobeModule.INSTANCE.provideAdobeRepository(adobeVisitorService));
    }

    @Override
    public AdobeRepository get() {
        // The visitor service is requested on every call.
        return provideInstance(this.sourceProvider.get());
    }
}
