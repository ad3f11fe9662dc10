/*
 * Builds a MusicPostEventVideoMapper around a DynamicContentMapper. get() takes the content mapper
 * from the provider on every call, and the result is one of the two inputs UserSessionFactory
 * combines.
 */
package music.event;

import javax.inject.Provider;

import app.content.mapper.DynamicContentMapper;

import dagger.internal.Factory;

public final class UserProfileFactory implements Factory<MusicPostEventVideoMapper> {
  private final Provider<DynamicContentMapper> sourceProvider;

  public UserProfileFactory(Provider<DynamicContentMapper> sourceProvider) {
    // Stored without a null check; a null provider fails only once get() is called.
    this.sourceProvider = sourceProvider;
  }

  public static UserProfileFactory create(Provider<DynamicContentMapper> sourceProvider) {
    return new UserProfileFactory(sourceProvider);
  }

  public static MusicPostEventVideoMapper newInstance(DynamicContentMapper dynamicContentMapper) {
    return new MusicPostEventVideoMapper(dynamicContentMapper);
  }

  @Override
  public MusicPostEventVideoMapper get() {
    return newInstance(sourceProvider.get());
  }
}
