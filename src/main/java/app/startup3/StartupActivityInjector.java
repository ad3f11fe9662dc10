/*
 * Gives a StartupActivity its androidx ViewModelProvider.Factory by writing the viewModelFactory
 * field. injectMembers pulls the factory from the provider held since construction, and
 * injectFactory makes the same assignment for a factory the caller already has. The field must
 * therefore be accessible from this package.
 */
package app.startup3;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.ui.feature.startup.StartupActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StartupActivityInjector implements MembersInjector<StartupActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StartupActivityInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StartupActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StartupActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StartupActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
