package app.places;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<PlacesRepository> {
  private final Provider<Application> application;

  public ApplicationFactory(Provider<Application> application) {
    this.application = application;
  }

  public static ApplicationFactory create(Provider<Application> application) {
    return new ApplicationFactory(application);
  }

  public static PlacesRepository provideAppComponent(Application application) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesRepository(application));
  }

  @Override
  public PlacesRepository get() {
    // Each get() asks PlacesModule for a repository with the resolved Application, and the result
    // is passed through Preconditions.checkNotNullFromProvides. This factory holds no instance.
    return provideAppComponent(application.get());
  }
}
