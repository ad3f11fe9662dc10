/*
 * Each get() or create() call constructs a separate CinemaMapper, whereas getInstance() reuses one
 * factory object that is created lazily inside InstanceHolder.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<CinemaMapper> {
  public static ClientFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CinemaMapper create() {
    return new CinemaMapper();
  }

  @Override
  public CinemaMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ClientFactory instance = new ClientFactory();

    static ClientFactory getInstance() {
      return instance;
    }
  }
}
