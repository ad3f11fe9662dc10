package di.profile;

import androidx.lifecycle.v0_2;

import dagger.MembersInjector;

public final class ProfileActivityMembersInjector implements MembersInjector<DalnoVoWidget> {
    /**
     * Writes straight into the widget's field, which must stay visible to this package.
     */
    public static void injectActivity(
            DalnoVoWidget instance,
            v0_2.b_2 viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
