package app.di.modules;

import app.injection.bootstrap.DeepLinkMetadata;
import v60.d_2;
import v60.g_2;

/**
 * Needs no other dependency: every get() asks the stored module for its deep-link handler.
 */
public final class ApiProvidesFactory implements d_2<DeepLinkMetadata> {
  private final EngagementModule module;

  public ApiProvidesFactory(EngagementModule module) {
    this.module = module;
  }

  public static ApiProvidesFactory create(EngagementModule module) {
    return new ApiProvidesFactory(module);
  }

  public static DeepLinkMetadata provideApi(EngagementModule module) {
    return g_2.d(module.provideDeepLinkHandler());
  }

  @Override
  public DeepLinkMetadata get() {
    return provideApi(module);
  }
}
