/*
 * Builds DeepLinkParser instances from three providers: a ProductMembershipFinder, a
 * FirebaseEventsTracker and a SchedulerProvider. get pulls one value from each provider and passes
 * them in that order to newInstance, which calls the DeepLinkParser constructor. newInstance can
 * also be called directly with values the caller already holds.
 */
package app.meals2;

import concurrency.SchedulerProvider;

import javax.inject.Provider;

import app.rewards4.ProductMembershipFinder;

import app.firebase.tracking.FirebaseEventsTracker;

public final class MealsModelFactory implements dagger.internal.Factory<DeepLinkParser> {
  private final Provider<ProductMembershipFinder> clientProvider;

  private final Provider<FirebaseEventsTracker> storeProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  public MealsModelFactory(
      Provider<ProductMembershipFinder> clientProvider,
      Provider<FirebaseEventsTracker> storeProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MealsModelFactory create(
      Provider<ProductMembershipFinder> clientProvider,
      Provider<FirebaseEventsTracker> storeProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    return new MealsModelFactory(clientProvider, storeProvider, preferencesProvider);
  }

  public static DeepLinkParser newInstance(ProductMembershipFinder client,
      FirebaseEventsTracker store, SchedulerProvider preferences) {
    return new DeepLinkParser(client, store, preferences);
  }

  @Override
  public DeepLinkParser get() {
    // Nothing is cached here: each call to get asks all three providers again and constructs a
    // fresh DeepLinkParser.
    return
        newInstance(
            clientProvider.get(),
            storeProvider.get(),
            preferencesProvider.get()
        );
  }
}
