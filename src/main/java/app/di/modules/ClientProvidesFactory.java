/*
 * Supplies an InAppReviewLauncher by handing an InAppReviewManager, the type ProviderFactory in
 * this package constructs, to EngagementModule.provideInAppReviewLauncher(). get() resolves the
 * manager on each call, and checkNotNullFromProvides turns a null module result into an immediate
 * NullPointerException.
 */
package app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvidesFactory implements Factory<InAppReviewLauncher> {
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
    return Preconditions.checkNotNullFromProvides(module.provideInAppReviewLauncher(impl));
  }

  @Override
  public InAppReviewLauncher get() {
    return provideClient(module, clientProvider.get());
  }
}
