/*
 * Builds a MusicPostEventUseCase from a UserRepository, an AuthRepository, a MusicRepository, a
 * MusicPostEventMapper and a FirebaseEventsTracker. get() draws one value from each of the five
 * providers and passes them to newInstance, so every call yields a separate use case. The
 * MusicPostEventMapper it needs is the type UserSessionFactory produces.
 */
package music.event;

import com.talmetec.common.product.domain.repositories.UserRepository;

import javax.inject.Provider;

import app.firebase.tracking.FirebaseEventsTracker;

import app.music.repository.MusicRepository;

import account.AuthRepository;

import dagger.internal.Factory;

public final class UserDetailsFactory implements Factory<MusicPostEventUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AuthRepository> contextProvider;

  private final Provider<MusicRepository> mapperProvider;

  private final Provider<MusicPostEventMapper> ruleProvider;

  private final Provider<FirebaseEventsTracker> clockProvider;

  /**
   * Fields map to types as follows: repositoryProvider gives the UserRepository, contextProvider
   * the AuthRepository, mapperProvider the MusicRepository, ruleProvider the MusicPostEventMapper
   * and clockProvider the FirebaseEventsTracker. None is checked for null here.
   */
  public UserDetailsFactory(Provider<UserRepository> repositoryProvider,
      Provider<AuthRepository> contextProvider, Provider<MusicRepository> mapperProvider,
      Provider<MusicPostEventMapper> ruleProvider, Provider<FirebaseEventsTracker> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.ruleProvider = ruleProvider;
    this.clockProvider = clockProvider;
  }

  public static UserDetailsFactory create(Provider<UserRepository> repositoryProvider,
      Provider<AuthRepository> contextProvider, Provider<MusicRepository> mapperProvider,
      Provider<MusicPostEventMapper> ruleProvider,
      Provider<FirebaseEventsTracker> clockProvider) {
    return new UserDetailsFactory(repositoryProvider, contextProvider, mapperProvider, ruleProvider, clockProvider);
  }

  public static MusicPostEventUseCase newInstance(UserRepository repository,
      AuthRepository authRepository, MusicRepository userDataMapper,
      MusicPostEventMapper musicPostEventMapper,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new MusicPostEventUseCase(repository, authRepository, userDataMapper, musicPostEventMapper, firebaseEventsTracker);
  }

  @Override
  public MusicPostEventUseCase get() {
    // Providers run in field order; an exception from one stops the rest, and no use case is
    // built.
    return newInstance(repositoryProvider.get(), contextProvider.get(), mapperProvider.get(), ruleProvider.get(), clockProvider.get());
  }
}
