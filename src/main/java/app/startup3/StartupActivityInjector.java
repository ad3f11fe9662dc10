package app.startup3;

import androidx.lifecycle.v0_2;

import com.talmetec.core.ui.feature.startup.StartupActivity;

import dagger.MembersInjector;

/**
 * The activity lives in another package, so viewModelFactory must be public for this assignment to
 * compile.
 */
public final class StartupActivityInjector implements MembersInjector<StartupActivity> {
  public static void injectFactory(StartupActivity instance, v0_2.b_2 factory) {
    instance.viewModelFactory = factory;
  }
}
