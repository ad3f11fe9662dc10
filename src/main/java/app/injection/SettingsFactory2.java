package app.injection;

import app.comparison2.ChangeNotifier;

import v60.d_2;
import v60.g_2;

/**
 * Holds no state, so create() hands out one shared instance. Each get() still calls ServiceModule
 * again for the ChangeNotifier.
 */
public final class SettingsFactory2 implements d_2<ChangeNotifier> {
  public static SettingsFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeNotifier provide() {
    return g_2.d(ServiceModule.INSTANCE.provideServiceImpl());
  }

  @Override
  public ChangeNotifier get() {
    return provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final SettingsFactory2 INSTANCE = new SettingsFactory2();
  }
}
