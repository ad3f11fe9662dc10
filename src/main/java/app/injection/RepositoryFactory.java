/*
 * Yields a UrlSigner by calling provideHmacSigner on a held AppModule instance with a
 * Base64Encoder. The module is fixed at construction, while the encoder is resolved anew on each
 * get().
 */
package app.injection;

import app.core.UrlSigner;
import encoding.prefs.Base64Encoder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<UrlSigner> {

    private final AppModule module;
    private final Provider<Base64Encoder> base64EncoderProvider;

    public RepositoryFactory(AppModule module, Provider<Base64Encoder> provider) {
        this.module = module;
        this.base64EncoderProvider = provider;
    }

    public static RepositoryFactory create(AppModule module, Provider<Base64Encoder> provider) {
        return new RepositoryFactory(module, provider);
    }

    public static UrlSigner provideRepository(AppModule module, Base64Encoder base64Encoder) {
        // A null signer from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideHmacSigner(base64Encoder));
    }

    @Override
    public UrlSigner get() {
        return provideRepository(this.module, this.base64EncoderProvider.get());
    }
}
