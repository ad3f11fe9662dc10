package app.di.modules;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Keeps the EngagementModule passed at construction, so every get() builds the launcher through
 * that same module with a newly resolved manager.
 */
public final class ClientProvidesFactory implements d_2<InAppReviewLauncher> {
  private final EngagementModule module;

  private final Provider<InAppReviewManager> clientProvider;

  public ClientProvidesFactory(EngagementModule module,
      Provider<InAppReviewManager> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ClientProvidesFactory create(EngagementModule module,
      Provider<InAppReviewManager> clientProvider) {
    return new ClientProvidesFactory(module, clientProvider);
  }

  public static InAppReviewLauncher provideClient(EngagementModule module,
      InAppReviewManager impl) {
    return g_2.d(module.provideInAppReviewLauncher(impl));
  }

  @Override
  public InAppReviewLauncher get() {
    return provideClient(module, clientProvider.get());
  }
}
