package di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<DalnoVoWidget> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ProfileActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DalnoVoWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ProfileActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DalnoVoWidget instance) {
        injectActivity(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes straight into the widget's field, which must stay visible to this package.
     */
    public static void injectActivity(
            DalnoVoWidget instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
