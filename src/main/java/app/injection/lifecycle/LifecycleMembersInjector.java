package app.injection.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LifecycleMembersInjector implements MembersInjector<AlnoTixListWidget> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LifecycleMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AlnoTixListWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LifecycleMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AlnoTixListWidget instance) {
        injectRetryHandler(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay non-private. Any earlier value is
     * replaced.
     */
    public static void injectRetryHandler(AlnoTixListWidget alnoTixListWidget, ViewModelProvider.Factory viewModelFactory) {
        alnoTixListWidget.viewModelFactory = viewModelFactory;
    }
}
