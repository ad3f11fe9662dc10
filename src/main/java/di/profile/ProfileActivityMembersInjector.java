package di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ProfileActivityMembersInjector implements MembersInjector<DalnoVoWidget> {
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
