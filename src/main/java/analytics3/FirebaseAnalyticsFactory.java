package analytics3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * Delegates to AnalyticsModule.INSTANCE, and a null FirebaseAnalytics throws
   * NullPointerException here. Nothing is cached: every get() calls the module again with the
   * current Context.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }
}
