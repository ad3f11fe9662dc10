/*
 * Builds DefaultProductFeedProvider objects from an EnvironmentProvider; these feed providers are
 * the fourth input to ProductListRepository through FiveDependencyFactory. get resolves the single
 * provider on every call and constructs a new feed provider through newInstance.
 */
package app.productlist;

import javax.inject.Provider;

import environment.EnvironmentProvider;

import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<DefaultProductFeedProvider> {
  private final Provider<EnvironmentProvider> dependencyProvider;

  public SingleDependencyFactory(Provider<EnvironmentProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DefaultProductFeedProvider get() {
    return newInstance(dependencyProvider.get());
  }

  public static SingleDependencyFactory create(Provider<EnvironmentProvider> dependencyProvider) {
    return new SingleDependencyFactory(dependencyProvider);
  }

  public static DefaultProductFeedProvider newInstance(EnvironmentProvider dependency) {
    return new DefaultProductFeedProvider(dependency);
  }
}
