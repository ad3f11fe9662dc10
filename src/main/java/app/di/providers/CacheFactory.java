/*
 * Exposes a RewardsSessionStoreImpl under the RewardsSessionStore type: get() pulls the
 * implementation from its provider and routes it through RewardsModule.provideSecureStorage, whose
 * result is returned.
 */
package app.di.providers;

import javax.inject.Provider;

import app.di.network.RewardsSessionStore;
import app.di.network.RewardsSessionStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheFactory implements Factory<RewardsSessionStore> {
  private final Provider<RewardsSessionStoreImpl> provider;

  public CacheFactory(Provider<RewardsSessionStoreImpl> provider) {
    this.provider = provider;
  }

  @Override
  public RewardsSessionStore get() {
    return provide(provider.get());
  }

  public static CacheFactory create(Provider<RewardsSessionStoreImpl> provider) {
    return new CacheFactory(provider);
  }

  public static RewardsSessionStore provide(RewardsSessionStoreImpl instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure shows up here rather than at some later use.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideSecureStorage(instance));
  }
}
