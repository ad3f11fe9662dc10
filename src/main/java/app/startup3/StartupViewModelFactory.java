/*
 * Creates StartupNavigator objects from a CoreNavigator and a NavigatorFactory. get asks both
 * providers each time and passes the results to newInstance, so every call yields a new
 * StartupNavigator. newInstance serves callers that already hold both values.
 */
package app.startup3;

import javax.inject.Provider;

import app.navigation2.CoreNavigator;

import app.config3.NavigatorFactory;

public final class StartupViewModelFactory implements dagger.internal.Factory<StartupNavigator> {
  /**
   * Despite its name, this field holds the CoreNavigator provider, whose value becomes the first
   * StartupNavigator constructor argument.
   */
  private final Provider<CoreNavigator> repositoryProvider;

  private final Provider<NavigatorFactory> settingsProvider;

  public StartupViewModelFactory(
      Provider<CoreNavigator> repositoryProvider, Provider<NavigatorFactory> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StartupViewModelFactory create(
      Provider<CoreNavigator> repositoryProvider, Provider<NavigatorFactory> settingsProvider) {
    return new StartupViewModelFactory(repositoryProvider, settingsProvider);
  }

  public static StartupNavigator newInstance(
      CoreNavigator repository,
      NavigatorFactory settings) {
    return new StartupNavigator(repository, settings);
  }

  @Override
  public StartupNavigator get() {
    return
        newInstance(
            repositoryProvider.get(),
            settingsProvider.get()
        );
  }
}
