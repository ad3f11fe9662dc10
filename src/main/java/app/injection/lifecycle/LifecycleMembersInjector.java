/*
 * Fills the viewModelFactory field of a ProductJourneyListWidget that already exists, rather than
 * constructing the widget. injectMembers reads the provider once per call and passes the value to
 * the static injectRetryHandler, which does the assignment.
 */
package app.injection.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LifecycleMembersInjector implements MembersInjector<ProductJourneyListWidget> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LifecycleMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ProductJourneyListWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LifecycleMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ProductJourneyListWidget instance) {
        injectRetryHandler(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must be reachable from this package and not
     * final; a second call overwrites the earlier value.
     */
    public static void injectRetryHandler(ProductJourneyListWidget productJourneyListWidget, ViewModelProvider.Factory viewModelFactory) {
        productJourneyListWidget.viewModelFactory = viewModelFactory;
    }
}
