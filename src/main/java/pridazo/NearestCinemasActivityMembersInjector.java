package pridazo;

import androidx.lifecycle.v0_2;

import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;

import dagger.MembersInjector;

/**
 * Sets the view model factory on the activity. The field is assigned directly from another
 * package, so it must stay accessible here.
 */
public final class NearestCinemasActivityMembersInjector implements MembersInjector<NearestCinemasActivity> {
    public static void injectViewModelFactory(NearestCinemasActivity instance, v0_2.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
