package app.di5;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.common.product.domain.repositories.UserRepository;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.movies.feature.belsatec.BelsaTecActivity;
import com.talmetec.movies.feature.favouritescinemas.FavouriteCinemasActivity;
import com.talmetec.movies.feature.filmdetails.MovieDetailsActivity;
import com.talmetec.movies.feature.home.ui.MoviesHomeFragment;
import com.talmetec.movies.feature.vellenix.VelleNixActivity;
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;
import com.talmetec.movies.feature.search.SearchActivity;
import com.talmetec.movies.feature.showtimes.cinema.CinemaShowtimesActivity;
import com.talmetec.movies.feature.showtimes.film.MovieShowTimesActivity;
import com.talmetec.movies.views.activities.pelnefen.PelneFenActivity;
import com.talmetec.movies.views.activities.gallery.FilmGalleryActivity;
import com.talmetec.movies.views.activities.video.VideoPlayerActivity;
import com.talmetec.movies.views.components.age.PelneFenView;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dependency graph of the app; the nested classes are the subcomponents that inject single screens.
 */
public final class DaggerAppComponent {

    /**
     * Injects the push messaging service. It holds no providers of its own and reads every
     * dependency from the app component on each injection.
     */
    private static final class MessagingServiceSubcomponent implements app.injection.messaging.MessagingSubcomponent {
        private final MessagingServiceSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Sets the messaging channel and then the notification handler. The cast throws
         * ClassCastException if the binding behind pushRegistrationIdSetter is not a
         * PushRegistrationIdSetter.
         */
        private MeerkatFirebaseMessagingService injectService(MeerkatFirebaseMessagingService service) {
            app.injection.messaging.FirebaseMessagingServiceInjector.setMessagingChannel(service, component.applicationRepository.get());
            app.injection.messaging.FirebaseMessagingServiceInjector.setNotificationHandler(service,
                    (app.di.modules.PushRegistrationIdSetter) component.pushRegistrationIdSetter.get());
            return service;
        }

        @Override
        public void inject(MeerkatFirebaseMessagingService service) {
            injectService(service);
        }

        private MessagingServiceSubcomponent(AppComponentImpl componentImpl) {
            component = componentImpl;
        }
    }

    /**
     * Subcomponent for MainActivity. Its activity and navigator providers belong to this instance,
     * so each MainActivityComponentImpl is tied to the ActivityModule it was built with.
     */
    private static final class MainActivityComponentImpl implements mainscreen.MainActivityComponent {
        private Provider<Activity> activityProvider;
        private Provider<navigation.ActivityNavigator> activityNavigatorProvider;
        private final MainActivityComponentImpl self = this;
        private final AppComponentImpl component;

        /**
         * activityProvider is assigned inside the argument list, so it is set before
         * ActivityNavigatorFactory.create receives it. The navigator and the activity come from
         * the same ActivityModule.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            activityNavigatorProvider = scoping.SingleInstance.provider(activityscope.ActivityNavigatorFactory.create(
                    activityProvider = scoping.SingleInstance.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                    component.builderProvider));
        }

        /**
         * The router is this subcomponent's activity navigator. The bottom-nav tracker and session
         * come from app-wide bindings. Each cast throws if its binding changes type.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            injection.MainActivityInjector.injectBottomNav(activity, (bottomnav.tracking.BottomNavTracker) component.bottomNavTracker.get());
            injection.MainActivityInjector.injectRouter(activity, activityNavigatorProvider.get());
            injection.MainActivityInjector.injectSession(activity, (app.core.wiring.UiContractsHolder) component.uiContractsHolder.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * component must be assigned before initialize runs, because initialize reads
         * component.builderProvider.
         */
        private MainActivityComponentImpl(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Only the base delegate factory is injected here. The ActivityModule passed to the
     * constructor is not read.
     */
    private static final class BaseActivitySubcomponent implements app.base.ActivitySubcomponent {
        private final BaseActivitySubcomponent self = this;
        private final AppComponentImpl component;

        private base.BaseActivity injectBaseActivity(base.BaseActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            return activity;
        }

        @Override
        public void inject(base.BaseActivity activity) {
            injectBaseActivity(activity);
        }

        private BaseActivitySubcomponent(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
        }
    }

    /**
     * Subcomponent for the movie screens. Providers built in initialize live as long as this
     * instance. The private factory methods build new objects on every call.
     */
    private static final class MoviesViewModelComponent implements app.movies.di.MoviesSubcomponent {
        private Provider<nearestcinemas.PridaZoViewModelImpl> pridaZoViewModelImplProvider;
        private Provider<ViewModel> pridaZoViewModelProvider;
        private Provider<voucher.ClipboardVoucherCopier> clipboardVoucherCopierProvider;
        private Provider<voucher.VoucherCopier> voucherCopierProvider;
        private Provider<app.core.mvp.RxHelperFactory> rxHelperFactoryProvider;
        private Provider<favourites.FavouriteCinemasPresenterImpl> favouriteCinemasPresenterImplProvider;
        private Provider<favourites.FavouriteCinemasPresenter> favouriteCinemasPresenterProvider;
        private Provider<usecases.RewardsSummaryUseCase> rewardsSummaryUseCaseProvider;
        private Provider<voucher.VoucherExpiryFormatterImpl> voucherExpiryFormatterImplProvider;
        private Provider<voucher.VoucherExpiryFormatter> voucherExpiryFormatterProvider;
        private Provider<error.mapping.ErrorMessageMapper> errorMessageMapperProvider;
        private Provider<Activity> activityProvider;
        private Provider<navigation.ActivityNavigator> activityNavigatorProvider;
        private Provider<app.cinema.MoviesNavigatorImpl> moviesNavigatorImplProvider;
        private Provider<app.cinema.MoviesNavigator> moviesNavigatorProvider;
        private Provider<app.tracking.membership.ContentRepositoryHolder> contentRepositoryHolderProvider;
        private Provider<coreservices.UserLocationSource> userLocationSourceProvider;
        private Provider<permissions.PermissionCheckerImpl> permissionCheckerImplProvider;
        private Provider<permissions.PermissionChecker> permissionCheckerProvider;
        private Provider<app.core2.PermissionRequester> permissionRequesterProvider;
        private Provider<permissions.LocationServiceImpl> locationServiceImplProvider;
        private Provider<permissions.LocationService> locationServiceProvider;
        private Provider<app.cinema.rewards.PridaZoUseCase> pridaZoUseCaseProvider;
        private Provider<app.cinema4.CinemaApiMapper> cinemaApiMapperProvider;
        private Provider<app.tracking.membership.FavouriteCinemasFetcher> favouriteCinemasFetcherProvider;
        private Provider<app.tracking.membership.RewardsRepositoryHolder> rewardsRepositoryHolderProvider;
        private Provider<app.tracking.membership.TopFilmsUseCase> topFilmsUseCaseProvider;
        private Provider<usecases.HomeCardsRepositoryImpl> homeCardsRepositoryImplProvider;
        private Provider<usecases.HomeCardsRepository> homeCardsRepositoryProvider;
        private Provider<app.core.mvp.SignOutInProgressChecker> signOutInProgressCheckerProvider;
        private Provider<app.injection.rewardsrepo.SearchRepository> searchRepositoryProvider;
        private Provider<search.SearchViewModelImpl> searchViewModelImplProvider;
        private Provider<cinema.mapping.CinemaItemMapper> cinemaItemMapperProvider;
        private Provider<app.garsavo.NearestCinemasTracker> nearestCinemasTrackerProvider;
        private Provider<app.garsavo.NearestCinemasAnalytics> nearestCinemasAnalyticsProvider;
        private final MoviesViewModelComponent self = this;
        private final AppComponentImpl component;

        /**
         * Each call builds a new view model factory with a fresh interactor, fetcher and use
         * cases. The movies navigator and the sign-out checker come from this subcomponent's
         * shared providers.
         */
        private app.belsatec.BelsaTecViewModelFactory belsaTecViewModelFactory() {
            return new app.belsatec.BelsaTecViewModelFactory(component.coreNavigator(), getBelsaTecInteractor(),
                    favouriteCinemasFetcher(), getCinemaUseCase(), getRewardsStatusUseCase(),
                    (app.cinema.tracking.BelsaTecListener) component.belsaTecListener.get(), component.belsaTecMapper(),
                    errorMessageMapper(), moviesNavigatorProvider.get(), component.dispatcherProvider.get(),
                    component.stringResolver.get(), signOutInProgressCheckerProvider.get());
        }

        private cinema.showtimes.CinemaShowtimesViewModelFactory cinemaShowtimesViewModelFactory() {
            // The casts throw ClassCastException if the app component binds a different type for
            // userRepository or networkInformationProvider.
            return new cinema.showtimes.CinemaShowtimesViewModelFactory(component.dispatcherProvider.get(),
                    activityNavigatorProvider.get(), moviesNavigatorProvider.get(),
                    (app.cinema.tracking.CinemaShowtimesListener) component.cinemaShowtimesListener.get(), getBelsaTecInteractor(),
                    dalvaVoFetcher(), bookingDialogPresenter(), voucherCopierProvider.get(),
                    (UserRepository) component.userRepository.get(), component.authRepository.get(),
                    (NetworkInformationProvider) component.networkInformationProvider.get(), signOutInProgressCheckerProvider.get());
        }

        /**
         * A new factory is made on each call, but its map holds this subcomponent's provider
         * fields. Every factory from here resolves the same two view model classes. Other classes
         * are not in the map.
         */
        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        private usecases.GetRewardsStatusUseCase getRewardsStatusUseCase() {
            return new usecases.GetRewardsStatusUseCase(component.rewardsRepository.get(), component.authRepository.get());
        }

        private app.cinema4.CinemaMapper cinemaMapper() {
            return new app.cinema4.CinemaMapper(new app.cinema4.CinemaAddressMapper());
        }

        private homemappers.HomeSectionMapper homeSectionMapper() {
            return new homemappers.HomeSectionMapper(component.stringResolver.get());
        }

        private app.cinema4.ImageSizeTypeMapper imageSizeTypeMapper() {
            return new app.cinema4.ImageSizeTypeMapper((app.url.UrlResolver) component.urlResolver.get());
        }

        /**
         * Builds its own RewardsSummaryUseCase, separate from the one bookingDialogPresenter
         * creates alongside it.
         */
        private app.tracking.membership.GetBookNowInteractor getBookNowInteractor() {
            return new app.tracking.membership.GetBookNowInteractor(component.rewardsRepository.get(), rewardsSummaryUseCase());
        }

        /**
         * Reads locationServiceProvider, so it must not be called before initialize has run.
         */
        private app.tracking.membership.GetBelsaTecInteractor getBelsaTecInteractor() {
            return new app.tracking.membership.GetBelsaTecInteractor(component.rewardsRepository.get(), locationServiceProvider.get(),
                    cinemaMapper());
        }

        private app.tracking.membership.DalvaVoFetcher dalvaVoFetcher() {
            return new app.tracking.membership.DalvaVoFetcher(component.rewardsRepository.get(), cinemaApiMapper());
        }

        /**
         * Takes the same four inputs as favouriteCinemasFetcherProvider in initialize. If the
         * constructor changes, both must change.
         */
        private app.tracking.membership.FavouriteCinemasFetcher favouriteCinemasFetcher() {
            return new app.tracking.membership.FavouriteCinemasFetcher(component.rewardsRepository.get(), component.authRepository.get(),
                    (app.comparison2.UserLocationRepository) component.userLocationRepository.get(), cinemaApiMapper());
        }

        /**
         * This builds two RewardsSummaryUseCase instances per call: one inside
         * getBookNowInteractor and one passed directly.
         */
        private app.tracking.membership.BookingDialogPresenter bookingDialogPresenter() {
            return new app.tracking.membership.BookingDialogPresenter(getBookNowInteractor(), component.coreNavigator(), rewardsSummaryUseCase(),
                    bookingMessageMapper(), (app.firebase.tracking.FirebaseEventsTracker) component.firebaseEventsTracker.get());
        }

        private app.tracking.membership.FilmDetailsFetcher filmDetailsFetcher() {
            return new app.tracking.membership.FilmDetailsFetcher(component.rewardsRepository.get(), cinemaApiMapper());
        }

        private app.tracking.membership.DalvaVoInteractor dalvaVoInteractor() {
            return new app.tracking.membership.DalvaVoInteractor(component.rewardsRepository.get(), cinemaApiMapper());
        }

        private coreservices.LocationLookupUseCase locationLookupUseCase() {
            return new coreservices.LocationLookupUseCase((geolookup.LocationLookup) component.locationLookup.get());
        }

        /**
         * Takes the same five inputs as rewardsSummaryUseCaseProvider in initialize. Keep the
         * argument order in step with that factory call.
         */
        private usecases.RewardsSummaryUseCase rewardsSummaryUseCase() {
            return new usecases.RewardsSummaryUseCase(component.authRepository.get(), component.sessionManager.get(),
                    (app.di.singletons2.ToggleState) component.toggleState.get(), component.clock.get(),
                    component.rewardsRepository.get());
        }

        /**
         * Order matters. Each factory receives the provider fields as they are at the time of its
         * call, so a field must be assigned before any later statement passes it on. A field read
         * before its assignment would be handed over as null.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            activityNavigatorProvider = scoping.SingleInstance.provider(activityscope.ActivityNavigatorFactory.create(
                    activityProvider = scoping.SingleInstance.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                    component.builderProvider));
            // Reads activityProvider and activityNavigatorProvider, both set by the previous
            // statement. The impl provider is kept, and the wrapped one is what screens receive.
            moviesNavigatorProvider = scoping.SingleInstance.provider(moviesNavigatorImplProvider =
                    moviesnavigation.MoviesNavigatorImplFactory.create(activityProvider, component.coreNavigatorProvider,
                            component.accountTypeProvider, activityNavigatorProvider));
            contentRepositoryHolderProvider = usecases.ContentRepositoryHolderFactory.create(component.remoteServices);
            userLocationSourceProvider = coreservices.UserLocationSourceFactory.create(component.userLocationRepository);
            // permissionCheckerProvider is assigned inline while the requester is built. The
            // location service below needs both, so this statement must stay ahead of it.
            permissionRequesterProvider = permissions.PermissionRequesterFactory.create(permissionCheckerProvider =
                    scoping.SingleInstance.provider(permissionCheckerImplProvider = permissions.PermissionCheckerImplFactory.create(
                            activityProvider, app.core2.TimeSourceFactory.create(), app.core2.PresenterStateFactory.create(),
                            component.activityRouter)));
            // Needs userLocationSourceProvider, permissionRequesterProvider and
            // permissionCheckerProvider from the two statements above.
            locationServiceProvider = scoping.SingleInstance.provider(locationServiceImplProvider =
                    permissions.LocationServiceImplFactory.create(activityProvider, component.locationManager,
                            component.locationSettings, component.applicationRepository, userLocationSourceProvider,
                            permissionRequesterProvider, permissionCheckerProvider, component.uniqueIdProvider));
            // Must follow the location service assignment, which it receives as a provider.
            pridaZoUseCaseProvider = pridazo.PridaZoUseCaseFactory.create(component.rewardsRepository,
                    mappers.CinemaWithDatesMapperFactory.create(), locationServiceProvider);
            // Must precede favouriteCinemasFetcherProvider, which takes this mapper provider.
            cinemaApiMapperProvider = mappers.CinemaApiMapperFactory.create(mappers.ShowtimeApiMapperFactory.create());
            favouriteCinemasFetcherProvider = usecases.FavouriteCinemasFetcherFactory.create(component.rewardsRepository,
                    component.authRepository, component.userLocationRepository, cinemaApiMapperProvider);
            rewardsRepositoryHolderProvider = usecases.RewardsRepositoryHolderFactory.create(component.rewardsRepository);
            topFilmsUseCaseProvider = usecases.TopFilmsUseCaseFactory.create(component.rewardsRepository);
            // Consumes the nearby cinemas use case, favourites fetcher, rewards holder and top
            // films providers. All four must be assigned before this line.
            homeCardsRepositoryProvider = scoping.SingleInstance.provider(homeCardsRepositoryImplProvider =
                    usecases.HomeCardsRepositoryImplFactory.create(contentRepositoryHolderProvider,
                            app.tracking.membership.RewardsDefaultsFactory.create(), component.hubProvider, component.eventBus,
                            pridaZoUseCaseProvider, favouriteCinemasFetcherProvider, component.moviesHomeAnalytics,
                            component.authRepository, component.coreNavigatorProvider, rewardsRepositoryHolderProvider,
                            topFilmsUseCaseProvider));
            // Built from activityNavigatorProvider. The search, nearby cinemas and membership view
            // models take it, so it must stay ahead of them.
            signOutInProgressCheckerProvider = scoping.SingleInstance.provider(
                    activityscope.SignOutInProgressCheckerFactory.create(activityNavigatorProvider, component.sessionManager));
            searchRepositoryProvider = searchdata.SearchRepositoryFactory.create(component.rewardsRepository,
                    mappers.CinemaWithDatesMapperFactory.create(), locationServiceProvider);
            // Left unwrapped, unlike the nearby cinemas view model. This exact provider object is
            // what both view model maps hold.
            searchViewModelImplProvider = search.SearchViewModelImplFactory.create(moviesNavigatorProvider,
                    component.interactorProvider, component.eventBus, searchRepositoryProvider, component.coreNavigatorProvider,
                    component.dispatcherProvider, favouriteCinemasFetcherProvider, searchconfig.SearchConfigFactory.create(),
                    signOutInProgressCheckerProvider);
            cinemaItemMapperProvider = cinemaitems.CinemaItemMapperFactory.create(component.stringResolver);
            nearestCinemasAnalyticsProvider = scoping.SingleInstance.provider(nearestCinemasTrackerProvider =
                    nearestanalytics.NearestCinemasTrackerFactory.create(component.tracker, component.screenViewTracker));
            // The wrapped provider goes into the view model maps. The impl provider is kept
            // alongside it.
            pridaZoViewModelProvider = scoping.SingleInstance.provider(pridaZoViewModelImplProvider =
                    nearestcinemas.PridaZoViewModelImplFactory.create(moviesNavigatorProvider, component.stringResolver,
                            component.coreNavigatorProvider, pridaZoUseCaseProvider, component.favouritesProvider,
                            cinemaItemMapperProvider, component.cacheProvider, nearestCinemasAnalyticsProvider,
                            component.dispatcherProvider, favouriteCinemasFetcherProvider, signOutInProgressCheckerProvider));
            voucherCopierProvider = scoping.SingleInstance.provider(clipboardVoucherCopierProvider =
                    voucher.ClipboardVoucherCopierFactory.create(component.context, component.toggleState));
            // rxHelperFactoryProvider is assigned inline from activityProvider and the app
            // schedulers, then handed to the presenter factory.
            favouriteCinemasPresenterProvider = scoping.SingleInstance.provider(favouriteCinemasPresenterImplProvider =
                    favourites.FavouriteCinemasPresenterImplFactory.create(rxHelperFactoryProvider =
                                    scoping.SingleInstance.provider(activityscope.ActivityRxHelperFactory.create(activityProvider,
                                            component.rxSchedulers)),
                            moviesNavigatorProvider, favouriteCinemasFetcherProvider, component.favouritesStore,
                            component.cacheProvider));
            // Mirrors rewardsSummaryUseCase() with the same five inputs. MembershipComponent reads
            // this provider.
            rewardsSummaryUseCaseProvider = usecases.RewardsSummaryUseCaseFactory.create(component.authRepository,
                    component.sessionManager, component.toggleState, component.clock, component.rewardsRepository);
            voucherExpiryFormatterProvider = scoping.SingleInstance.provider(voucherExpiryFormatterImplProvider =
                    voucher.VoucherExpiryFormatterImplFactory.create(component.context));
            // MembershipComponent reads this provider. Screens here use errorMessageMapper(),
            // which creates a new instance per call.
            errorMessageMapperProvider = errors.ErrorMessageMapperFactory.create(component.stringResolver);
        }

        /**
         * Base delegate factory first, then the movies navigator, then age gate analytics. The
         * cast throws if pelneFenAnalytics is bound to another type.
         */
        private PelneFenActivity injectPelneFenActivity(PelneFenActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            pelnefen.PelneFenActivityInjector.injectPelneFenAnalytics(activity,
                    (app.pelnefen.analytics.PelneFenAnalytics) component.pelneFenAnalytics.get());
            return activity;
        }

        /**
         * A view, so it gets no base delegate factory or navigator, only the analytics and the age
         * rating gate.
         */
        private PelneFenView injectPelneFenView(PelneFenView view) {
            agegateview.PelneFenViewInjector.injectPelneFenAnalytics(view,
                    (app.pelnefen.analytics.PelneFenAnalytics) component.pelneFenAnalytics.get());
            agegateview.PelneFenViewInjector.injectAgeRatingGate(view, (app.comparison2.AgeRatingGate) component.ageRatingGate.get());
            return view;
        }

        private BelsaTecActivity injectBelsaTecActivity(BelsaTecActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            cinemadetailsui.BelsaTecActivityInjector.injectViewModelFactory(activity, belsaTecViewModelFactory());
            return activity;
        }

        /**
         * Only base wiring and the navigator. The showtimes view model factory goes to
         * CinemaShowtimesFragment instead.
         */
        private CinemaShowtimesActivity injectCinemaShowtimesActivity(CinemaShowtimesActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        /**
         * Fragments get the screen view tracker and deep link delegate instead of the activity
         * delegate factory. They then get the navigator and a view model factory built for this
         * injection.
         */
        private cinema.showtimes.CinemaShowtimesFragment injectCinemaShowtimesFragment(
                cinema.showtimes.CinemaShowtimesFragment fragment) {
            base.BaseFragmentInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            base.BaseFragmentInjector.injectDeepLinkDelegate(fragment,
                    (app.base.DeepLinkIntentDelegate.Factory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            cinemashowtimes.CinemaShowtimesFragmentInjector.injectViewModelFactory(fragment, cinemaShowtimesViewModelFactory());
            return fragment;
        }

        private FavouriteCinemasActivity injectFavouriteCinemasActivity(FavouriteCinemasActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            favourites.FavouriteCinemasActivityInjector.injectPresenter(activity, favouriteCinemasPresenterProvider.get());
            return activity;
        }

        private FilmGalleryActivity injectFilmGalleryActivity(FilmGalleryActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            film.gallery.injection.FilmGalleryActivityInjector.injectImageLoader(activity, (app.image.ImageLoader) component.imageLoader.get());
            film.gallery.injection.FilmGalleryActivityInjector.injectGalleryTracking(activity,
                    (app.movies.tracking.GalleryTracking) component.galleryTracking.get());
            return activity;
        }

        private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            moviedetails.MovieDetailsActivityInjector.injectViewModelFactory(activity, filmDetailsViewModelFactory());
            return activity;
        }

        private MovieShowTimesActivity injectMovieShowTimesActivity(MovieShowTimesActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        private dalvavo.DalvaVoFragment injectDalvaVoFragment(dalvavo.DalvaVoFragment fragment) {
            base.BaseFragmentInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            base.BaseFragmentInjector.injectDeepLinkDelegate(fragment,
                    (app.base.DeepLinkIntentDelegate.Factory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            dalvavo.DalvaVoFragmentInjector.injectViewModelFactory(fragment, dalvaVoViewModelFactory());
            return fragment;
        }

        private MoviesHomeFragment injectMoviesHomeFragment(MoviesHomeFragment fragment) {
            base.BaseFragmentInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            base.BaseFragmentInjector.injectDeepLinkDelegate(fragment,
                    (app.base.DeepLinkIntentDelegate.Factory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            movieshome.MoviesHomeFragmentInjector.injectViewModelFactory(fragment, homeViewModelFactory());
            return fragment;
        }

        private movies.search.ui.MoviesSearchFragment injectMoviesSearchFragment(movies.search.ui.MoviesSearchFragment fragment) {
            base.BaseFragmentInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            base.BaseFragmentInjector.injectDeepLinkDelegate(fragment,
                    (app.base.DeepLinkIntentDelegate.Factory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            // Uses the shared map factory, so the fragment can obtain SearchViewModel or
            // PridaZoViewModel.
            search.MoviesSearchFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private SearchActivity injectSearchActivity(SearchActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            video.VideoPlayerActivityInjector.injectVideoAnalytics(activity,
                    (app.tracking.VideoAnalytics) component.videoAnalytics.get());
            return activity;
        }

        /**
         * Two keys: SearchViewModel maps to the unwrapped search provider, and
         * PridaZoViewModel maps to the wrapped nearby provider. Adding a screen view model
         * here means adding a key and a provider field.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofTwo(movies.search.ui.SearchViewModel.class, searchViewModelImplProvider,
                    pridazo.PridaZoViewModel.class, pridaZoViewModelProvider);
        }

        private app.cinema4.CinemaApiMapper cinemaApiMapper() {
            return new app.cinema4.CinemaApiMapper(new mappers.ShowtimeApiMapper());
        }

        /**
         * A fresh interactor, fetcher, booking presenter and mapper are built per call. The
         * location service, voucher copier, navigator and sign-out checker are shared.
         */
        private filmshowtimesvm.DalvaVoViewModelFactory dalvaVoViewModelFactory() {
            return new filmshowtimesvm.DalvaVoViewModelFactory(dalvaVoInteractor(), locationLookupUseCase(),
                    filmDetailsFetcher(), locationServiceProvider.get(), component.clock.get(),
                    (app.movies.tracking.ShowtimesTracking) component.showtimesTracking.get(),
                    (app.core.UrlSigner) component.urlSigner.get(), bookingDialogPresenter(), component.coreNavigator(),
                    voucherCopierProvider.get(), imageSizeTypeMapper(), moviesNavigatorProvider.get(),
                    component.dispatcherProvider.get(), (NetworkInformationProvider) component.networkInformationProvider.get(),
                    signOutInProgressCheckerProvider.get());
        }

        private app.filmdetails.FilmDetailsViewModelFactory filmDetailsViewModelFactory() {
            return new app.filmdetails.FilmDetailsViewModelFactory(filmDetailsFetcher(),
                    (app.movies.tracking.FilmDetailsTracking) component.filmDetailsTracking.get(), ageRatingMapper(),
                    moviesNavigatorProvider.get(), (app.pelnefen.analytics.PelneFenAnalytics) component.pelneFenAnalytics.get(),
                    (app.comparison2.AgeRatingGate) component.ageRatingGate.get(), errorMessageMapper(),
                    new app.moviedetails.FilmDetailsMapper(), component.dispatcherProvider.get(),
                    signOutInProgressCheckerProvider.get());
        }

        private app.booking.voucher.BookingMessageMapper bookingMessageMapper() {
            return new app.booking.voucher.BookingMessageMapper(component.stringResolver.get());
        }

        private error.mapping.ErrorMessageMapper errorMessageMapper() {
            return new error.mapping.ErrorMessageMapper(component.stringResolver.get());
        }

        private homemappers.HomeBannerMapper homeBannerMapper() {
            return new homemappers.HomeBannerMapper(component.stringResolver.get());
        }

        /**
         * permissionRequester() wraps the shared permission checker in a new requester. The same
         * checker is also passed directly, so both see the same instance.
         */
        private app.home.viewmodel.HomeViewModelFactory homeViewModelFactory() {
            return new app.home.viewmodel.HomeViewModelFactory(component.dispatcherProvider.get(), homeCardsRepositoryProvider.get(),
                    component.coreNavigator(), component.clock.get(), homeBannerMapper(), homeSectionMapper(),
                    (movies.analytics.MoviesAnalyticsTracker) component.moviesAnalyticsTracker.get(),
                    (app.movies.MoviesHomeAnalytics) component.moviesHomeAnalytics.get(), notificationPermissionChecker(),
                    permissionResultHandler(), permissionRequester(), component.stringResolver.get(),
                    moviesNavigatorProvider.get(), linkNavigator(), component.homeScreenMapper(), new home.HomeItemsMapper(),
                    pridaZoUseCase(), permissionCheckerProvider.get(), signOutInProgressCheckerProvider.get());
        }

        /**
         * Same inputs as pridaZoUseCaseProvider in initialize, built directly instead of
         * through the provider.
         */
        private app.cinema.rewards.PridaZoUseCase pridaZoUseCase() {
            return new app.cinema.rewards.PridaZoUseCase(component.rewardsRepository.get(), new app.cinema4.CinemaWithDatesMapper(),
                    locationServiceProvider.get());
        }

        /**
         * Same input as permissionRequesterProvider in initialize, but a new instance per call.
         */
        private app.core2.PermissionRequester permissionRequester() {
            return new app.core2.PermissionRequester(permissionCheckerProvider.get());
        }

        private links.LinkNavigator linkNavigator() {
            return new links.LinkNavigator(activityNavigatorProvider.get(), component.coreNavigator());
        }

        private app.core2.NotificationPermissionChecker notificationPermissionChecker() {
            return new app.core2.NotificationPermissionChecker(component.applicationRepository.get());
        }

        private filmdetailsmappers.AgeRatingMapper ageRatingMapper() {
            return new filmdetailsmappers.AgeRatingMapper((app.comparison2.AgeRatingGate) component.ageRatingGate.get());
        }

        private app.core2.PermissionResultHandler permissionResultHandler() {
            return new app.core2.PermissionResultHandler(component.applicationRepository.get());
        }

        private usecases.GetCinemaUseCase getCinemaUseCase() {
            return new usecases.GetCinemaUseCase(component.rewardsRepository.get(), component.authRepository.get(),
                    cinemaApiMapper());
        }

        @Override
        public void inject(MovieShowTimesActivity activity) {
            injectMovieShowTimesActivity(activity);
        }

        @Override
        public void inject(FilmGalleryActivity activity) {
            injectFilmGalleryActivity(activity);
        }

        @Override
        public void inject(movies.search.ui.MoviesSearchFragment fragment) {
            injectMoviesSearchFragment(fragment);
        }

        /**
         * Each call creates a new membership subcomponent with its own voucher code view model
         * provider. The parent's providers are shared through self.
         */
        @Override
        public movies.membership.VelleNixSubcomponent velleNixSubcomponent() {
            return new MembershipComponent(component, self);
        }

        @Override
        public void inject(cinema.showtimes.CinemaShowtimesFragment fragment) {
            injectCinemaShowtimesFragment(fragment);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void inject(PelneFenView view) {
            injectPelneFenView(view);
        }

        @Override
        public void inject(MovieDetailsActivity activity) {
            injectMovieDetailsActivity(activity);
        }

        @Override
        public void inject(FavouriteCinemasActivity activity) {
            injectFavouriteCinemasActivity(activity);
        }

        /**
         * Each call creates a new subcomponent backed by this one.
         */
        @Override
        public app.seldebex.NearestCinemasSubcomponent nearestCinemasSubcomponent() {
            return new NearestCinemasComponent(component, self);
        }

        @Override
        public void inject(MoviesHomeFragment fragment) {
            injectMoviesHomeFragment(fragment);
        }

        @Override
        public void inject(dalvavo.DalvaVoFragment fragment) {
            injectDalvaVoFragment(fragment);
        }

        @Override
        public void inject(BelsaTecActivity activity) {
            injectBelsaTecActivity(activity);
        }

        @Override
        public void inject(PelneFenActivity activity) {
            injectPelneFenActivity(activity);
        }

        @Override
        public void inject(VideoPlayerActivity activity) {
            injectVideoPlayerActivity(activity);
        }

        @Override
        public void inject(CinemaShowtimesActivity activity) {
            injectCinemaShowtimesActivity(activity);
        }

        private MoviesViewModelComponent(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Has no providers of its own. It borrows the navigator and view model factory from the movies
     * subcomponent it was built with.
     */
    private static final class NearestCinemasComponent implements app.seldebex.NearestCinemasSubcomponent {
        private final NearestCinemasComponent self = this;
        private final AppComponentImpl component;
        private final MoviesViewModelComponent moviesComponent;

        private NearestCinemasActivity injectNearestCinemasActivity(NearestCinemasActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesComponent.moviesNavigatorProvider.get());
            // Uses the parent's factory, so NearestCinemasActivity can only resolve
            // SearchViewModel and PridaZoViewModel.
            nearestcinemas.NearestCinemasActivityInjector.injectViewModelFactory(activity, moviesComponent.viewModelFactory());
            return activity;
        }

        @Override
        public void inject(NearestCinemasActivity activity) {
            injectNearestCinemasActivity(activity);
        }

        private NearestCinemasComponent(AppComponentImpl componentImpl, MoviesViewModelComponent moviesComponentImpl) {
            component = componentImpl;
            moviesComponent = moviesComponentImpl;
        }
    }

    /**
     * Subcomponent for the membership screen. It adds the voucher code view model on top of the
     * parent's providers.
     */
    private static final class MembershipComponent implements movies.membership.VelleNixSubcomponent {
        private Provider<vouchercode.VoucherCodeViewModelImpl> voucherCodeViewModelImplProvider;
        private Provider<ViewModel> voucherCodeViewModelProvider;
        private final MembershipComponent self = this;
        private final AppComponentImpl component;
        private final MoviesViewModelComponent moviesComponent;

        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        /**
         * Reads moviesComponent's provider fields, which are set because the parent's constructor
         * ran its own initialize first.
         */
        private void initialize() {
            voucherCodeViewModelProvider = scoping.SingleInstance.provider(voucherCodeViewModelImplProvider =
                    vouchercode.VoucherCodeViewModelImplFactory.create(component.toggleState,
                            moviesComponent.rewardsSummaryUseCaseProvider, moviesComponent.voucherExpiryFormatterProvider,
                            component.clock, moviesComponent.voucherCopierProvider, moviesComponent.errorMessageMapperProvider,
                            moviesComponent.moviesNavigatorProvider, component.stringResolver, component.dispatcherProvider,
                            moviesComponent.signOutInProgressCheckerProvider));
        }

        private VelleNixActivity injectVelleNixActivity(VelleNixActivity activity) {
            base.BaseActivityInjector.injectDelegateFactory(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesComponent.moviesNavigatorProvider.get());
            membership.VelleNixActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        /**
         * Three keys. The first two reuse the parent's provider objects, so membership and parent
         * screens resolve those view models through the same providers.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofThree(movies.search.ui.SearchViewModel.class, moviesComponent.searchViewModelImplProvider,
                    pridazo.PridaZoViewModel.class, moviesComponent.pridaZoViewModelProvider,
                    app.vellenix.ui.VoucherCodeViewModel.class, voucherCodeViewModelProvider);
        }

        @Override
        public void inject(VelleNixActivity activity) {
            injectVelleNixActivity(activity);
        }

        /**
         * Both references must be set before initialize, which reads them.
         */
        private MembershipComponent(AppComponentImpl componentImpl, MoviesViewModelComponent moviesComponentImpl) {
            component = componentImpl;
            moviesComponent = moviesComponentImpl;
            initialize();
        }
    }

    /**
     * Subcomponent that injects RewardsWidget. Its activity, navigator and sign-out providers are
     * separate from the movies subcomponent's.
     */
    private static final class ReviewsComponent implements rewardswidgetdi.RewardsWidgetSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<navigation.ActivityNavigator> activityNavigatorProvider;
        private Provider<links.LinkNavigator> linkNavigatorProvider;
        private Provider<rewardswidgettracking.RewardsWidgetTrackerImpl> rewardsWidgetTrackerImplProvider;
        private Provider<rewardswidgettracking.RewardsWidgetTracker> rewardsWidgetTrackerProvider;
        private Provider<launchpad.RewardsLaunchpadSource> rewardsLaunchpadSourceProvider;
        private Provider<app.core.mvp.SignOutInProgressChecker> signOutInProgressCheckerProvider;
        private Provider<rewardswidget.RewardsWidgetViewModelImpl> rewardsWidgetViewModelImplProvider;
        private final ReviewsComponent self = this;
        private final AppComponentImpl component;

        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        /**
         * activityProvider and activityNavigatorProvider are assigned inline, innermost first,
         * before the link navigator factory receives them.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            linkNavigatorProvider = links.LinkNavigatorFactory.create(activityNavigatorProvider =
                    scoping.SingleInstance.provider(activityscope.ActivityNavigatorFactory.create(
                            activityProvider = scoping.SingleInstance.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                            component.builderProvider)),
                    component.coreNavigatorProvider);
            rewardsWidgetTrackerProvider = scoping.SingleInstance.provider(rewardsWidgetTrackerImplProvider =
                    rewardswidgettracking.RewardsWidgetTrackerImplFactory.create(component.tracker));
            rewardsLaunchpadSourceProvider = launchpad.RewardsLaunchpadSourceFactory.create(component.authState);
            // Must follow the navigator assignment above and precede the widget view model, which
            // takes it.
            signOutInProgressCheckerProvider = scoping.SingleInstance.provider(
                    activityscope.SignOutInProgressCheckerFactory.create(activityNavigatorProvider, component.sessionManager));
            // Unwrapped. This provider object is the single entry in viewModelMap.
            rewardsWidgetViewModelImplProvider = rewardswidget.RewardsWidgetViewModelImplFactory.create(component.dispatcherProvider,
                    activityNavigatorProvider, linkNavigatorProvider, rewardsWidgetTrackerProvider, component.uiContractsHolder,
                    rewardsLaunchpadSourceProvider, component.authState, signOutInProgressCheckerProvider);
        }

        /**
         * The widget receives only a view model factory, with no base or navigator injection.
         */
        private rewards.RewardsWidget injectRewardsWidget(rewards.RewardsWidget widget) {
            rewardswidget.RewardsWidgetInjector.injectViewModelFactory(widget, viewModelFactory());
            return widget;
        }

        /**
         * Only RewardsWidgetViewModel resolves through this factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofOne(rewards.RewardsWidgetViewModel.class, rewardsWidgetViewModelImplProvider);
        }

        @Override
        public void inject(rewards.RewardsWidget widget) {
            injectRewardsWidget(widget);
        }

        private ReviewsComponent(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }
}
