/*
 * Provides DateFormatter with no dependencies. There is a single factory from getInstance, created
 * when its holder class first loads, and each get() returns a new DateFormatter.
 */
package app.di.core;

import dagger.internal.Factory;

public final class MonitorFactory implements Factory<DateFormatter> {
  private static final class InstanceHolder {
    private static final MonitorFactory INSTANCE = new MonitorFactory();
  }

  public static MonitorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  @Override
  public DateFormatter get() {
    return newInstance();
  }
}
