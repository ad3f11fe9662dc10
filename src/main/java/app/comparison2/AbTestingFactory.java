/*
 * Dagger factory for AbTestServiceImpl: create wraps a Provider<AbTesting>, and get resolves that
 * provider and passes the result to newInstance, which calls the constructor.
 */
package app.comparison2;

import com.talnemex.library.abtesting.AbTesting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbTestingFactory implements Factory<AbTestServiceImpl> {
  private final Provider<AbTesting> testing;

  public AbTestingFactory(Provider<AbTesting> testing) {
    this.testing = testing;
  }

  public static AbTestingFactory create(Provider<AbTesting> testing) {
    return new AbTestingFactory(testing);
  }

  public static AbTestServiceImpl newInstance(AbTesting testing) {
    return new AbTestServiceImpl(testing);
  }

  @Override
  public AbTestServiceImpl get() {
    // Nothing is cached here, so each get call returns a new AbTestServiceImpl.
    return newInstance(testing.get());
  }
}
