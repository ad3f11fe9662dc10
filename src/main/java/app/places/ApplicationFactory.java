package app.places;

import android.app.Application;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

public final class ApplicationFactory implements d_2<PlacesRepository> {
  private final Provider<Application> application;

  public ApplicationFactory(Provider<Application> application) {
    this.application = application;
  }

  public static ApplicationFactory create(Provider<Application> application) {
    return new ApplicationFactory(application);
  }

  public static PlacesRepository provideAppComponent(Application application) {
    return g_2.d(PlacesModule.INSTANCE.providePlacesRepository(application));
  }

  @Override
  public PlacesRepository get() {
    // Each get() asks PlacesModule for a repository with the resolved Application, and the result
    // is passed through g_2.d. This factory holds no instance.
    return provideAppComponent(application.get());
  }
}
