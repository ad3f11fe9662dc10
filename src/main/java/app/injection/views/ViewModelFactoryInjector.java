/*
 * Sets the viewModelFactory field of a CrossSellWidget to a ViewModelProvider.Factory drawn from
 * the stored provider each time injectMembers is called.
 */
package app.injection.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelFactoryInjector implements MembersInjector<CrossSellWidget> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CrossSellWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ViewModelFactoryInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CrossSellWidget instance) {
        setViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, overwriting any previous factory; the field must be accessible
     * from this package, where CrossSellWidget is resolved.
     */
    public static void setViewModelFactory(CrossSellWidget crossSellWidget, ViewModelProvider.Factory viewModelFactory) {
        crossSellWidget.viewModelFactory = viewModelFactory;
    }
}
