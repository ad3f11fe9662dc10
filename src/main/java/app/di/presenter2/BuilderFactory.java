/*
 * Builds VisitTrackerImpl.EventNameFilter, the nested filter class of VisitTrackerImpl, from a
 * ConsentManager2 taken from the held provider. ViewModelFactory in this package takes a provider
 * of this filter type as the first VisitTrackerImpl dependency.
 */
package app.di.presenter2;

import consent.api.ConsentManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory<VisitTrackerImpl.EventNameFilter> {
  private final Provider<ConsentManager2> provider;

  public BuilderFactory(Provider<ConsentManager2> provider) {
    this.provider = provider;
  }

  @Override
  public VisitTrackerImpl.EventNameFilter get() {
    return newInstance(provider.get());
  }

  public static BuilderFactory create(Provider<ConsentManager2> provider) {
    return new BuilderFactory(provider);
  }

  public static VisitTrackerImpl.EventNameFilter newInstance(ConsentManager2 consentManager) {
    return new VisitTrackerImpl.EventNameFilter(consentManager);
  }
}
