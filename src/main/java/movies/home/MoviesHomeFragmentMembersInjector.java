package movies.home;

import com.talmetec.movies.feature.home.ui.MoviesHomeFragment;

import app.home.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

public final class MoviesHomeFragmentMembersInjector implements MembersInjector<MoviesHomeFragment> {

    public static void injectFragment(MoviesHomeFragment moviesHomeFragment, HomeViewModelFactory viewModelFactory) {
        moviesHomeFragment.viewModelFactory = viewModelFactory;
    }
}
