/*
 * Wires CrossSellViewModelImpl for Dagger from a comparison use case, a navigator, a cross-sell
 * listener, an item mapper, a dispatcher provider and a sign-out checker. Calling get() resolves
 * every provider and passes the results to newInstance, which runs the view model constructor, so
 * each call produces a separate view model instance.
 */
package app.injection.views;

import app.comparison.ComparisonUseCase;
import concurrency.DispatcherProvider;
import app.crosssell.CrossSellListener;
import app.crosssell2.CrossSellItemMapper;
import dagger.internal.Factory;
import app.core.mvp.SignOutInProgressChecker;
import app.navigation2.CoreNavigator;

import javax.inject.Provider;

/**
 * Builds a CrossSellViewModelImpl from six providers. It keeps the providers rather than their
 * values, so no dependency is looked up until get() runs.
 */
public final class SixDependencyFactory implements Factory<CrossSellViewModelImpl> {
    private final Provider<ComparisonUseCase> comparisonUseCaseProvider;

    private final Provider<CoreNavigator> coreNavigatorProvider;

    private final Provider<CrossSellListener> crossSellListenerProvider;

    private final Provider<CrossSellItemMapper> crossSellItemMapperProvider;

    /**
     * A provider of DispatcherProvider. Its get() yields the DispatcherProvider object itself,
     * which the view model receives as its fifth argument.
     */
    private final Provider<DispatcherProvider> dispatcherProviderProvider;

    private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    /**
     * The parameters are stored in the order the CrossSellViewModelImpl constructor takes them, and
     * create and newInstance use that same order.
     */
    public SixDependencyFactory(Provider<ComparisonUseCase> provider, Provider<CoreNavigator> provider2, Provider<CrossSellListener> provider3, Provider<CrossSellItemMapper> provider4, Provider<DispatcherProvider> provider5, Provider<SignOutInProgressChecker> provider6) {
        this.comparisonUseCaseProvider = provider;
        this.coreNavigatorProvider = provider2;
        this.crossSellListenerProvider = provider3;
        this.crossSellItemMapperProvider = provider4;
        this.dispatcherProviderProvider = provider5;
        this.signOutInProgressCheckerProvider = provider6;
    }

    /**
     * Does the same as the constructor, offered as a static method alongside newInstance.
     */
    public static SixDependencyFactory create(Provider<ComparisonUseCase> provider, Provider<CoreNavigator> provider2, Provider<CrossSellListener> provider3, Provider<CrossSellItemMapper> provider4, Provider<DispatcherProvider> provider5, Provider<SignOutInProgressChecker> provider6) {
        return new SixDependencyFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model from values that are already resolved, without touching any provider;
     * get() relies on it.
     */
    public static CrossSellViewModelImpl newInstance(ComparisonUseCase comparisonUseCase, CoreNavigator coreNavigator, CrossSellListener crossSellListener, CrossSellItemMapper crossSellItemMapper, DispatcherProvider dispatcherProvider, SignOutInProgressChecker signOutInProgressChecker) {
        return new CrossSellViewModelImpl(comparisonUseCase, coreNavigator, crossSellListener, crossSellItemMapper, dispatcherProvider, signOutInProgressChecker);
    }

    @Override
    public CrossSellViewModelImpl get() {
        // Each provider is asked once per call, in field order. An exception from any of them
        // stops construction, and the dependencies resolved before it go unused.
        return newInstance(this.comparisonUseCaseProvider.get(), this.coreNavigatorProvider.get(), this.crossSellListenerProvider.get(), this.crossSellItemMapperProvider.get(), this.dispatcherProviderProvider.get(), this.signOutInProgressCheckerProvider.get());
    }
}
