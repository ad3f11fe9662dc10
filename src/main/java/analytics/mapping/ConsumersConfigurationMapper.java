/*
 * A Dagger factory for VisitTrackingMapper. create() hands out one shared factory, while get()
 * delegates to newInstance().
 */
package analytics.mapping;

import dagger.internal.Factory;

/**
 * Every get() returns a new VisitTrackingMapper; the mapper holds no state.
 */
public final class ConsumersConfigurationMapper implements Factory<VisitTrackingMapper> {
  public static ConsumersConfigurationMapper create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitTrackingMapper newInstance() {
    return new VisitTrackingMapper();
  }

  @Override
  public VisitTrackingMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on the first create() call, and the JVM's class initialisation
   * makes that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConsumersConfigurationMapper INSTANCE = new ConsumersConfigurationMapper();
  }
}
