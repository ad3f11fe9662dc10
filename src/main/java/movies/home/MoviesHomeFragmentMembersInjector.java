package movies.home;

import com.talmetec.movies.feature.home.ui.MoviesHomeFragment;

import app.home.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoviesHomeFragmentMembersInjector implements MembersInjector<MoviesHomeFragment> {
    private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

    public MoviesHomeFragmentMembersInjector(Provider<HomeViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MoviesHomeFragment> create(Provider<HomeViewModelFactory> viewModelFactoryProvider) {
        return new MoviesHomeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MoviesHomeFragment instance) {
        injectFragment(instance, viewModelFactoryProvider.get());
    }


    public static void injectFragment(MoviesHomeFragment moviesHomeFragment, HomeViewModelFactory viewModelFactory) {
        moviesHomeFragment.viewModelFactory = viewModelFactory;
    }
}
