/*
 * A Dagger factory for ThrowableMapper. create() returns one shared factory, and get() delegates
 * to newInstance().
 */
package analytics.mapping;

import dagger.internal.Factory;

/**
 * Every get() returns a new ThrowableMapper; the mapper holds no state.
 */
public final class MetricsReporterFactory implements Factory<ThrowableMapper> {
  public static MetricsReporterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThrowableMapper newInstance() {
    return new ThrowableMapper();
  }

  @Override
  public ThrowableMapper get() {
    return newInstance();
  }

  /**
   * INSTANCE is made only when create() first touches the holder, and the JVM's class
   * initialisation makes that once-only and thread-safe.
   */
  private static final class InstanceHolder {
    private static final MetricsReporterFactory INSTANCE = new MetricsReporterFactory();
  }
}
