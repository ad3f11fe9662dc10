/*
 * Dagger-style factory that assembles a CinemaRepositoryImpl from thirty-three collaborators
 * covering cinemas, films, stores, memberships, vouchers, favourites and session actions. The
 * factory holds only Provider handles, and nothing is resolved until get() runs. get() pulls one
 * instance from every provider and passes them positionally to newInstance, which calls the
 * repository constructor. The static create and newInstance methods let component code either keep
 * this factory as a provider or build the repository directly from instances it already has. Apart
 * from the provider references set once at construction, no state is kept between calls.
 */
package app2;

import javax.inject.Provider;

import app.cinema5.CinemaListUseCase;
import app.cinema5.CinemaMapper;
import app.cinema5.DayOfWeekChecker;
import app.cinema5.FavouritesCreateUseCase;
import app.cinema5.FavouritesDeleteUseCase;
import app.cinema5.FavouritesFetcher;
import app.cinema5.FilmDetailsUseCase;
import app.cinema5.FilmSearchUseCase;
import app.cinema5.FilmShowtimesUseCase;
import app.cinema5.GetBookingConfirmationUseCase;
import app.cinema5.GetCinemaDetailsUseCase;
import app.cinema5.GetCinemaWithDistanceUseCase;
import app.cinema5.GetCurrentTimeUseCase;
import app.cinema5.GetNearestCinemasUseCase;
import app.cinema5.GetRestaurantsUseCase;
import app.cinema5.GetRewardsMembershipsUseCase;
import app.cinema5.MembershipIdUseCase;
import app.cinema5.MembershipsUseCase;
import app.cinema5.NearbyServicesUseCase;
import app.cinema5.QrCodeFetcher;
import app.cinema5.RestaurantsUseCase;
import app.cinema5.SearchCinemasUseCase;
import app.cinema5.ServicesByTypeUseCase;
import app.cinema5.SignOutUseCase;
import app.cinema5.StoreDetailLoader;
import app.cinema5.StoreSearchFetcher;
import app.cinema5.StoreSearcher;
import app.cinema5.ClosestShowingsUseCase;
import app.cinema5.ComingSoonFilmsUseCase;
import app.cinema5.TopFilmsUseCase;
import app.cinema5.VoucherFetcher;
import app.cinema5.VoucherListUseCase;
import app.di.factory.ExceptionMapper;

import dagger.internal.Factory;

/**
 * Produces a new CinemaRepositoryImpl on every get() because newInstance always calls the
 * constructor. A single shared repository would have to come from a caching wrapper such as
 * DoubleCheck placed around this factory; the factory itself never caches.
 */
public final class AppStateFactory implements Factory<CinemaRepositoryImpl> {
  /**
   * Each field holds a Provider rather than the dependency itself, so constructing this factory
   * builds no use case. A provider is only asked for a value inside get(). All fields are final
   * and assigned once in the constructor.
   */
  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  private final Provider<StoreDetailLoader> storeDetailLoaderProvider;

  private final Provider<StoreSearcher> storeSearcherProvider;

  private final Provider<GetCinemaWithDistanceUseCase> getCinemaWithDistanceUseCaseProvider;

  private final Provider<ServicesByTypeUseCase> servicesByTypeUseCaseProvider;

  private final Provider<NearbyServicesUseCase> nearbyServicesUseCaseProvider;

  private final Provider<MembershipIdUseCase> membershipIdUseCaseProvider;

  private final Provider<VoucherFetcher> voucherFetcherProvider;

  private final Provider<VoucherListUseCase> voucherListUseCaseProvider;

  private final Provider<MembershipsUseCase> membershipsUseCaseProvider;

  private final Provider<GetRewardsMembershipsUseCase> getRewardsMembershipsUseCaseProvider;

  private final Provider<TopFilmsUseCase> topFilmsUseCaseProvider;

  private final Provider<FilmDetailsUseCase> filmDetailsUseCaseProvider;

  private final Provider<StoreSearchFetcher> storeSearchFetcherProvider;

  private final Provider<FilmShowtimesUseCase> filmShowtimesUseCaseProvider;

  private final Provider<ClosestShowingsUseCase> closestShowingsUseCaseProvider;

  private final Provider<GetCinemaDetailsUseCase> getCinemaDetailsUseCaseProvider;

  private final Provider<ComingSoonFilmsUseCase> comingSoonFilmsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<QrCodeFetcher> qrCodeFetcherProvider;

  private final Provider<FilmSearchUseCase> filmSearchUseCaseProvider;

  private final Provider<GetNearestCinemasUseCase> getNearestCinemasUseCaseProvider;

  private final Provider<SearchCinemasUseCase> searchCinemasUseCaseProvider;

  private final Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCaseProvider;

  private final Provider<FavouritesCreateUseCase> favouritesCreateUseCaseProvider;

  private final Provider<CinemaMapper> cinemaMapperProvider;

  private final Provider<FavouritesFetcher> favouritesFetcherProvider;

  private final Provider<CinemaListUseCase> cinemaListUseCaseProvider;

  private final Provider<FavouritesDeleteUseCase> favouritesDeleteUseCaseProvider;

  private final Provider<RestaurantsUseCase> restaurantsUseCaseProvider;

  private final Provider<DayOfWeekChecker> dayOfWeekCheckerProvider;

  /**
   * The exception mapper is the last constructor argument of CinemaRepositoryImpl. When a
   * dependency is added or removed, keep the field list, this constructor, create, newInstance and
   * get aligned with that constructor's parameter order.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider would only show up
   * as a NullPointerException when get() dereferences it.
   */
  public AppStateFactory(Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<StoreDetailLoader> storeDetailLoaderProvider,
      Provider<StoreSearcher> storeSearcherProvider,
      Provider<GetCinemaWithDistanceUseCase> getCinemaWithDistanceUseCaseProvider,
      Provider<ServicesByTypeUseCase> servicesByTypeUseCaseProvider,
      Provider<NearbyServicesUseCase> nearbyServicesUseCaseProvider,
      Provider<MembershipIdUseCase> membershipIdUseCaseProvider,
      Provider<VoucherFetcher> voucherFetcherProvider,
      Provider<VoucherListUseCase> voucherListUseCaseProvider,
      Provider<MembershipsUseCase> membershipsUseCaseProvider,
      Provider<GetRewardsMembershipsUseCase> getRewardsMembershipsUseCaseProvider,
      Provider<TopFilmsUseCase> topFilmsUseCaseProvider,
      Provider<FilmDetailsUseCase> filmDetailsUseCaseProvider,
      Provider<StoreSearchFetcher> storeSearchFetcherProvider,
      Provider<FilmShowtimesUseCase> filmShowtimesUseCaseProvider,
      Provider<ClosestShowingsUseCase> closestShowingsUseCaseProvider,
      Provider<GetCinemaDetailsUseCase> getCinemaDetailsUseCaseProvider,
      Provider<ComingSoonFilmsUseCase> comingSoonFilmsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<QrCodeFetcher> qrCodeFetcherProvider,
      Provider<FilmSearchUseCase> filmSearchUseCaseProvider,
      Provider<GetNearestCinemasUseCase> getNearestCinemasUseCaseProvider,
      Provider<SearchCinemasUseCase> searchCinemasUseCaseProvider,
      Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCaseProvider,
      Provider<FavouritesCreateUseCase> favouritesCreateUseCaseProvider,
      Provider<CinemaMapper> cinemaMapperProvider,
      Provider<FavouritesFetcher> favouritesFetcherProvider,
      Provider<CinemaListUseCase> cinemaListUseCaseProvider,
      Provider<FavouritesDeleteUseCase> favouritesDeleteUseCaseProvider,
      Provider<RestaurantsUseCase> restaurantsUseCaseProvider,
      Provider<DayOfWeekChecker> dayOfWeekCheckerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    // Each assignment mirrors one parameter. No provider is wrapped or cached here, so the
    // factory's instance policy is entirely that of the providers it receives.
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
    this.storeDetailLoaderProvider = storeDetailLoaderProvider;
    this.storeSearcherProvider = storeSearcherProvider;
    this.getCinemaWithDistanceUseCaseProvider = getCinemaWithDistanceUseCaseProvider;
    this.servicesByTypeUseCaseProvider = servicesByTypeUseCaseProvider;
    this.nearbyServicesUseCaseProvider = nearbyServicesUseCaseProvider;
    this.membershipIdUseCaseProvider = membershipIdUseCaseProvider;
    this.voucherFetcherProvider = voucherFetcherProvider;
    this.voucherListUseCaseProvider = voucherListUseCaseProvider;
    this.membershipsUseCaseProvider = membershipsUseCaseProvider;
    this.getRewardsMembershipsUseCaseProvider = getRewardsMembershipsUseCaseProvider;
    this.topFilmsUseCaseProvider = topFilmsUseCaseProvider;
    this.filmDetailsUseCaseProvider = filmDetailsUseCaseProvider;
    this.storeSearchFetcherProvider = storeSearchFetcherProvider;
    this.filmShowtimesUseCaseProvider = filmShowtimesUseCaseProvider;
    this.closestShowingsUseCaseProvider = closestShowingsUseCaseProvider;
    this.getCinemaDetailsUseCaseProvider = getCinemaDetailsUseCaseProvider;
    this.comingSoonFilmsUseCaseProvider = comingSoonFilmsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.qrCodeFetcherProvider = qrCodeFetcherProvider;
    this.filmSearchUseCaseProvider = filmSearchUseCaseProvider;
    this.getNearestCinemasUseCaseProvider = getNearestCinemasUseCaseProvider;
    this.searchCinemasUseCaseProvider = searchCinemasUseCaseProvider;
    this.getBookingConfirmationUseCaseProvider = getBookingConfirmationUseCaseProvider;
    this.favouritesCreateUseCaseProvider = favouritesCreateUseCaseProvider;
    this.cinemaMapperProvider = cinemaMapperProvider;
    this.favouritesFetcherProvider = favouritesFetcherProvider;
    this.cinemaListUseCaseProvider = cinemaListUseCaseProvider;
    this.favouritesDeleteUseCaseProvider = favouritesDeleteUseCaseProvider;
    this.restaurantsUseCaseProvider = restaurantsUseCaseProvider;
    this.dayOfWeekCheckerProvider = dayOfWeekCheckerProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Static entry point for component code. It adds nothing over the constructor and forwards the
   * same providers in the same order.
   */
  public static AppStateFactory create(
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<StoreDetailLoader> storeDetailLoaderProvider,
      Provider<StoreSearcher> storeSearcherProvider,
      Provider<GetCinemaWithDistanceUseCase> getCinemaWithDistanceUseCaseProvider,
      Provider<ServicesByTypeUseCase> servicesByTypeUseCaseProvider,
      Provider<NearbyServicesUseCase> nearbyServicesUseCaseProvider,
      Provider<MembershipIdUseCase> membershipIdUseCaseProvider,
      Provider<VoucherFetcher> voucherFetcherProvider,
      Provider<VoucherListUseCase> voucherListUseCaseProvider,
      Provider<MembershipsUseCase> membershipsUseCaseProvider,
      Provider<GetRewardsMembershipsUseCase> getRewardsMembershipsUseCaseProvider,
      Provider<TopFilmsUseCase> topFilmsUseCaseProvider,
      Provider<FilmDetailsUseCase> filmDetailsUseCaseProvider,
      Provider<StoreSearchFetcher> storeSearchFetcherProvider,
      Provider<FilmShowtimesUseCase> filmShowtimesUseCaseProvider,
      Provider<ClosestShowingsUseCase> closestShowingsUseCaseProvider,
      Provider<GetCinemaDetailsUseCase> getCinemaDetailsUseCaseProvider,
      Provider<ComingSoonFilmsUseCase> comingSoonFilmsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<QrCodeFetcher> qrCodeFetcherProvider,
      Provider<FilmSearchUseCase> filmSearchUseCaseProvider,
      Provider<GetNearestCinemasUseCase> getNearestCinemasUseCaseProvider,
      Provider<SearchCinemasUseCase> searchCinemasUseCaseProvider,
      Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCaseProvider,
      Provider<FavouritesCreateUseCase> favouritesCreateUseCaseProvider,
      Provider<CinemaMapper> cinemaMapperProvider,
      Provider<FavouritesFetcher> favouritesFetcherProvider,
      Provider<CinemaListUseCase> cinemaListUseCaseProvider,
      Provider<FavouritesDeleteUseCase> favouritesDeleteUseCaseProvider,
      Provider<RestaurantsUseCase> restaurantsUseCaseProvider,
      Provider<DayOfWeekChecker> dayOfWeekCheckerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new AppStateFactory(getRestaurantsUseCaseProvider, getCurrentTimeUseCaseProvider, storeDetailLoaderProvider, storeSearcherProvider, getCinemaWithDistanceUseCaseProvider, servicesByTypeUseCaseProvider, nearbyServicesUseCaseProvider, membershipIdUseCaseProvider, voucherFetcherProvider, voucherListUseCaseProvider, membershipsUseCaseProvider, getRewardsMembershipsUseCaseProvider, topFilmsUseCaseProvider, filmDetailsUseCaseProvider, storeSearchFetcherProvider, filmShowtimesUseCaseProvider, closestShowingsUseCaseProvider, getCinemaDetailsUseCaseProvider, comingSoonFilmsUseCaseProvider, signOutUseCaseProvider, qrCodeFetcherProvider, filmSearchUseCaseProvider, getNearestCinemasUseCaseProvider, searchCinemasUseCaseProvider, getBookingConfirmationUseCaseProvider, favouritesCreateUseCaseProvider, cinemaMapperProvider, favouritesFetcherProvider, cinemaListUseCaseProvider, favouritesDeleteUseCaseProvider, restaurantsUseCaseProvider, dayOfWeekCheckerProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repository directly from already-resolved instances, bypassing the providers; get()
   * delegates here. Every parameter has a distinct type, so two arguments in swapped positions
   * fail to compile instead of silently wiring the wrong collaborator. A new dependency still has
   * to be added to this list, the constructor call below and get() together.
   */
  public static CinemaRepositoryImpl newInstance(GetRestaurantsUseCase getRestaurantsUseCase,
      GetCurrentTimeUseCase getCurrentTimeUseCase, StoreDetailLoader storeDetailLoader,
      StoreSearcher storeSearcher, GetCinemaWithDistanceUseCase getCinemaWithDistanceUseCase,
      ServicesByTypeUseCase servicesByTypeUseCase, NearbyServicesUseCase nearbyServicesUseCase,
      MembershipIdUseCase membershipIdUseCase, VoucherFetcher voucherFetcher,
      VoucherListUseCase voucherListUseCase, MembershipsUseCase membershipsUseCase,
      GetRewardsMembershipsUseCase getRewardsMembershipsUseCase,
      TopFilmsUseCase topFilmsUseCase, FilmDetailsUseCase filmDetailsUseCase,
      StoreSearchFetcher storeSearchFetcher, FilmShowtimesUseCase filmShowtimesUseCase,
      ClosestShowingsUseCase closestShowingsUseCase,
      GetCinemaDetailsUseCase getCinemaDetailsUseCase,
      ComingSoonFilmsUseCase comingSoonFilmsUseCase, SignOutUseCase signOutUseCase,
      QrCodeFetcher qrCodeFetcher, FilmSearchUseCase filmSearchUseCase,
      GetNearestCinemasUseCase getNearestCinemasUseCase,
      SearchCinemasUseCase searchCinemasUseCase,
      GetBookingConfirmationUseCase getBookingConfirmationUseCase,
      FavouritesCreateUseCase favouritesCreateUseCase, CinemaMapper cinemaMapper,
      FavouritesFetcher favouritesFetcher, CinemaListUseCase cinemaListUseCase,
      FavouritesDeleteUseCase favouritesDeleteUseCase, RestaurantsUseCase restaurantsUseCase,
      DayOfWeekChecker dayOfWeekChecker, ExceptionMapper exceptionMapper) {
    // Passes arguments to the CinemaRepositoryImpl constructor in the same positional order as
    // this method's parameters, creating a fresh object each time.
    return new CinemaRepositoryImpl(getRestaurantsUseCase, getCurrentTimeUseCase, storeDetailLoader, storeSearcher, getCinemaWithDistanceUseCase, servicesByTypeUseCase, nearbyServicesUseCase, membershipIdUseCase, voucherFetcher, voucherListUseCase, membershipsUseCase, getRewardsMembershipsUseCase, topFilmsUseCase, filmDetailsUseCase, storeSearchFetcher, filmShowtimesUseCase, closestShowingsUseCase, getCinemaDetailsUseCase, comingSoonFilmsUseCase, signOutUseCase, qrCodeFetcher, filmSearchUseCase, getNearestCinemasUseCase, searchCinemasUseCase, getBookingConfirmationUseCase, favouritesCreateUseCase, cinemaMapper, favouritesFetcher, cinemaListUseCase, favouritesDeleteUseCase, restaurantsUseCase, dayOfWeekChecker, exceptionMapper);
  }

  @Override
  public CinemaRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // getRestaurantsUseCaseProvider through exceptionMapperProvider in that order. If any provider
    // throws, the later providers are not queried and no repository is built. Whether two
    // repositories share a use case depends on whether that use case's provider caches, which this
    // factory does not decide.
    return newInstance(getRestaurantsUseCaseProvider.get(), getCurrentTimeUseCaseProvider.get(), storeDetailLoaderProvider.get(), storeSearcherProvider.get(), getCinemaWithDistanceUseCaseProvider.get(), servicesByTypeUseCaseProvider.get(), nearbyServicesUseCaseProvider.get(), membershipIdUseCaseProvider.get(), voucherFetcherProvider.get(), voucherListUseCaseProvider.get(), membershipsUseCaseProvider.get(), getRewardsMembershipsUseCaseProvider.get(), topFilmsUseCaseProvider.get(), filmDetailsUseCaseProvider.get(), storeSearchFetcherProvider.get(), filmShowtimesUseCaseProvider.get(), closestShowingsUseCaseProvider.get(), getCinemaDetailsUseCaseProvider.get(), comingSoonFilmsUseCaseProvider.get(), signOutUseCaseProvider.get(), qrCodeFetcherProvider.get(), filmSearchUseCaseProvider.get(), getNearestCinemasUseCaseProvider.get(), searchCinemasUseCaseProvider.get(), getBookingConfirmationUseCaseProvider.get(), favouritesCreateUseCaseProvider.get(), cinemaMapperProvider.get(), favouritesFetcherProvider.get(), cinemaListUseCaseProvider.get(), favouritesDeleteUseCaseProvider.get(), restaurantsUseCaseProvider.get(), dayOfWeekCheckerProvider.get(), exceptionMapperProvider.get());
  }
}
