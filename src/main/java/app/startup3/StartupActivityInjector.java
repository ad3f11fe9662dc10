package app.startup3;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.ui.feature.startup.StartupActivity;

import dagger.MembersInjector;

/**
 * The activity lives in another package, so viewModelFactory must be public for this assignment to
 * compile.
 */
public final class StartupActivityInjector implements MembersInjector<StartupActivity> {
  public static void injectFactory(StartupActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
