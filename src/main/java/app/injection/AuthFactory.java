/*
 * Exposes an AbTestServiceImpl as the AbTestService type by passing it through
 * AbTestingModule.INSTANCE.provideAbTestingRepository, with a non-null check on the result.
 */
package app.injection;

import app.comparison2.AbTestService;
import app.comparison2.AbTestServiceImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthFactory implements Factory<AbTestService> {

    private final Provider<AbTestServiceImpl> abTestServiceImplProvider;

    public AuthFactory(Provider<AbTestServiceImpl> provider) {
        this.abTestServiceImplProvider = provider;
    }

    public static AuthFactory create(Provider<AbTestServiceImpl> provider) {
        return new AuthFactory(provider);
    }

    public static AbTestService provideAuth(AbTestServiceImpl abTestServiceImpl) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideAbTestingRepository(abTestServiceImpl));
    }

    @Override
    public AbTestService get() {
        // The implementation is fetched from its provider on every call, and this class keeps no
        // copy of it.
        return provideAuth(this.abTestServiceImplProvider.get());
    }
}
