/*
 * Builds FilmRepository objects from twelve dependencies. The instance holds twelve providers, and
 * each get() asks every one of them for a value and hands the twelve results to the FilmRepository
 * constructor through newInstance. create wraps the constructor for callers that hold providers,
 * and newInstance serves callers that already hold the dependencies themselves. The factory keeps
 * no state beyond the providers it was given, so every get() call builds a new FilmRepository.
 * Whether the dependencies inside it are shared across calls depends only on what each provider
 * returns.
 */
package app.cinema3;

import app.cinema2.CinemaDetailsRepository;
import app.cinema2.CinemaListRepository;
import app.cinema2.CinemaLocationFetcher;
import app.cinema2.CinemaSearchRepository;
import app.cinema2.CinemaShowTimesLoader;
import app.cinema2.ComingSoonFilmsLoader;
import app.cinema2.FilmDetailsLoader;
import app.cinema2.GetBookingConfirmationUseCase;
import app.cinema2.GetCinemasUseCase;
import app.cinema2.GetFilmsUseCase;
import app.cinema2.NearestCinemasLoader;
import app.cinema2.TopFilmsLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<FilmRepository> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get() runs, so building
   * the factory builds no dependency.
   */
  private final Provider<TopFilmsLoader> topFilmsLoader;

  private final Provider<FilmDetailsLoader> filmDetailsLoader;

  private final Provider<GetFilmsUseCase> getFilmsUseCase;

  private final Provider<CinemaSearchRepository> cinemaSearchRepository;

  private final Provider<CinemaListRepository> cinemaListRepository;

  private final Provider<ComingSoonFilmsLoader> comingSoonFilmsLoader;

  private final Provider<CinemaDetailsRepository> cinemaDetailsRepository;

  private final Provider<GetCinemasUseCase> getCinemasUseCase;

  private final Provider<NearestCinemasLoader> nearestCinemasLoader;

  /**
   * Supplies a CinemaShowTimesLoader, passed as the tenth argument, rather than a FilmRepository,
   * whatever the field name suggests.
   */
  private final Provider<CinemaShowTimesLoader> filmRepository;

  private final Provider<CinemaLocationFetcher> cinemaLocationFetcher;

  private final Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCase;

  /**
   * Stores the twelve providers as given, without null checks; a null provider only fails later,
   * with a NullPointerException when get() dereferences it.
   */
  public ServiceFactory(Provider<TopFilmsLoader> topFilmsLoader,
      Provider<FilmDetailsLoader> filmDetailsLoader, Provider<GetFilmsUseCase> getFilmsUseCase,
      Provider<CinemaSearchRepository> cinemaSearchRepository,
      Provider<CinemaListRepository> cinemaListRepository,
      Provider<ComingSoonFilmsLoader> comingSoonFilmsLoader,
      Provider<CinemaDetailsRepository> cinemaDetailsRepository,
      Provider<GetCinemasUseCase> getCinemasUseCase, Provider<NearestCinemasLoader> nearestCinemasLoader,
      Provider<CinemaShowTimesLoader> filmRepository,
      Provider<CinemaLocationFetcher> cinemaLocationFetcher,
      Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCase) {
    this.topFilmsLoader = topFilmsLoader;
    this.filmDetailsLoader = filmDetailsLoader;
    this.getFilmsUseCase = getFilmsUseCase;
    this.cinemaSearchRepository = cinemaSearchRepository;
    this.cinemaListRepository = cinemaListRepository;
    this.comingSoonFilmsLoader = comingSoonFilmsLoader;
    this.cinemaDetailsRepository = cinemaDetailsRepository;
    this.getCinemasUseCase = getCinemasUseCase;
    this.nearestCinemasLoader = nearestCinemasLoader;
    this.filmRepository = filmRepository;
    this.cinemaLocationFetcher = cinemaLocationFetcher;
    this.getBookingConfirmationUseCase = getBookingConfirmationUseCase;
  }

  /**
   * Static wrapper around the constructor that passes the twelve providers through in the same
   * order.
   */
  public static ServiceFactory create(Provider<TopFilmsLoader> topFilmsLoader,
      Provider<FilmDetailsLoader> filmDetailsLoader, Provider<GetFilmsUseCase> getFilmsUseCase,
      Provider<CinemaSearchRepository> cinemaSearchRepository,
      Provider<CinemaListRepository> cinemaListRepository,
      Provider<ComingSoonFilmsLoader> comingSoonFilmsLoader,
      Provider<CinemaDetailsRepository> cinemaDetailsRepository,
      Provider<GetCinemasUseCase> getCinemasUseCase, Provider<NearestCinemasLoader> nearestCinemasLoader,
      Provider<CinemaShowTimesLoader> filmRepository,
      Provider<CinemaLocationFetcher> cinemaLocationFetcher,
      Provider<GetBookingConfirmationUseCase> getBookingConfirmationUseCase) {
    return new ServiceFactory(topFilmsLoader, filmDetailsLoader, getFilmsUseCase, cinemaSearchRepository, cinemaListRepository, comingSoonFilmsLoader, cinemaDetailsRepository, getCinemasUseCase, nearestCinemasLoader, filmRepository, cinemaLocationFetcher, getBookingConfirmationUseCase);
  }

  /**
   * Arguments map to the FilmRepository constructor by position, so adding or removing a
   * dependency means changing the fields, the constructor, both static methods and get() together.
   * It does no provider lookup and checks no argument for null.
   */
  public static FilmRepository newInstance(TopFilmsLoader topFilmsLoader,
      FilmDetailsLoader filmDetailsLoader, GetFilmsUseCase getFilmsUseCase,
      CinemaSearchRepository cinemaSearchRepository, CinemaListRepository cinemaListRepository,
      ComingSoonFilmsLoader comingSoonFilmsLoader, CinemaDetailsRepository cinemaDetailsRepository,
      GetCinemasUseCase getCinemasUseCase, NearestCinemasLoader nearestCinemasLoader,
      CinemaShowTimesLoader filmRepository, CinemaLocationFetcher cinemaLocationFetcher,
      GetBookingConfirmationUseCase getBookingConfirmationUseCase) {
    return new FilmRepository(topFilmsLoader, filmDetailsLoader, getFilmsUseCase, cinemaSearchRepository, cinemaListRepository, comingSoonFilmsLoader, cinemaDetailsRepository, getCinemasUseCase, nearestCinemasLoader, filmRepository, cinemaLocationFetcher, getBookingConfirmationUseCase);
  }

  @Override
  public FilmRepository get() {
    // Java evaluates arguments left to right, so topFilmsLoader is resolved first and
    // getBookingConfirmationUseCase last. If any provider throws, the providers after it are never
    // called and no FilmRepository is built.
    return newInstance(topFilmsLoader.get(), filmDetailsLoader.get(), getFilmsUseCase.get(), cinemaSearchRepository.get(), cinemaListRepository.get(), comingSoonFilmsLoader.get(), cinemaDetailsRepository.get(), getCinemasUseCase.get(), nearestCinemasLoader.get(), filmRepository.get(), cinemaLocationFetcher.get(), getBookingConfirmationUseCase.get());
  }
}
