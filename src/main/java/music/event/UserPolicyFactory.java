/*
 * Builds a MusicPreEventMapper from a DynamicContentMapper and a MusicSectionMapper, the latter
 * being the type WalletFactory builds. Each get() asks both providers afresh and caches nothing,
 * so every call returns a new mapper.
 */
package music.event;

import javax.inject.Provider;

import app.content.mapper.DynamicContentMapper;

import dagger.internal.Factory;

public final class UserPolicyFactory implements Factory<MusicPreEventMapper> {
  private final Provider<DynamicContentMapper> sourceProvider;

  private final Provider<MusicSectionMapper> ruleProvider;

  /**
   * sourceProvider supplies the DynamicContentMapper and ruleProvider the MusicSectionMapper;
   * neither is checked for null until get() calls it.
   */
  public UserPolicyFactory(Provider<DynamicContentMapper> sourceProvider,
      Provider<MusicSectionMapper> ruleProvider) {
    this.sourceProvider = sourceProvider;
    this.ruleProvider = ruleProvider;
  }

  public static UserPolicyFactory create(Provider<DynamicContentMapper> sourceProvider,
      Provider<MusicSectionMapper> ruleProvider) {
    return new UserPolicyFactory(sourceProvider, ruleProvider);
  }

  public static MusicPreEventMapper newInstance(DynamicContentMapper dynamicContentMapper,
      MusicSectionMapper musicSectionMapper) {
    return new MusicPreEventMapper(dynamicContentMapper, musicSectionMapper);
  }

  @Override
  public MusicPreEventMapper get() {
    return newInstance(sourceProvider.get(), ruleProvider.get());
  }
}
