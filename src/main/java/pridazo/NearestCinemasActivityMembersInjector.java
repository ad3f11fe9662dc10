/*
 * Dagger members injector for NearestCinemasActivity that sets its viewModelFactory field from a
 * Provider. create wraps a provider in a new injector, injectMembers fetches a factory from that
 * provider on every call, and the static injectViewModelFactory performs the plain field
 * assignment. Because this class is in another package, that field must be public for the
 * assignment to compile.
 */
package pridazo;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearestCinemasActivityMembersInjector implements MembersInjector<NearestCinemasActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NearestCinemasActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NearestCinemasActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NearestCinemasActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NearestCinemasActivity instance) {
        // The provider is queried on each injection, so whether activities share one factory
        // depends on how it was bound, not on this class.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NearestCinemasActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // A direct field write with no null check: whatever the provider returned, including null,
        // is stored as is.
        instance.viewModelFactory = viewModelFactory;
    }
}
