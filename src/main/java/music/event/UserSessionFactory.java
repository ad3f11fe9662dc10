/*
 * Combines a MusicSectionMapper and a MusicPostEventVideoMapper, the types built by WalletFactory
 * and UserProfileFactory, into a MusicPostEventMapper. get() asks sessionProvider for the section
 * mapper and tokenProvider for the video mapper, in that order, then passes both to newInstance.
 * The result is the mapper type UserDetailsFactory feeds into MusicPostEventUseCase.
 */
package music.event;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserSessionFactory implements Factory<MusicPostEventMapper> {
  private final Provider<MusicSectionMapper> sessionProvider;

  private final Provider<MusicPostEventVideoMapper> tokenProvider;

  public UserSessionFactory(Provider<MusicSectionMapper> sessionProvider,
      Provider<MusicPostEventVideoMapper> tokenProvider) {
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
  }

  public static UserSessionFactory create(Provider<MusicSectionMapper> sessionProvider,
      Provider<MusicPostEventVideoMapper> tokenProvider) {
    return new UserSessionFactory(sessionProvider, tokenProvider);
  }

  public static MusicPostEventMapper newInstance(MusicSectionMapper musicSectionMapper,
      MusicPostEventVideoMapper musicPostEventVideoMapper) {
    return new MusicPostEventMapper(musicSectionMapper, musicPostEventVideoMapper);
  }

  @Override
  public MusicPostEventMapper get() {
    return newInstance(sessionProvider.get(), tokenProvider.get());
  }
}
