/*
 * Supplies the SessionManager by calling VisitTrackingModule.INSTANCE.provideVisitTracking with a
 * Context and a VisitTrackingConfiguration. get() resolves both providers and passes them to
 * provideConsent. The module result goes through checkNotNullFromProvides, which throws a
 * NullPointerException on null.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.SessionManager;

import app.tracking.events.VisitTrackingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentFactory implements Factory<SessionManager> {
  private final Provider<Context> contextProvider;

  /**
   * identifierProvider supplies the VisitTrackingConfiguration, the same type that AdsFactory
   * supplies.
   */
  private final Provider<VisitTrackingConfiguration> identifierProvider;

  public ConsentFactory(Provider<Context> contextProvider,
      Provider<VisitTrackingConfiguration> identifierProvider) {
    this.contextProvider = contextProvider;
    this.identifierProvider = identifierProvider;
  }

  public static ConsentFactory create(Provider<Context> contextProvider,
      Provider<VisitTrackingConfiguration> identifierProvider) {
    return new ConsentFactory(contextProvider, identifierProvider);
  }

  public static SessionManager provideConsent(Context context,
      VisitTrackingConfiguration identifier) {
    return Preconditions.checkNotNullFromProvides(VisitTrackingModule.INSTANCE.provideVisitTracking(context, identifier));
  }

  @Override
  public SessionManager get() {
    return provideConsent(contextProvider.get(), identifierProvider.get());
  }
}
