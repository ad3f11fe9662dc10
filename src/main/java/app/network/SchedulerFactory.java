package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a ConverterFactoryProvider by delegating to ServiceModule.instance rather than calling a
 * constructor, so what each get() returns depends on that module method.
 */
public final class SchedulerFactory implements Factory<ConverterFactoryProvider> {
  private final Provider<Gson> dispatcher;

  /**
   * Injects the Function0 itself rather than a GsonBuilder; this class never invokes it.
   */
  private final Provider<Function0<GsonBuilder>> scopeFunction;

  private final Provider<FirebaseEventsTracker> firebaseEventsTracker;

  public SchedulerFactory(Provider<Gson> dispatcher,
      Provider<Function0<GsonBuilder>> scopeFunction,
      Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    this.dispatcher = dispatcher;
    this.scopeFunction = scopeFunction;
    this.firebaseEventsTracker = firebaseEventsTracker;
  }

  public static SchedulerFactory create(Provider<Gson> dispatcher,
      Provider<Function0<GsonBuilder>> scopeFunction,
      Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    return new SchedulerFactory(dispatcher, scopeFunction, firebaseEventsTracker);
  }

  public static ConverterFactoryProvider newInstance(Gson dispatcher,
      Function0<GsonBuilder> scopeFunction, FirebaseEventsTracker firebaseEventsTracker) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCtmGsonConverterFactory(dispatcher, scopeFunction, firebaseEventsTracker));
  }

  @Override
  public ConverterFactoryProvider get() {
    return newInstance(dispatcher.get(), scopeFunction.get(), firebaseEventsTracker.get());
  }
}
