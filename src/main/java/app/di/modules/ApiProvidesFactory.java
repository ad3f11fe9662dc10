/*
 * Obtains a DeepLinkMetadata from the held EngagementModule's provideDeepLinkHandler(), which
 * takes no dependencies. checkNotNullFromProvides throws NullPointerException if that method
 * returns null, so a null never reaches an injection site.
 */
package app.di.modules;

import app.injection.bootstrap.DeepLinkMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiProvidesFactory implements Factory<DeepLinkMetadata> {
  private final EngagementModule module;

  public ApiProvidesFactory(EngagementModule module) {
    this.module = module;
  }

  public static ApiProvidesFactory create(EngagementModule module) {
    return new ApiProvidesFactory(module);
  }

  public static DeepLinkMetadata provideApi(EngagementModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkHandler());
  }

  @Override
  public DeepLinkMetadata get() {
    return provideApi(module);
  }
}
