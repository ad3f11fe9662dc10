package app.di.providers;

import javax.inject.Provider;

import app.di.network.RewardsSessionStore;
import app.di.network.RewardsSessionStoreImpl;

import v60.d_2;
import v60.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheFactory implements d_2<RewardsSessionStore> {
  // Read on every get(); the factory keeps no RewardsSessionStore between calls.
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

  // Static so the binding can be built from an existing instance without going through a Provider.
  public static RewardsSessionStore provide(RewardsSessionStoreImpl instance) {
    return g_2.d(RewardsModule.INSTANCE.provideSecureStorage(instance));
  }
}
