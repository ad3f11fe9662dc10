/*
 * Turns a CinemaRepositoryImpl into the CinemaService type: get() pulls the implementation from
 * its provider and returns RewardsModule.provideSessionRepository applied to it.
 */
package app.di.providers;

import javax.inject.Provider;

import app2.CinemaRepositoryImpl;
import app2.CinemaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreFactory implements Factory<CinemaService> {
  private final Provider<CinemaRepositoryImpl> provider;

  public StoreFactory(Provider<CinemaRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public CinemaService get() {
    return provide(provider.get());
  }

  public static StoreFactory create(Provider<CinemaRepositoryImpl> provider) {
    return new StoreFactory(provider);
  }

  public static CinemaService provide(CinemaRepositoryImpl instance) {
    // A null result from the module method is rejected here with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideSessionRepository(instance));
  }
}
