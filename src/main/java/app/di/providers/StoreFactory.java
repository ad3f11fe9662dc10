package app.di.providers;

import javax.inject.Provider;

import app2.CinemaRepositoryImpl;
import app2.CinemaService;

import v60.d_2;
import v60.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreFactory implements d_2<CinemaService> {
  private final Provider<CinemaRepositoryImpl> provider;

  public StoreFactory(Provider<CinemaRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public CinemaService get() {
    // A new CinemaRepositoryImpl is requested on each call; this class caches nothing.
    return provide(provider.get());
  }

  public static StoreFactory create(Provider<CinemaRepositoryImpl> provider) {
    return new StoreFactory(provider);
  }

  // Static entry for callers that already hold the implementation.
  public static CinemaService provide(CinemaRepositoryImpl instance) {
    return g_2.d(RewardsModule.INSTANCE.provideSessionRepository(instance));
  }
}
