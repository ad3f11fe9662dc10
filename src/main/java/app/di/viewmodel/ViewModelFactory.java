/*
 * Builds a DefaultVisitTracker that wraps a VisitTracker. get() reads dataSourceProvider on each
 * call and passes the value to newInstance, which calls the constructor, so each call yields a new
 * DefaultVisitTracker.
 */
package app.di.viewmodel;

import javax.inject.Provider;

import app.di.presenter2.VisitTracker;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<DefaultVisitTracker> {
  private final Provider<VisitTracker> dataSourceProvider;

  public ViewModelFactory(Provider<VisitTracker> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ViewModelFactory create(Provider<VisitTracker> dataSourceProvider) {
    return new ViewModelFactory(dataSourceProvider);
  }

  public static DefaultVisitTracker newInstance(VisitTracker dataSource) {
    return new DefaultVisitTracker(dataSource);
  }

  @Override
  public DefaultVisitTracker get() {
    return newInstance(dataSourceProvider.get());
  }
}
