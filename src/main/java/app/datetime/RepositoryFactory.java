/*
 * Builds a DefaultDateFormatter from the Clock that sourceProvider yields. get() reads the
 * provider on each call and hands the value to newInstance, which only calls the constructor.
 */
package app.datetime;

import javax.inject.Provider;

import analytics5.Clock;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<DefaultDateFormatter> {
  private final Provider<Clock> sourceProvider;

  public RepositoryFactory(Provider<Clock> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(Provider<Clock> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  public static DefaultDateFormatter newInstance(Clock source) {
    return new DefaultDateFormatter(source);
  }

  @Override
  public DefaultDateFormatter get() {
    return newInstance(sourceProvider.get());
  }
}
