package app.di.bindings2;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentFactory implements Factory<MockConfigLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> dispatcherProvider;

  public ComponentFactory(Provider<Context> contextProvider,
      Provider<Gson> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MockConfigLoader get() {
    // Context and Gson are both fetched on every call; each get() yields a new MockConfigLoader.
    return provide(contextProvider.get(), dispatcherProvider.get());
  }

  public static ComponentFactory create(Provider<Context> contextProvider,
      Provider<Gson> dispatcherProvider) {
    return new ComponentFactory(contextProvider, dispatcherProvider);
  }

  // Static so a caller holding a Context and an Gson can build the loader directly.
  public static MockConfigLoader provide(Context context, Gson dispatcher) {
    return new MockConfigLoader(context, dispatcher);
  }
}
