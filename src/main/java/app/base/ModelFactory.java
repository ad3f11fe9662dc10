/*
 * Supplies an InAppReviewRequester built from an AppLogger and a ReviewFlowLauncher, both taken
 * straight from providers on each get().
 */
package app.base;

import app.logging.AppLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<InAppReviewRequester> {
    private final Provider<AppLogger> sourceProvider;
    private final Provider<ReviewFlowLauncher> helperProvider;

    public ModelFactory(Provider<AppLogger> sourceProvider, Provider<ReviewFlowLauncher> helperProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
    }

    public static ModelFactory create(Provider<AppLogger> sourceProvider, Provider<ReviewFlowLauncher> helperProvider) {
        return new ModelFactory(sourceProvider, helperProvider);
    }

    public static InAppReviewRequester newInstance(AppLogger appLogger, ReviewFlowLauncher reviewFlowLauncher) {
        return new InAppReviewRequester(appLogger, reviewFlowLauncher);
    }

    @Override
    public InAppReviewRequester get() {
        // A new requester is made on every call; if the launcher provider is EmptyStateFactory,
        // each requester also gets its own new launcher, since that factory never reuses one.
        return newInstance(this.sourceProvider.get(), this.helperProvider.get());
    }
}
