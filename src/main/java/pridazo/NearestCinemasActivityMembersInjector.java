package pridazo;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;

import dagger.MembersInjector;

/**
 * Sets the view model factory on the activity. The field is assigned directly from another
 * package, so it must stay accessible here.
 */
public final class NearestCinemasActivityMembersInjector implements MembersInjector<NearestCinemasActivity> {
    public static void injectViewModelFactory(NearestCinemasActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
