/*
 * Returns a freshly constructed BookingConfirmationMapper from each get() or create(), and one
 * shared ServiceFactory from getInstance(), which the nested holder initializes on first request.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<BookingConfirmationMapper> {
  public static ServiceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static BookingConfirmationMapper create() {
    return new BookingConfirmationMapper();
  }

  @Override
  public BookingConfirmationMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory instance = new ServiceFactory();

    static ServiceFactory getInstance() {
      return instance;
    }
  }
}
