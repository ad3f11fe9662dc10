package app.network;

import app.dispatch.Dispatcher;
import app.dispatch.ScopeProvider;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a CtmGsonConverterFactory by delegating to ServiceModule.instance rather than calling a
 * constructor, so what each get() returns depends on that module method.
 */
public final class SchedulerFactory implements Factory<CtmGsonConverterFactory> {
  private final Provider<Dispatcher> dispatcher;

  /**
   * Injects the Function0 itself rather than a ScopeProvider; this class never invokes it.
   */
  private final Provider<Function0<ScopeProvider>> scopeFunction;

  private final Provider<FirebaseEventsTracker> firebaseEventsTracker;

  public SchedulerFactory(Provider<Dispatcher> dispatcher,
      Provider<Function0<ScopeProvider>> scopeFunction,
      Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    this.dispatcher = dispatcher;
    this.scopeFunction = scopeFunction;
    this.firebaseEventsTracker = firebaseEventsTracker;
  }

  public static SchedulerFactory create(Provider<Dispatcher> dispatcher,
      Provider<Function0<ScopeProvider>> scopeFunction,
      Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    return new SchedulerFactory(dispatcher, scopeFunction, firebaseEventsTracker);
  }

  public static CtmGsonConverterFactory newInstance(Dispatcher dispatcher,
      Function0<ScopeProvider> scopeFunction, FirebaseEventsTracker firebaseEventsTracker) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.instance.provideCtmGsonConverterFactory(dispatcher, scopeFunction, firebaseEventsTracker));
  }

  @Override
  public CtmGsonConverterFactory get() {
    return newInstance(dispatcher.get(), scopeFunction.get(), firebaseEventsTracker.get());
  }
}
