/*
 * Builds a MusicSectionMapper from a DynamicContentMapper. get() reads the content mapper from its
 * provider on each call, and newInstance constructs the section mapper around it.
 */
package music.event;

import javax.inject.Provider;

import app.content.mapper.DynamicContentMapper;

import dagger.internal.Factory;

public final class WalletFactory implements Factory<MusicSectionMapper> {
  private final Provider<DynamicContentMapper> sourceProvider;

  public WalletFactory(Provider<DynamicContentMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static WalletFactory create(Provider<DynamicContentMapper> sourceProvider) {
    return new WalletFactory(sourceProvider);
  }

  public static MusicSectionMapper newInstance(DynamicContentMapper dynamicContentMapper) {
    return new MusicSectionMapper(dynamicContentMapper);
  }

  @Override
  public MusicSectionMapper get() {
    // This mapper type is an input to both MusicPreEventMapper and MusicPostEventMapper, through
    // UserPolicyFactory and UserSessionFactory.
    return newInstance(sourceProvider.get());
  }
}
