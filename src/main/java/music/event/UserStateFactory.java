/*
 * Builds a MusicPreEventUseCase from a UserRepository, an AuthRepository, a MusicRepository, a
 * MusicPreEventMapper and a FirebaseEventsTracker. It matches UserDetailsFactory, except that the
 * fourth input is the pre-event mapper type built by UserPolicyFactory. get() pulls one value from
 * each provider and passes them by position to newInstance, so each call yields a distinct use
 * case.
 */
package music.event;

import com.talmetec.common.product.domain.repositories.UserRepository;

import javax.inject.Provider;

import app.firebase.tracking.FirebaseEventsTracker;

import app.music.repository.MusicRepository;

import account.AuthRepository;

import dagger.internal.Factory;

public final class UserStateFactory implements Factory<MusicPreEventUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AuthRepository> contextProvider;

  private final Provider<MusicRepository> mapperProvider;

  private final Provider<MusicPreEventMapper> policyProvider;

  private final Provider<FirebaseEventsTracker> clockProvider;

  /**
   * policyProvider carries the MusicPreEventMapper. The other fields map as repositoryProvider to
   * UserRepository, contextProvider to AuthRepository, mapperProvider to MusicRepository and
   * clockProvider to FirebaseEventsTracker.
   */
  public UserStateFactory(Provider<UserRepository> repositoryProvider,
      Provider<AuthRepository> contextProvider, Provider<MusicRepository> mapperProvider,
      Provider<MusicPreEventMapper> policyProvider,
      Provider<FirebaseEventsTracker> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.policyProvider = policyProvider;
    this.clockProvider = clockProvider;
  }

  public static UserStateFactory create(Provider<UserRepository> repositoryProvider,
      Provider<AuthRepository> contextProvider, Provider<MusicRepository> mapperProvider,
      Provider<MusicPreEventMapper> policyProvider,
      Provider<FirebaseEventsTracker> clockProvider) {
    return new UserStateFactory(repositoryProvider, contextProvider, mapperProvider, policyProvider, clockProvider);
  }

  public static MusicPreEventUseCase newInstance(UserRepository repository,
      AuthRepository authRepository, MusicRepository userDataMapper,
      MusicPreEventMapper musicPreEventMapper, FirebaseEventsTracker firebaseEventsTracker) {
    return new MusicPreEventUseCase(repository, authRepository, userDataMapper, musicPreEventMapper, firebaseEventsTracker);
  }

  @Override
  public MusicPreEventUseCase get() {
    // Providers are called in field order; one that throws leaves the rest uncalled.
    return newInstance(repositoryProvider.get(), contextProvider.get(), mapperProvider.get(), policyProvider.get(), clockProvider.get());
  }
}
