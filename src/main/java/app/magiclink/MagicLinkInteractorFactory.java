/*
 * Supplies MagicLinkInteractor objects through Dagger's Factory interface. It keeps providers for
 * an AuthStateChecker, a MagicLinkRepository and a DeepLinkHandler. get() reads all three, and
 * newInstance passes them, in that order, to the interactor's constructor.
 */
package app.magiclink;

import javax.inject.Provider;

import app.core.mvp.AuthStateChecker;

import deeplink.DeepLinkHandler;

import magiclink.domain.MagicLinkRepository;

import dagger.internal.Factory;

public final class MagicLinkInteractorFactory implements Factory<MagicLinkInteractor> {
    private final Provider<AuthStateChecker> authStateProvider;

    private final Provider<MagicLinkRepository> repositoryProvider;

    private final Provider<DeepLinkHandler> deepLinkProvider;

    public MagicLinkInteractorFactory(Provider<AuthStateChecker> authStateProvider,
            Provider<MagicLinkRepository> repositoryProvider, Provider<DeepLinkHandler> deepLinkProvider) {
        this.authStateProvider = authStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.deepLinkProvider = deepLinkProvider;
    }

    public static MagicLinkInteractorFactory create(Provider<AuthStateChecker> authStateProvider,
            Provider<MagicLinkRepository> repositoryProvider, Provider<DeepLinkHandler> deepLinkProvider) {
        return new MagicLinkInteractorFactory(authStateProvider, repositoryProvider, deepLinkProvider);
    }

    /**
     * Builds an interactor from values the caller already holds, with no provider involved.
     * Nothing here checks the arguments for null.
     */
    public static MagicLinkInteractor newInstance(AuthStateChecker authState,
            MagicLinkRepository repository, DeepLinkHandler deepLink) {
        return new MagicLinkInteractor(authState, repository, deepLink);
    }

    @Override
    public MagicLinkInteractor get() {
        // Nothing is cached: each call yields a distinct interactor, even when the providers
        // return the same objects.
        return newInstance(authStateProvider.get(), repositoryProvider.get(), deepLinkProvider.get());
    }
}
