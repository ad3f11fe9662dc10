/*
 * Dagger factory that builds an IdentityMapper around an IdentityDAOPersonMapper. get() resolves
 * that dependency on each call and returns a new IdentityMapper. If the provider is
 * DispatcherFactory, each IdentityMapper also receives its own new IdentityDAOPersonMapper.
 */
package app.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<IdentityMapper> {
  private final Provider<IdentityDAOPersonMapper> freeTicketsPresenterProvider;

  public ControllerFactory(Provider<IdentityDAOPersonMapper> freeTicketsPresenterProvider) {
    this.freeTicketsPresenterProvider = freeTicketsPresenterProvider;
  }

  public static ControllerFactory create(
      Provider<IdentityDAOPersonMapper> freeTicketsPresenterProvider) {
    return new ControllerFactory(freeTicketsPresenterProvider);
  }

  public static IdentityMapper newInstance(IdentityDAOPersonMapper freeTicketsPresenter) {
    return new IdentityMapper(freeTicketsPresenter);
  }

  @Override
  public IdentityMapper get() {
    return newInstance(freeTicketsPresenterProvider.get());
  }
}
